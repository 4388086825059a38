// Stand-in for Google data-transport and Firebase Crashlytics internals (both served, but kept
// internal): a stored name and value of an event, or the session and time of a non-fatal event.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EventMetadata {
    public final String name;
    public final String value;
    public final String sessionId;
    public final long timestampSeconds;
    public final Map<Object, Object> attributes;

    public EventMetadata(String name, String value) {
        this.name = name;
        this.value = value;
        this.sessionId = null;
        this.timestampSeconds = 0L;
        this.attributes = Collections.emptyMap();
    }

    public EventMetadata(String sessionId, long timestampSeconds, Map<Object, Object> attributes) {
        this.name = null;
        this.value = null;
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.attributes = attributes;
    }
}
