/*
 * Builds a new data stream of one of three kinds, chosen by mode, from the stored name and the
 * timeouts in the owner's config. withOwner decides whether the owner is attached to the new
 * stream as a monitor or listener. The third kind is also registered with the owner through a weak
 * reference.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ProviderFactory2 implements SourceFactory {
    public final int mode;
    public final StreamMonitor owner;
    public final String name;
    public final boolean withOwner;

    public ProviderFactory2(StreamMonitor streamMonitor, String str, boolean z, int i) {
        this.mode = i;
        this.owner = streamMonitor;
        this.name = str;
        this.withOwner = z;
    }

    @Override
    public final DataStream create() {
        int i = this.mode;
        StreamMonitor listener = null;
        boolean z = this.withOwner;
        StreamMonitor streamMonitor = this.owner;
        switch (i) {
            case 0: {
                // The owner is passed as the monitor only when withOwner is true; otherwise the
                // stream gets null.
                StreamMonitor monitor = true != z ? null : streamMonitor;
                StreamConfig a = streamMonitor.config;
                Object obj = HttpStream.shared;
                return new HttpStream(this.name, monitor, a.connectTimeout, a.readTimeout, a.minInterval, a.maxInterval);
            }
            case 1: {
                OptionSet optionSet = new OptionSet(19);
                if (true == z) {
                    listener = streamMonitor;
                }
                StreamConfig a2 = streamMonitor.config;
                // This kind gets a new OptionSet and receives the owner as a listener after
                // construction rather than through its constructor.
                BaseStream stream = new AltHttpStream(this.name, a2.connectTimeout, a2.readTimeout, true, optionSet);
                if (listener != null) {
                    stream.addListener(listener);
                }
                return stream;
            }
            default: {
                StreamMonitor monitor = true != z ? null : streamMonitor;
                StreamConfig a3 = streamMonitor.config;
                Object obj = TrackedStream.shared;
                TrackedStream trackedStream = new TrackedStream(this.name, monitor, a3.connectTimeout, a3.readTimeout, a3.bufferSize);
                // The weak reference lets the owner list the stream without keeping it from being
                // garbage collected.
                WeakReference reference = new WeakReference<>(trackedStream);
                streamMonitor.trackedStreams.add(reference);
                return trackedStream;
            }
        }
    }
}
