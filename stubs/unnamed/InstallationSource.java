// Stand-in for Firebase Installations (not served): the installation id and auth token.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface InstallationSource {
    Task<String> getInstallationId();

    Task<InstallationsClient.Token> getAuthToken();
}
