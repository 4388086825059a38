package unnamed;

import java.util.concurrent.Executor;

/** Holds an executor; kind tells what it runs (0: DefaultCallbacks' single-thread executor). */
public class ExecutorHolder {
    public final Executor heldExecutor;
    public final int kind;

    public ExecutorHolder(Executor heldExecutor, int kind) {
        this.heldExecutor = heldExecutor;
        this.kind = kind;
    }

    /**
     * A single shared executor, created when this class is first loaded.
     */
    public static final WorkerExecutor executor = new WorkerExecutor(6);
}
