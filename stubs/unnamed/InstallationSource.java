// Stand-in for Firebase Installations (firebase-installations is served, but it starts only with a
// Firebase project's settings, which the app does not ship): the installation id and auth token.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface InstallationSource {
    Task<String> getInstallationId();

    Task<InstallationsClient.Token> getAuthToken();
}
