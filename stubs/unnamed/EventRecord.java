// Stand-in for a Google data-transport internal (transport-runtime is served, but not in the form
// the code reaches): one event with its metadata.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final String name;
    public final Map<String, String> metadata;

    public EventRecord(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public EventRecordBuilder toBuilder() {
        return new EventRecordBuilder(this.name, this.metadata);
    }
}
