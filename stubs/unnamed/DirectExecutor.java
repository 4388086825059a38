// Stand-in for the Tasks/Guava direct executor under the name the code uses: runs each command at
// once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
