// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// runs a load listener once its future is done.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenerTask implements Runnable {
    public final int kind;
    public final ListenableFuture future;
    public final LoadListener listener;

    public ListenerTask(int kind, ListenableFuture future, LoadListener listener) {
        this.kind = kind;
        this.future = future;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFinished();
    }
}
