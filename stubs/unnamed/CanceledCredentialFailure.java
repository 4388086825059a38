// Stand-in for Credential Manager (androidx.credentials): GetCredentialCancellationException.
package unnamed;

public final class CanceledCredentialFailure extends CredentialFailure {
    public CanceledCredentialFailure(String message) {
        super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", message);
    }
}
