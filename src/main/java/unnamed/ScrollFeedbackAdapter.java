/*
 * Adapts the platform ScrollFeedbackProvider created for a NestedScrollView to the
 * ScrollFeedbackHandler interface, passing every scroll-limit and scroll-progress call through
 * with its arguments unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollFeedbackHandler {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedbackAdapter(NestedScrollView view) {
        // One provider is created per adapter and kept for its lifetime.
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int deviceId, int source, int axis, boolean isStart) {
        provider.onScrollLimit(deviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(int deviceId, int source, int axis, int deltaInPixels) {
        provider.onScrollProgress(deviceId, source, axis, deltaInPixels);
    }
}
