/*
 * A Runnable that reports one fixed boolean: run calls onEnabledChanged with ready. The caller
 * chooses the thread by choosing where it posts the runnable.
 */
package unnamed;

/**
 * Tells a ToggleListener, on the thread that runs this, whether a check passed.
 */
public final class ReadyCallback implements Runnable {
    public final ToggleListener listener;
    public final boolean ready;
    public final int kind;

    public ReadyCallback(ToggleListener listener, boolean ready, int kind) {
        this.listener = listener;
        this.ready = ready;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.listener.onEnabledChanged(this.ready);
    }
}
