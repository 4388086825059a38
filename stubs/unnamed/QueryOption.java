// Stand-in for Credential Manager (androidx.credentials, served, reached here by other names): one
// kind of credential a request asks for.
package unnamed;

public class QueryOption {
    public final String type;

    public QueryOption(String type) {
        this.type = type;
    }
}
