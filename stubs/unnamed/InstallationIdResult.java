// Stand-in for Firebase Sessions (firebase-sessions is served, but keeps this internal): an
// installation id and auth token ("" when missing).
package unnamed;

public final class InstallationIdResult {
    public final String installationId;
    public final String authToken;

    public InstallationIdResult(String installationId, String authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }
}
