/*
 * Opens a ReadResult from an EventContext and a long, possibly throwing IOException; close ends
 * use.
 */
package unnamed;

import java.io.IOException;

public interface SourceOpener
{
    void close();

    ReadResult open(final EventContext p0, final long p1) throws IOException;
}
