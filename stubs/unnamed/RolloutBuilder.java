// Stand-in for Firebase Remote Config (not served): the builder of one rollout assignment.
package unnamed;

public final class RolloutBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    /** The assignment, as "rolloutId/variantId parameterKey=parameterValue @templateVersion". */
    public String build() {
        // Only templateVersion is checked, and the result is text; Remote Config's builder gives
        // an assignment object.
        if ((setFlags & 1) == 0) {
            throw new IllegalStateException("Missing required properties: templateVersion");
        }
        return rolloutId + "/" + variantId + " " + parameterKey + "=" + parameterValue + " @" + templateVersion;
    }
}
