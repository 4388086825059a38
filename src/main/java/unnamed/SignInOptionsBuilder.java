/*
 * Mutable holder of Google sign-in settings that either starts empty or copies the settings of an
 * existing GoogleSignInOptions into its public fields. The copying constructor rejects a null
 * options.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInOptionsBuilder {
    public HashSet scopes = new HashSet();
    public boolean requestIdToken;
    public boolean requestEmail;
    public boolean requestServerAuthCode;
    public String serverClientId;
    public Account account;
    public String hostedDomain;
    public HashMap extras = new HashMap();

    public String appId;

    public SignInOptionsBuilder(GoogleSignInOptions options){
        Preconditions.checkNotNull(options);
        // Scopes go into a new HashSet, so later changes to this builder's set leave the source
        // options unchanged.
        this.scopes = new HashSet(options.w);
        this.requestIdToken = options.z;
        this.requestServerAuthCode = options.A;
        this.requestEmail = options.y;
        this.serverClientId = options.B;
        this.account = options.x;
        this.hostedDomain = options.C;
        this.extras = GoogleSignInOptions.d(options.D);
        this.appId = options.E;
    }

    public SignInOptionsBuilder() {
    }
}
