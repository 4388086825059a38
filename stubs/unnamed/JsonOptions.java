// Stand-in for Firebase encoders internals (firebase-encoders-json is served, but keeps these
// internal): the settings of a JSON data encoder, which DispatchHolder.toJsonString hands to the
// JSON writer (xg1).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class JsonOptions {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object defaultEncoder;
    public boolean ignoreNullValues;
}
