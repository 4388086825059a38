/*
 * Assembles one packet per readPage call from Ogg pages, using the lacing values read into
 * pageHeader: a run of 255 values continues a packet and the first smaller value ends it.
 * nextPageStart keeps the position reached in the current page's values, and a new page header is
 * read only when it is -1. Packet bytes are appended to payload.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {

    public final s44 pageHeader = new s44();
    public final kt5 payload = new kt5(0, new byte[255 * 255]);
    public boolean endOfStream;
    public int pageHeaderSize;
    public int nextPageStart = -1;

    public final boolean readPage(EventContext input) throws IOException {
        if (this.endOfStream) {
            this.endOfStream = false;
            this.payload.y(0);
        }
        while (!this.endOfStream) {
            int pageLength;
            int pageStart;
            if (this.nextPageStart < 0) {
                if (!this.pageHeader.a(input, -1L)
                        || !this.pageHeader.b(input, true)) {
                    return false;
                }
                pageLength = this.pageHeader.d;
                // A page flagged as a continuation, seen while payload.c is 0, starts with the
                // tail of a packet whose head was never read, so the length of that first run is
                // added to the bytes skipped and reading starts after it.
                if ((this.pageHeader.a & 1) == 1 && this.payload.c == 0) {
                    pageLength += readLacingTotal(0);
                    pageStart = this.pageHeaderSize;
                } else {
                    pageStart = 0;
                }
                try {
                    input.skipFully(pageLength);
                } catch (EOFException eofException) {
                    return false;
                }
                this.nextPageStart = pageStart;
            }
            pageLength = readLacingTotal(this.nextPageStart);
            pageStart = this.nextPageStart + this.pageHeaderSize;
            if (pageLength > 0) {
                this.payload.A(this.payload.c + pageLength);
                try {
                    input.readFully(this.payload.c, pageLength, this.payload.a);
                } catch (EOFException eof) {
                    return false;
                }
                this.payload.C(this.payload.c + pageLength);
                // The packet is complete when the run's last value is below 255; for example,
                // values 255 and 100 from index 0 total 355 bytes over 2 entries and end the
                // packet.
                this.endOfStream = this.pageHeader.f[pageStart - 1] != 255;
            }
            // Becomes -1 once the run reaches the end of the values, so the next pass reads a new
            // page.
            this.nextPageStart = pageStart == this.pageHeader.c ? -1 : pageStart;
        }
        return true;
    }

    /**
     * Sums consecutive values from firstLacing until one is below 255 or the values run out, and
     * leaves the number of entries consumed in pageHeaderSize.
     */
    public final int readLacingTotal(int firstLacing) {
        int lacingTotal = 0;
        this.pageHeaderSize = 0;
        int lacing;
        do {
            int idx = firstLacing + this.pageHeaderSize;
            if (idx >= this.pageHeader.c) {
                break;
            }
            lacing = this.pageHeader.f[idx];
            lacingTotal = lacingTotal + lacing;
            this.pageHeaderSize++;
        } while (lacing == 255);
        return lacingTotal;
    }

    public OggPageReader() {
    }
}
