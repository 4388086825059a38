/*
 * One callback class serves two launchers of FavoriteActivity, told apart by kind. The result is
 * cast to ActivityResult and read through its resultCode and data.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.dorvivel.tracks.FavoriteActivity;
import com.dorvivel.tracks.R;

/**
 * Results that come back to FavoriteActivity. kind 0 is the track detail screen: 99 tells that
 * a download finished, 98 that the track was removed, which reloads the list. kind 1 is the login
 * screen: a refused sign-in closes the page.
 */
public final class LauncherCallback implements ActivityResultCallback<Object> {
    public final FavoriteActivity activity;
    public final int kind;

    public LauncherCallback(FavoriteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Other result codes from the detail screen, a plain back included, change nothing.
        if (kind == 0) {
            if (result.resultCode == 99) {
                AppUtils.showToast(activity, activity.getString(R.string.download_finish), "center");
            } else if (result.resultCode == 98) {
                ClickListener.restart(activity);
            }
            return;
        }
        Intent data = result.data;
        // -1 is Activity.RESULT_OK. Only an OK result that carries LOGIN_RESULT set to false
        // closes the page, so a missing extra or a cancelled login leaves it open.
        if (result.resultCode == -1 && data != null && data.hasExtra("LOGIN_RESULT") && !data.getBooleanExtra("LOGIN_RESULT", false)) {
            activity.finish();
        }
    }
}
