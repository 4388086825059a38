// Stand-in for Firebase Installations (firebase-installations is served, but it starts only with a
// Firebase project's settings, which the app does not ship): the installation id is made on the
// device and kept in its preferences; there is no server to register it, so no auth token is ever
// given.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class InstallationsClient implements InstallationsHandle, InstallationSource {
    private final SharedPreferences preferences;

    public InstallationsClient(Context context) {
        this.preferences = context.getSharedPreferences("firebase_installations", Context.MODE_PRIVATE);
    }

    /** An auth token of the installations server. */
    public static final class Token {
        public final String token;

        public Token(String token) {
            this.token = token;
        }
    }

    public synchronized ListenableTask getId() {
        String fid = preferences.getString("fid", null);
        if (fid == null) {
            // This id is a random UUID string of 36 characters, unlike Firebase Installations,
            // whose ids are 22-character strings.
            fid = UUID.randomUUID().toString();
            preferences.edit().putString("fid", fid).apply();
        }
        return RequestFactory2.forResult(fid);
    }

    public ListenableTask getToken() {
        return RequestFactory2.fromException(new IllegalStateException("Firebase Installations Service is unavailable."));
    }

    @Override
    public Task<String> getInstallationId() {
        return getId();
    }

    @Override
    public Task<Token> getAuthToken() {
        return getToken();
    }
}
