/*
 * Holds one ad request's state: the entries and time source taken from an AdRequestConfig, the
 * listener, and a mutable finished flag.
 */
package unnamed;

import java.util.List;

public final class AdRequestState {
    public final List entries;
    public final RequestListener listener;
    public final TimeSource timeSource;
    public boolean finished;

    public AdRequestState(AdRequestConfig config, RequestListener listener) {
        this.entries = config.entries;
        this.listener = listener;
        this.timeSource = config.timeSource;
    }
}
