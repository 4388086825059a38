// Stand-in for Google sign-in (play-services-auth and Credential Manager's Google ID, not served
// here as a working service): the signed-in account. The account is the one that the run or test
// puts in the "signin_account" preferences (email, name, photo_url); with no email there is none.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SignInAccount {
    public static final String PREFERENCES = "signin_account";

    private final String email;
    private final String name;
    private final String photoUrl;

    public SignInAccount(String email, String name, String photoUrl) {
        this.email = email;
        this.name = name;
        this.photoUrl = photoUrl;
    }

    /** The account the setting gives, or null when it names none. */
    public static SignInAccount fromSetting(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String email = preferences.getString("email", "");
        if (email == null || email.isEmpty()) {
            return null;
        }
        return new SignInAccount(email, preferences.getString("name", null), preferences.getString("photo_url", null));
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    /**
     * GoogleSignInAccount's getPhotoUrl gives a Uri; this stub gives the stored text.
     */
    public String getPhotoUrl() {
        return photoUrl;
    }
}
