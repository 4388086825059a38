/*
 * Pairs a controller with the tracker it judges; the tracker adds a lock object and a listener
 * set, and code that changes the set, as yj does, holds the lock while it does so.
 */
package unnamed

import android.content.Context

/**
 * A work constraint's controller in the form that SuspendTask kind 0 turns into a flow of
 * constraint states (WorkManager 2.9's ConstraintController; the served 2.8.1 has none): it
 * judges the states of its tracker a.
 */
abstract class bk(@JvmField val a: Tracker) : ComponentRegistrar {
    /**
     * The tracker with the listeners that kind 0 adds: c is the lock, d the listeners, and a()
     * reads the state when the first listener comes.
     */
    abstract class Tracker(context: Context, taskExecutor: Any?) : ContextComponent(context, taskExecutor) {
        @JvmField
        val c = Any()

        /**
         * A LinkedHashSet ignores a second add of the same listener, so one remove in yj takes it
         * out completely.
         */
        @JvmField
        val d = LinkedHashSet<Any?>()

        abstract fun a(): Any?
    }
}
