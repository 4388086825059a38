package unnamed;

public interface ResourceDecoder {
    boolean canHandle(Object model);

    LoadRequest decode(Object model, int width, int height, DecodeOptions options);
}
