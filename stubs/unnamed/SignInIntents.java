// Stand-in for play-services-auth (served, but the sign-in service is not rebuilt): makes the
// intent that signs in with the options.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInIntents {
    public static final Logger logger = new Logger();

    private SignInIntents() {
    }

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClass(context, SignInHubActivity.class);
        // Play services sends the full sign-in configuration in a config bundle; here only this
        // extra is set.
        intent.putExtra("serverClientId", options.B);
        return intent;
    }

    /** The sign-in log. */
    public static final class Logger {
        public void debug(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }
}
