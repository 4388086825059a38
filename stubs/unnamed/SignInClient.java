// Stand-in for play-services-auth (served, but the sign-in service is not rebuilt):
// GoogleSignInClient. Its sign-in is the plain intent (implementation 4), which SignInHubActivity
// answers.
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class SignInClient {
    public final Context context;
    public final Activity activity;
    public final String api;
    public final Object apiOptions;
    public final Object settings;

    public SignInClient(Context context, Activity activity, String api, Object apiOptions, Object settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.apiOptions = apiOptions;
        this.settings = settings;
    }

    /** How sign-in is done: 4 is the plain sign-in intent. */
    public int signInImplementation() {
        return 4;
    }
}
