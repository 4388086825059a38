/*
 * One object serves several callbacks by casting its single target to what each callback needs. A
 * holder may therefore receive only the callback that suits its target: onItemClick needs an
 * IntRef and onSuccess needs a PhotoViewModel.
 */
package unnamed;

import com.dorvivel.tracks.AppSession;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Holds the object a map or location callback reports to (fragment and activity name the same
 * target): the map wrapper for info window clicks, the map fragment as the info window adapter,
 * or the main view model for the location settings check.
 */
public final class InfoWindowHolder implements OnSuccessListener, Listener {
    public final Object fragment;
    public final Object activity;

    public InfoWindowHolder(Object target) {
        this.fragment = target;
        this.activity = target;
    }

    /** The removal dialog's reason list reports the checked reason to the IntRef held here. */
    public void onItemClick(int position) {
        ((IntRef) this.fragment).value = position;
    }

    /** The device's location settings satisfy the request, so location updates may start. */
    @Override
    public void onSuccess(Object response) {
        // The global flag is set before the LiveData fires, so observers that read it see true;
        // setValue, unlike postValue, has to run on the main thread.
        AppSession.isLocationEnabled = true;
        ((PhotoViewModel) this.fragment).locationSettingsOk.setValue(Boolean.TRUE);
    }
}
