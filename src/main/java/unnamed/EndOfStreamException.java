/*
 * A checked IOException with a fixed message, so readers can catch it alongside their other I/O
 * errors.
 */
package unnamed;

import java.io.IOException;

/** The data ended before the bytes a reader asked for. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
