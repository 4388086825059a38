/*
 * Groups a logging Level, a set of handlers and a WriteSession filter in final fields set once by
 * the constructor.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogHandlerConfig {
   public final Level level;
   public final WriteSession logFilter;
   public final Set handlers;

   public LogHandlerConfig(Level level, Set handlers, WriteSession logFilter) {
      this.level = level;
      this.handlers = handlers;
      this.logFilter = logFilter;
   }
}
