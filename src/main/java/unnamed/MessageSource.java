/*
 * Declares a closeable source that registers an EventCursor callback and creates request handles
 * from an id and a timeout.
 */
package unnamed;

public interface MessageSource {
    public static final Counter DEFAULT_KEY = new Counter(17);

    void close();

    RequestHandle createRequest(int requestId, int timeout);

    void register(EventCursor callback);
}
