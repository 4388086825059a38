// Stand-in for Credential Manager (androidx.credentials): GetCredentialResponse.
package unnamed;

public final class CredentialResponse {
    public final Object credential;

    public CredentialResponse(Object credential) {
        this.credential = credential;
    }
}
