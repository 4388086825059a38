// Stand-in for Credential Manager (androidx.credentials): GetCredentialException, a failed get.
package unnamed;

public class CredentialFetchException extends Exception {
    public final String type;

    public CredentialFetchException(String type, String message) {
        super(message);
        this.type = type;
    }
}
