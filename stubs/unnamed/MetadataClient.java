// Stand-in for Firebase Remote Config (not served): the fetch state (FetchMetadata) as the real-time
// code names it.
package unnamed;

import android.content.SharedPreferences;

public final class MetadataClient extends FetchMetadata {
    public MetadataClient(SharedPreferences preferences) {
        super(preferences);
    }
}
