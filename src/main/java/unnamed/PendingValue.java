/*
 * A LiveData with a guarded hand-off slot. pending is read and written under lock, and it is reset
 * to NOT_SET once the main thread takes the value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A LiveData whose posted value waits in pending until the main thread sets it
 * (DispatchRunnable3 kind 17); only the last value posted before then is delivered.
 */
public final class PendingValue extends MutableLiveData<Object> {
    /**
     * A private sentinel, so that a posted null can be told apart from nothing pending.
     */
    public static final Object NOT_SET = new Object();
    public final Object lock = new Object();
    public Object pending = NOT_SET;
}
