// Stand-in for Credential Manager (androidx.credentials): CustomCredential, a credential of a given
// type carried in a Bundle.
package unnamed;

import android.os.Bundle;

public final class CustomCredentialData {
    public final String type;
    public final Bundle data;

    public CustomCredentialData(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }
}
