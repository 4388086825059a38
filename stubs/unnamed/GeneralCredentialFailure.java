// Stand-in for Credential Manager (androidx.credentials): an interrupted (kind 1) or unknown
// (other kinds) get failure.
package unnamed;

public final class GeneralCredentialFailure extends CredentialFailure {
    public GeneralCredentialFailure(String message, int kind) {
        super(kind == 1 ? "android.credentials.GetCredentialException.TYPE_INTERRUPTED"
                : "android.credentials.GetCredentialException.TYPE_UNKNOWN", message);
    }
}
