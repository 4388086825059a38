/*
 * Login screen back handler that finishes the screen with the current sign-in state.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.LoginActivity;

/**
 * Back on the login screen leaves it the same way as every other exit, through finishWithResult,
 * reporting whether sync is on.
 */
public final class BackPressedCallbacks extends OnBackPressedCallback {
    public final LoginActivity activity;
    public final int kind;

    public BackPressedCallbacks(LoginActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        // signedIn may be null. Boolean.TRUE.equals treats null like false, so sync is reported on
        // only when the value is true.
        activity.finishWithResult(Boolean.TRUE.equals(AppSession.signedIn));
    }
}
