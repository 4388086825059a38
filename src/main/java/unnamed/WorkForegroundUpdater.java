package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the foreground processor, the spec store taken from the database, and the task executor.
 */
public final class WorkForegroundUpdater {

    static {
        WorkLogger.tag("WMFgUpdater");
    }

    public final ForegroundController foregroundProcessor;
    public final androidx.work.impl.model.WorkSpecDao workSpecDao;
    public final WorkTaskExecutor taskExecutor;

    public WorkForegroundUpdater(WorkDatabase workDatabase, WorkTaskExecutor taskExecutor, ForegroundController foregroundProcessor) {
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
