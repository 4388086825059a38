/*
 * Handles the answer of the profile request. On code 200 with a user present it saves the name and
 * photo to the shared preferences and records the e-mail on the activity.
 */
package unnamed;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksActivity;

/**
 * The profile of the signed-in user: its name and photo are stored, and the e-mail it was fetched
 * for is kept so that the next onCreate does not fetch it again.
 */
public final class UserCallback extends ApiCallback<UserResponse> {
    public final DownloadTracksActivity activity;
    public final int kind;

    public UserCallback(DownloadTracksActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(UserResponse body) {
        UserResponse.User user = body.getUser();
        // Any other code or a missing user leaves the preferences and the activity's e-mail
        // untouched.
        if (body.getCode() != 200 || user == null) {
            return;
        }
        // apply writes to disk asynchronously, but readers in this process see the new values at
        // once.
        AppSession.preferences.edit().putString("user_name", user.getName()).putString("photo_url", user.getPhoto()).apply();
        activity.userEmail = user.getEmail();
    }
}
