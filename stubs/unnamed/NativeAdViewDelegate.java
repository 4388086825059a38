// Stand-in for Google Mobile Ads internals (not served): a native ad view's delegate. The client
// and the service side name its calls differently; each side gives the ones it has.
package unnamed;

public interface NativeAdViewDelegate {
    default RemoteObjectHandle getAssetView(String name) {
        throw new UnsupportedOperationException("getAssetView");
    }

    default void registerAssetView(RemoteObjectHandle view, String name) {
    }

    default void setAssetView(RemoteObjectRef view, String name) {
    }

    default void setClickView(RemoteObjectHandle view) {
    }

    default void setClickConfirmingView(RemoteObjectRef view) {
    }

    default void registerView(RemoteObjectRef view) {
    }

    default void recordImpression() {
    }

    default void setOverlayView(RemoteObjectHandle view) {
    }

    default void setMediaView(RemoteObjectHandle view) {
    }

    default void setMediaContentView(RemoteObjectRef view) {
    }

    default void setMediaContent(AdMediaContent content) {
    }

    default void setChoiceView(RemoteObjectHandle view) {
    }

    default void setAdChoicesView(RemoteObjectRef view) {
    }

    default void setClickListener(BinderHolder listener) {
    }

    default void setVideoController(AdSessionInfo controller, int kind) {
    }

    default void setMediaViewScaleType(AdSessionInfo scaleType) throws android.os.RemoteException {
    }
}
