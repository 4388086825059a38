/*
 * canHandle filters models; decode turns a supported one into a LoadRequest sized width by height.
 */
package unnamed;

public interface ResourceDecoder {
    boolean canHandle(Object model);

    LoadRequest decode(Object model, int width, int height, com.bumptech.glide.load.Options options);
}
