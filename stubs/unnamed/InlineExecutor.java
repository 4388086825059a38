// Stand-in for the direct executor that the ads and futures code names: runs each command at once
// on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
