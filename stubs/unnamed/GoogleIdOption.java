// Stand-in for Credential Manager's Google ID option (googleid): asks for a Google ID token for
// the server client, from the authorized accounts only when filterByAuthorizedAccounts is set.
package unnamed;

public final class GoogleIdOption extends QueryOption {
    public static final String TYPE = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";

    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;

    public GoogleIdOption(String serverClientId, String nonce, boolean filterByAuthorizedAccounts) {
        super(TYPE);
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
    }
}
