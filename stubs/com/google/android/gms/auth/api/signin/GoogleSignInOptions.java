// Stand-in for play-services-auth (served, but the sign-in service is not rebuilt): the options of
// a Google sign-in, with the members under the names the code uses: w scopes, x account, y ID token
// requested, z server auth code requested, A force code for refresh token, B server client id, C
// hosted domain, D extensions, E log session id; F the default options; G email, H openid, I
// games_lite and J games scopes.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope G = new Scope("email");
    public static final Scope H = new Scope("openid");
    public static final Scope I = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope J = new Scope("https://www.googleapis.com/auth/games");
    /** The default options: the user's id (openid) and basic profile. */
    public static final GoogleSignInOptions F = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(H, new Scope("profile"))), null, false, false, false, null, null,
            new HashMap<Integer, Object>(), null);

    public final int version;
    public final ArrayList<Scope> w;
    public final Account x;
    public final boolean y;
    public final boolean z;
    public final boolean A;
    public final String B;
    public final String C;
    public final ArrayList<Object> D;
    public final String E;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
            Map<Integer, Object> extensions, String logSessionId) {
        this.version = version;
        this.w = scopes;
        this.x = account;
        this.y = idTokenRequested;
        this.z = serverAuthCodeRequested;
        this.A = forceCodeForRefreshToken;
        this.B = serverClientId;
        this.C = hostedDomain;
        this.D = new ArrayList<>(extensions.values());
        this.E = logSessionId;
    }

    /** The extensions, keyed by their position. */
    public static HashMap<Integer, Object> d(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }
}
