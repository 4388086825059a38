package unnamed;

public abstract class ExecutorHolder {

    /**
     * A single shared executor, created when this class is first loaded.
     */
    public static final WorkerExecutor executor = new WorkerExecutor(6);
}
