package unnamed;

/**
 * Stands in for two Google Mobile Ads SDK internals that share this name: the callback that logs
 * the outcome of a signal future (it only hands the outcome on to the given callback), and the
 * text splitter made with on(strategy).
 */
public final class ListenerRegistry implements Callback {
    public final Object signalRequest;
    public final Callback callback;
    public final boolean withFlag;
    public final SplitStrategy strategy;

    public ListenerRegistry(Object signalRequest, Callback callback, boolean withFlag) {
        this.signalRequest = signalRequest;
        this.callback = callback;
        this.withFlag = withFlag;
        this.strategy = null;
    }

    private ListenerRegistry(SplitStrategy strategy) {
        this.signalRequest = null;
        this.callback = null;
        this.withFlag = false;
        this.strategy = strategy;
    }

    /** A splitter that cuts texts where the strategy says. */
    public static ListenerRegistry on(SplitStrategy strategy) {
        return new ListenerRegistry(strategy);
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(Throwable cause) {
        callback.onFailure(cause);
    }
}
