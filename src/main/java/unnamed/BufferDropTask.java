/*
 * Drops one codec output buffer by index inside a "dropVideoBuffer" trace section, then reports
 * the drop to the renderer's counters; the constructor's timestamp argument is not kept.
 */
package unnamed;

import android.os.Trace;

public final class BufferDropTask
{
    public final CodecAdapter buffer;
    public final int index;
    public final VideoOutputRenderer renderer;
    
    public BufferDropTask(final VideoOutputRenderer renderer, final CodecAdapter buffer, final int index, final long timestamp) {
        this.buffer = buffer;
        this.index = index;
        this.renderer = renderer;
    }
    
    public final void execute() {
        final VideoOutputRenderer renderer = this.renderer;
        Trace.beginSection("dropVideoBuffer");
        this.buffer.dropBuffer(this.index);
        Trace.endSection();
        renderer.updateDropCounters(0, 1);
    }
}
