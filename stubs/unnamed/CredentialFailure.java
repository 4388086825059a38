// Stand-in for Credential Manager (androidx.credentials): a provider's get failure.
package unnamed;

public abstract class CredentialFailure extends CredentialFetchException {
    public CredentialFailure(String type, String message) {
        super(type, message);
    }
}
