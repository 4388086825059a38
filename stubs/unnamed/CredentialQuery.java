// Stand-in for Credential Manager (androidx.credentials): a request's options.
package unnamed;

import java.util.List;

public class CredentialQuery {
    public final List options;

    public CredentialQuery(List<? extends QueryOption> options) {
        this.options = options;
    }
}
