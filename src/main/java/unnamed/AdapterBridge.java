/*
 * Receives ad-adapter callbacks and routes each one to a target: the AdController for click,
 * impression, open, start, show and failure events, the ListenerRegistry for load success and int
 * error codes, and the stored load request for loading the adapter and logging init failures.
 * Every method is synchronized on the bridge and does nothing while its target is null, so events
 * that arrive then are dropped. Only the listener has a setter here; controller and loadRequest
 * are public fields assigned from outside.
 */
package unnamed;

public final class AdapterBridge extends ListenerBinder implements AdapterListener {
    /**
     * Target for most ad events; each call reads it once into a local so the null check and the
     * use see the same reference.
     */
    public AdController controller;
    public ListenerRegistry listener;
    /**
     * Holds the adapter holder, load params, config and executor host in its first to fourth
     * slots; loadAdapter and logInitFailure cast each slot to those types.
     */
    public ObjectQuad loadRequest;

    @Override
    public final synchronized void onAdClicked(ObjectWrapper objectWrapper) {
        AdController adController = this.controller;
        if (adController != null) {
            adController.adCallback.onClicked();
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        AdController adController = this.controller;
        if (adController != null) {
            adController.eventListener.onImpression();
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(ObjectWrapper objectWrapper) {
        AdController adController = this.controller;
        if (adController != null) {
            // A load failure has no error detail here, so null is passed where onAdFailedToShow
            // passes its ErrorInfo.
            adController.adCallback.onFailed(null);
        }
    }

    @Override
    public final synchronized void loadAdapter(ObjectWrapper objectWrapper) {
        ObjectQuad request = this.loadRequest;
        if (request != null) {
            AdapterExecutorHost host = (AdapterExecutorHost) request.fourth;
            AdapterConfig config = (AdapterConfig) request.third;
            LoadParams params = (LoadParams) request.second;
            AdapterHolder holder = (AdapterHolder) request.first;
            // Hands the load to the host's executor instead of running it on the callback thread;
            // the unpacked slots are passed on unchanged.
            host.executor.execute(new IndexedRunnable(holder, params, config, 15, false));
        }
    }

    @Override
    public final synchronized void forwardAdEvent(ObjectWrapper objectWrapper) {
        AdController adController = this.controller;
        if (adController != null) {
            // Forwards the wrapper itself, unlike the other controller callbacks, which ignore it.
            adController.handleAdEvent(objectWrapper);
        }
    }

    @Override
    public final synchronized void onAdFailedToShow(ObjectWrapper objectWrapper, ErrorInfo errorInfo) {
        AdController adController = this.controller;
        if (adController != null) {
            adController.adCallback.onFailed(errorInfo);
        }
    }

    @Override
    public final synchronized void setListener(ListenerRegistry listenerRegistry) {
        this.listener = listenerRegistry;
    }

    @Override
    public final synchronized void onAdOpened(ObjectWrapper objectWrapper) {
        AdController adController = this.controller;
        if (adController != null) {
            adController.openCallback.onOpened();
        }
    }

    @Override
    public final synchronized void onAdStarted(ObjectWrapper objectWrapper) {
        AdController adController = this.controller;
        if (adController != null) {
            adController.startCallback.onStarted();
        }
    }

    @Override
    public final synchronized void onAdError(ObjectWrapper objectWrapper, int i) {
        ListenerRegistry listenerRegistry = this.listener;
        if (listenerRegistry != null) {
            // Errors with an int code go to the registry, not to the controller like the other
            // failure callbacks.
            listenerRegistry.notifyError(i);
        }
    }

    @Override
    public final synchronized void logInitFailure() {
        ObjectQuad request = this.loadRequest;
        if (request != null) {
            // Uses the config from the third slot; String.valueOf makes a null name print as text
            // instead of making concat throw.
            String str = ((AdapterConfig) request.third).adapterName;
            int i = Logger2.level;
            Logger2.i("Fail to initialize adapter ".concat(String.valueOf(str)));
        }
    }

    @Override
    public final synchronized void onAdLoaded(ObjectWrapper objectWrapper) {
        ListenerRegistry listenerRegistry = this.listener;
        if (listenerRegistry != null) {
            listenerRegistry.notifyLoaded();
        }
    }

    @Override
    public final synchronized void onAdFailed(ObjectWrapper objectWrapper) {
        AdController adController = this.controller;
        if (adController != null) {
            // Reports a generic AdErrors.FAILURE to the event listener, a different channel from
            // the adCallback that onAdFailedToLoad uses.
            adController.eventListener.onError(AdErrors.FAILURE);
        }
    }
}
