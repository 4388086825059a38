/*
 * Holds one shared Handler on the main looper, created when the class is first loaded. The private
 * constructor means the class cannot be instantiated.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that ad work is posted to. */
public final class Dispatcher {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private Dispatcher() {
    }
}
