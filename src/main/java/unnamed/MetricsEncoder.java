/*
 * Encodes a SessionInfo into an EncoderSink as four descriptor-keyed fields. The static block
 * builds each descriptor from a field name and a ProtoField property carrying tags 1 to 4. encode
 * then writes the four SessionInfo fields in that tag order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class MetricsEncoder implements ValueEncoder {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();
    public static final FieldKey WINDOW_DESCRIPTOR;
    public static final FieldKey LOG_SOURCE_METRICS_DESCRIPTOR;
    public static final FieldKey GLOBAL_METRICS_DESCRIPTOR;
    public static final FieldKey APP_NAMESPACE_DESCRIPTOR;

    static {
        // Each descriptor follows the same pattern: its tag goes into a map keyed by the
        // ProtoField class, and the map is copied and wrapped unmodifiable, so the descriptor's
        // properties cannot be changed later.
        ProtoTag windowTag = new ProtoTag(1);
        HashMap windowProperties = new HashMap();
        windowProperties.put(ProtoField.class, windowTag);
        WINDOW_DESCRIPTOR = new FieldKey("window", Collections.unmodifiableMap(new HashMap(windowProperties)));
        ProtoTag logSourceTag = new ProtoTag(2);
        HashMap logSourceProperties = new HashMap();
        logSourceProperties.put(ProtoField.class, logSourceTag);
        LOG_SOURCE_METRICS_DESCRIPTOR = new FieldKey("logSourceMetrics", Collections.unmodifiableMap(new HashMap(logSourceProperties)));
        ProtoTag globalTag = new ProtoTag(3);
        HashMap globalProperties = new HashMap();
        globalProperties.put(ProtoField.class, globalTag);
        GLOBAL_METRICS_DESCRIPTOR = new FieldKey("globalMetrics", Collections.unmodifiableMap(new HashMap(globalProperties)));
        ProtoTag namespaceTag = new ProtoTag(4);
        HashMap namespaceProperties = new HashMap();
        namespaceProperties.put(ProtoField.class, namespaceTag);
        APP_NAMESPACE_DESCRIPTOR = new FieldKey("appNamespace", Collections.unmodifiableMap(new HashMap(namespaceProperties)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Mapping: config goes to window (tag 1), items to logSourceMetrics (2), meta to
        // globalMetrics (3), and id to appNamespace (4); a non-SessionInfo argument fails with
        // ClassCastException.
        SessionInfo sessionInfo = (SessionInfo) obj;
        EncoderSink sink = (EncoderSink) obj2;
        sink.add(WINDOW_DESCRIPTOR, sessionInfo.config);
        sink.add(LOG_SOURCE_METRICS_DESCRIPTOR, sessionInfo.items);
        sink.add(GLOBAL_METRICS_DESCRIPTOR, sessionInfo.meta);
        sink.add(APP_NAMESPACE_DESCRIPTOR, sessionInfo.id);
    }
}
