/*
 * All three call postValue, so observers get values on the main thread, and of several quick posts
 * only the last may arrive.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A state that screens observe; h, post and postState each post a new value from any thread.
 */
public final class StateLiveData extends MutableLiveData<Object> {

    public final void h(Object value) {
        postValue(value);
    }

    public final void post(Object value) {
        postValue(value);
    }

    public final void postState(Object value) {
        postValue(value);
    }
}
