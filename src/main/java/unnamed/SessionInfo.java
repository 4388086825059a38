/*
 * An immutable holder that bundles a session's config, item list, metadata and id exactly as given
 * to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionInfo {
    public static final int NONE = 0;
    public final SessionConfig config;
    public final List items;
    public final SessionMeta meta;
    public final String id;

    public SessionInfo(SessionConfig config, List items, SessionMeta meta, String id) {
        this.config = config;
        this.items = items;
        this.meta = meta;
        this.id = id;
    }

    static {
        Collections.unmodifiableList(new ArrayList());
    }
}
