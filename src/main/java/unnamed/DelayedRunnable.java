/*
 * Forwards one playback event from a PlaybackView to its listener, chosen by the mode given at
 * construction: 0 is start, 1 is pause and any other value is stop; with no listener it does
 * nothing.
 */
package unnamed;

public final class DelayedRunnable implements Runnable {
    public final int mode;
    public final PlaybackView owner;

    public DelayedRunnable(PlaybackView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        int mode = this.mode;
        PlaybackView owner = this.owner;
        switch (mode) {
            case 0: {
                PlaybackListener listener = owner.listener;
                if (listener != null) {
                    // onFirstStart fires only on the first start; the flag is set after the call,
                    // so later starts get only onStart.
                    if (!owner.firstStartNotified) {
                        listener.onFirstStart();
                        owner.firstStartNotified = true;
                    }
                    // Reads owner.listener again rather than the local copy.
                    owner.listener.onStart();
                    return;
                }
                return;
            }
            case 1: {
                PlaybackListener listener = owner.listener;
                if (listener != null) {
                    listener.onPause();
                    return;
                }
                return;
            }
            default: {
                PlaybackListener listener = owner.listener;
                if (listener != null) {
                    listener.onStop();
                    return;
                }
                return;
            }
        }
    }
}
