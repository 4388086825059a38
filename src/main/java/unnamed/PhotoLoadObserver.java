/*
 * An Action that runs with the loaded photo places. It dismisses the progress dialog if it is
 * still up and publishes the list to the shared view model. When openAfterLoad is set and a pager
 * exists, it switches to page 1.
 */
package unnamed;

import android.app.ProgressDialog;

import com.dorvivel.tracks.MainActivity;

import java.util.List;

import kotlin.Unit;

/** The photo places are loaded: they go to the map, which opens when asked to. */
public final class PhotoLoadObserver implements Action {
    public final boolean openAfterLoad;
    public final MainActivity activity;
    public final ProgressDialog dialog;

    public PhotoLoadObserver(boolean openAfterLoad, MainActivity activity, ProgressDialog dialog) {
        this.openAfterLoad = openAfterLoad;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        // The check guards against the dialog having been closed already.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        // setValue must run on the main thread. The value must be a List, or the cast fails.
        this.activity.trackViewModel.photoPoints.setValue((List) value);
        // The pager may be null, and then the list is still published but no page switch happens.
        if (this.openAfterLoad && this.activity.viewPager != null) {
            this.activity.viewPager.setCurrentItem(1);
        }
        return Unit.INSTANCE;
    }
}
