/*
 * Only the sign-in path is coded: kind is stored but never read, and the cast requires target to
 * be a LoginActivity. The result Intent carries the account as a Serializable extra.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import com.dorvivel.tracks.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Kind 17 is the answer of the Google sign-in screen that LoginActivity opens when no saved
 * credential signs the user in: the account it returns is handled like one from a credential,
 * and no account shows that sign-in failed.
 */
public final class ResultCallbacks implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ResultCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        LoginActivity activity = (LoginActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        GoogleSignInAccount account = null;
        // Both RESULT_OK and an Intent are needed; otherwise account stays null and the failure
        // branch runs.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            account = (GoogleSignInAccount) result.data.getSerializableExtra("googleSignInAccount");
        }
        // An account without an email also counts as a failure, so SignInAccount is never built
        // with a null email.
        if (account == null || account.getEmail() == null) {
            activity.showSignInFailed();
            return;
        }
        activity.handleSignInAccount(new SignInAccount(account.getEmail(), account.getDisplayName(), account.getPhotoUrl()));
    }
}
