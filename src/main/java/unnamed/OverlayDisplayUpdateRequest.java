/*
 * Immutable value pairing a session token with an app id, with null-safe equality, a matching
 * hash, and a readable string form.
 */
package unnamed;

public final class OverlayDisplayUpdateRequest {
    public final String sessionToken;
    public final String appId;

    public OverlayDisplayUpdateRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared with null equal only to null, so two requests with both fields null
        // are equal.
        if (obj == this) return true;
        if (obj instanceof OverlayDisplayUpdateRequest) {
            OverlayDisplayUpdateRequest other = (OverlayDisplayUpdateRequest) obj;
            String token = this.sessionToken;
            String otherToken = other.sessionToken;
            if (token == null ? otherToken == null : token.equals(otherToken)) {
                String id = this.appId;
                String otherId = other.appId;
                if (id == null ? otherId == null : id.equals(otherId)) return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String token = this.sessionToken;
        // A null field hashes as 0; with both null the result is (0 ^ 1000003) * 1000003, which
        // wraps in int arithmetic to -721379959.
        int hashCode = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        String id = this.appId;
        return hashCode ^ (id != null ? id.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String token = this.sessionToken;
        String id = this.appId;
        int length = String.valueOf(token).length();
        // Presized exactly: the two leading literals take 49 characters and the closing brace 1;
        // String.valueOf counts a null field as the 4 characters of "null", which append also
        // prints.
        StringBuilder builder = new StringBuilder(length + 49 + String.valueOf(id).length() + 1);
        builder.append("OverlayDisplayUpdateRequest{sessionToken=");
        builder.append(token);
        builder.append(", appId=");
        builder.append(id);
        builder.append("}");
        return builder.toString();
    }
}
