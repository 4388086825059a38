// Stand-in for a Google data-transport internal (transport-runtime is served, but not in the form
// the code reaches): builds an EventRecord.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventRecordBuilder {
    private final String name;
    private final Map<String, String> metadata;

    public EventRecordBuilder(String name, Map<String, String> metadata) {
        this.name = name;
        this.metadata = new HashMap<>(metadata);
    }

    public EventRecordBuilder addMetadata(String key, String value) {
        this.metadata.put(key, value);
        return this;
    }

    public EventRecord build() {
        return new EventRecord(this.name, this.metadata);
    }
}
