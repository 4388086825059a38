package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData whose posted value waits in pending until the main thread sets it
 * (DispatchRunnable3 kind 17); only the last value posted before then is delivered.
 */
public final class PendingValue extends MutableLiveData<Object> {
    public static final Object NOT_SET = new Object();
    public final Object lock = new Object();
    public Object pending = NOT_SET;

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    /** Stores the value and posts the job that sets it, unless one is already waiting. */
    public void postLater(Object value) {
        boolean post;
        synchronized (this.lock) {
            post = this.pending == NOT_SET;
            this.pending = value;
        }
        if (post) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new DispatchRunnable3(17, this));
        }
    }
}
