// Stand-in for Firebase Remote Config (not served): one set of config values (defaults, fetched
// or activated) with the time it was fetched and its rollouts.
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public final class RolloutsMetadata {
    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray rollouts;
    public final long templateVersion;

    public RolloutsMetadata(JSONObject configs, Date fetchTime, JSONArray rollouts, long templateVersion) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.rollouts = rollouts;
        this.templateVersion = templateVersion;
    }

    public static MetadataBuilder newBuilder() {
        return new MetadataBuilder();
    }
}
