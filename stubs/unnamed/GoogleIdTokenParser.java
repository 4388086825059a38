// Stand-in for Credential Manager's Google ID (googleid): GoogleIdTokenCredential, read from a
// credential's Bundle.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class GoogleIdTokenParser {
    public static final String KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";
    public static final String KEY_DISPLAY_NAME = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME";
    public static final String KEY_PROFILE_PICTURE_URI = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI";

    private final String id;
    private final String displayName;
    private final Uri profilePictureUri;

    private GoogleIdTokenParser(String id, String displayName, Uri profilePictureUri) {
        this.id = id;
        this.displayName = displayName;
        this.profilePictureUri = profilePictureUri;
    }

    public static GoogleIdTokenParser createFrom(Bundle data) throws IdTokenParsingException {
        String id = data.getString(KEY_ID);
        if (id == null || id.isEmpty()) {
            throw new IdTokenParsingException(new IllegalArgumentException("The credential has no account id"));
        }
        String picture = data.getString(KEY_PROFILE_PICTURE_URI);
        return new GoogleIdTokenParser(id, data.getString(KEY_DISPLAY_NAME), picture == null ? null : Uri.parse(picture));
    }

    /** The account's e-mail address. */
    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getProfilePictureUri() {
        return profilePictureUri;
    }
}
