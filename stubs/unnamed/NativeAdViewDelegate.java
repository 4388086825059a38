// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// a native ad view's delegate. The client and the service side name its calls differently; each
// side gives the ones it has.
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface NativeAdViewDelegate {
    default IObjectWrapper getAssetView(String name) {
        throw new UnsupportedOperationException("getAssetView");
    }

    default void registerAssetView(IObjectWrapper view, String name) {
    }

    default void setAssetView(IObjectWrapper view, String name) {
    }

    default void setClickView(IObjectWrapper view) {
    }

    default void setClickConfirmingView(IObjectWrapper view) {
    }

    default void registerView(IObjectWrapper view) {
    }

    default void recordImpression() {
    }

    default void setOverlayView(IObjectWrapper view) {
    }

    default void setMediaView(IObjectWrapper view) {
    }

    default void setMediaContentView(IObjectWrapper view) {
    }

    default void setMediaContent(AdMediaContent content) {
    }

    default void setChoiceView(IObjectWrapper view) {
    }

    default void setAdChoicesView(IObjectWrapper view) {
    }

    default void setClickListener(BinderHolder listener) {
    }

    default void setVideoController(AdSessionInfo controller, int kind) {
    }

    default void setMediaViewScaleType(AdSessionInfo scaleType) throws android.os.RemoteException {
    }
}
