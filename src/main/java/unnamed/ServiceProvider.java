package unnamed;

public interface ServiceProvider {
    AbstractMapHolder getService(Class<?> type);

    AbstractMapHolder getServiceWithOptions(Class<?> type, Renderer options);
}
