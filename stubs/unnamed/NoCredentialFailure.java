// Stand-in for Credential Manager (androidx.credentials): NoCredentialException.
package unnamed;

public final class NoCredentialFailure extends CredentialFailure {
    public NoCredentialFailure(String message) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message);
    }
}
