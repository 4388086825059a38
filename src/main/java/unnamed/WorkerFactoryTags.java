/*
 * Holds the prefixed WorkManager log tag for worker-factory messages.
 */
package unnamed;

public abstract class WorkerFactoryTags {

    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkerFactory");

}
