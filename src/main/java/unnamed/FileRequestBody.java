/*
 * An OkHttp request body that reads the file only when it is written. The length is taken from
 * File.length, and writeTo streams the whole file into the sink.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body that streams a file from disk. A null media type sends the part without a
 * Content-Type.
 */
public final class FileRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final File file;

    public FileRequestBody(MediaType mediaType, File file) {
        this.mediaType = mediaType;
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        // The file's size on disk at the time of the call. File.length gives 0 for a missing file.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each call opens its own source and closes it afterwards, so the body can be written
        // again from the start.
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
