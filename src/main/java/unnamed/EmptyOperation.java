/*
 * An operation that does nothing: process ignores both sessions, priority is 0, and its
 * dependencies are the shared immutable empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyOperation extends BaseOperation {
    @Override
    public final void process(WriteSession writeSession, ReadSession readSession) {
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final Set getDependencies() {
        return Collections.EMPTY_SET;
    }
}
