// Stand-in for androidx.dynamicanimation's spring animation and frame handler (served, but the code
// runs the package-private frame handler on the animation's package-private fields): only the
// members the merged classes use.
package unnamed;

import android.view.Choreographer;

/**
 * A Choreographer frame callback that runs the given job once, on the next frame.
 */
public final class FrameRunnable implements Choreographer.FrameCallback {
    public final Runnable runner;

    public FrameRunnable(Runnable runner) {
        this.runner = runner;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.runner.run();
    }
}
