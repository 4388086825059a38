/*
 * Immutable pair of an input stream and a LoadRequest2, stored as given.
 */
package unnamed;

import java.io.InputStream;

public final class StreamParserPair {

    public final InputStream stream;

    public final LoadRequest2 parser;

    public StreamParserPair(InputStream inputStream, LoadRequest2 requestFormat) {
        this.stream = inputStream;
        this.parser = requestFormat;
    }
}
