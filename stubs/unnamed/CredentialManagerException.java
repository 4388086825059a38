// Stand-in for Credential Manager (androidx.credentials): the failure when no provider is set up
// (GetCredentialProviderConfigurationException).
package unnamed;

public final class CredentialManagerException extends CredentialFetchException {
    public CredentialManagerException(String message, int kind) {
        super("android.credentials.GetCredentialException.TYPE_PROVIDER_CONFIGURATION_ERROR", message);
    }
}
