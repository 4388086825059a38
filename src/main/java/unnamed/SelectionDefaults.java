/*
 * EMPTY is one shared immutable empty list; adding to it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The selection a task starts with when it is given none: no tracks.
 */
public final class SelectionDefaults {
    public static final List EMPTY = Collections.emptyList();

    private SelectionDefaults() {
    }
}
