/*
 * Main screen back handler that is enabled from the start.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.dorvivel.tracks.MainActivity;

/** Back on the main screen returns to the map page first; on the map it leaves to the home screen. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int kind;

    public BackPressedCallback(MainActivity activity, int kind) {
        // Passing true enables the callback at once, so it takes back presses as soon as it is
        // added.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // A null pager falls through to leaving the app. Page 1 is where back stops before the app
        // goes to the background.
        if (this.activity.viewPager != null && this.activity.viewPager.getCurrentItem() != 1) {
            this.activity.viewPager.setCurrentItem(1);
            return;
        }
        // The task moves behind others and the activity is not finished, so returning shows the
        // same state.
        this.activity.moveTaskToBack(true);
    }
}
