// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// the SDK's binder interface for full-screen content events, which FullScreenCallbackStub receives.
package unnamed;

public interface FullScreenCallbackApi {
    void notifyShown();

    void notifyDismissed();

    void onEventData(ErrorParcel error);

    void notifyImpression();

    void notifyClick();
}
