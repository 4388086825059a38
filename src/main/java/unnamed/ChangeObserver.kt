/*
 * The ContentObserver superclass gets the handler, so onChange runs on that handler's thread and
 * passes selfChange straight to porter.
 */
package unnamed

import android.database.ContentObserver
import android.os.Handler

/**
 * Content observer that hands every change to porter, on the thread of the schedule handler.
 */
class ChangeObserver(private val porter: (Boolean) -> Unit, schedule: Handler) : ContentObserver(schedule) {
    override fun onChange(selfChange: Boolean) {
        porter(selfChange)
    }
}
