/*
 * Closes FansActivity when the login screen returns RESULT_OK carrying LOGIN_RESULT false.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.dorvivel.tracks.FansActivity;

/**
 * Results that come back to FansActivity: kind 1 is the login screen, and a refused sign-in
 * closes the list; kind 0 needs no handling.
 */
public final class FansResultCallback implements ActivityResultCallback<Object> {
    public final FansActivity activity;
    public final int kind;

    public FansResultCallback(FansActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.data;
        // -1 is Activity.RESULT_OK. hasExtra is checked first so that a missing extra is not read
        // as a refused sign-in.
        if (kind == 1 && result.resultCode == -1 && data != null && data.hasExtra("LOGIN_RESULT") && !data.getBooleanExtra("LOGIN_RESULT", false)) {
            activity.finish();
        }
    }
}
