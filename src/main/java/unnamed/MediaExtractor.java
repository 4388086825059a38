/*
 * Declares reading with an EventContext that returns a long, plus a seek map and seeking by
 * position.
 */
package unnamed;

import java.io.IOException;

public interface MediaExtractor {
    long read(EventContext context) throws IOException;

    EventCursor getSeekMap();

    void seek(long position);
}
