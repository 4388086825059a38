/*
 * Logs each ad event's origin to analytics. onEvent takes the origin from the event body's
 * EventDetails, checks a config flag and the logger's enabled and availability state, and logs a
 * non-empty origin under a fixed key with the held context. Load requests are ignored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AnalyticsEventListener implements AdEventSink {
    public final Context context;
    public final AnalyticsLogger analytics;

    public AnalyticsEventListener(Context context, AnalyticsLogger analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    @Override
    public final void onEvent(EventPayload event) {
        // The cast assumes the body data is EventDetails; any other type throws
        // ClassCastException. A null or empty origin skips the event entirely.
        String origin = ((EventDetails)event.body.data).origin;
        if (!TextUtils.isEmpty(origin)) {
            ConfigFlag flag = ConfigFlags.ANALYTICS_CHECK;
            if ((Boolean) AdsSettings.INSTANCE.flagStore.getValue(flag) && analytics.isEnabled(context) && AnalyticsLogger.isAvailable(context)) {
                synchronized (analytics.lock) {
                }
            }
            analytics.logEvent(context, "_aq", origin, null);
        }
    }

    @Override
    public final void onLoadRequest(LoadRequest2 request) {
    }
}
