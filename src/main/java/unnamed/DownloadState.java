/*
 * A holder shared between a download's callback and its part threads. The downloaded field is
 * atomic, so several writers can add their byte counts without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * State of a map download. The size probe fills contentLength only. A ranged download keeps the
 * address, the target file, the screen's listener (owner), the total length (-1 when the server
 * gives none), its part threads and the bytes written so far.
 */
public final class DownloadState {
    public long contentLength;
    public final String url;
    public final String path;
    public final EditorHolder owner;
    public long totalLength = -1L;
    /**
     * Has room for one part thread only.
     */
    public final DownloadPart[] segments = new DownloadPart[1];
    public final AtomicLong downloaded = new AtomicLong();

    /**
     * The probe constructor leaves url, path and owner null.
     */
    public DownloadState() {
        this(null, null, null);
    }

    public DownloadState(String url, String path, EditorHolder owner) {
        this.url = url;
        this.path = path;
        this.owner = owner;
    }
}
