/*
 * Abstract log handler: log does nothing; accessors return static LogFormatter.DEFAULT and
 * EmptyMetadata.EMPTY.
 */
package unnamed;

import java.util.logging.Level;

public abstract class AbstractLogHandler {
    public void log(String msg, Level lvl, boolean includeStack) {}

    public LogFormatter getFormatter() {
        return LogFormatter.DEFAULT;
    }

    public LogErrorHandler getErrorHandler() {
        return EmptyMetadata.EMPTY;
    }
}
