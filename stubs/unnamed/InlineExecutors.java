// Stand-in for Credential Manager (androidx.credentials) internals: the executor that runs the
// provider's answer on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutors implements Executor {
    public final int kind;

    public InlineExecutors(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
