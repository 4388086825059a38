// Stand-in for Credential Manager (androidx.credentials): GetCredentialRequest.
package unnamed;

import java.util.List;

public final class CredentialRequest extends CredentialQuery {
    public CredentialRequest(List<? extends QueryOption> options) {
        super(options);
    }
}
