// Stand-in for Firebase Remote Config (not served): the builder of a set of config values. The
// GPX reader also fills one for a file's metadata (its time).
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class MetadataBuilder {
    public JSONObject values = new JSONObject();
    public Date fetchTime = new Date(0L);
    public Object time;

    public MetadataBuilder() {
    }

    /** The form the GPX reader uses; the kind is not kept. */
    public MetadataBuilder(int kind) {
    }

    public RolloutsMetadata build() throws JSONException {
        return new RolloutsMetadata(new JSONObject(values.toString()), fetchTime, new JSONArray(), 0L);
    }
}
