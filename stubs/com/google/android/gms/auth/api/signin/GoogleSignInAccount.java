// Stand-in for play-services-auth (served, but the sign-in service is not rebuilt): a signed-in
// Google account.
package com.google.android.gms.auth.api.signin;

import java.io.Serializable;

public class GoogleSignInAccount implements Serializable {
    private final String email;
    private final String displayName;
    private final String photoUrl;

    public GoogleSignInAccount(String email, String displayName, String photoUrl) {
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * This gives a String here, where the library's getPhotoUrl returns a Uri.
     */
    public String getPhotoUrl() {
        return photoUrl;
    }
}
