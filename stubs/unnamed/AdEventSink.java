// Stand-in for Google Mobile Ads (play-services-ads, not served): the SDK's listener for ad
// events and load requests (AnalyticsEventListener, the mediation adapter's listener).
package unnamed;

public interface AdEventSink {
    void onEvent(EventPayload event);

    void onLoadRequest(LoadRequest2 request);
}
