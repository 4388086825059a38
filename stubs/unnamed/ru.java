// Stand-in for Credential Manager (androidx.credentials): ClearCredentialProviderConfigurationException,
// the failure of clearing the stored credential when no provider is set up.
package unnamed;

/**
 * This extends Exception directly, while the androidx.credentials class extends
 * ClearCredentialException, so a catch of ClearCredentialException does not catch it.
 */
public final class ru extends Exception {
    public ru() {
        super("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added");
    }
}
