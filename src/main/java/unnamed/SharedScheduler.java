/*
 * Exposes one shared Scheduler, constructed with argument 1 when the class initializes.
 */
package unnamed;

public abstract class SharedScheduler {

    public static final Scheduler
            DEFAULT_INSTANCE = new Scheduler(1);

}
