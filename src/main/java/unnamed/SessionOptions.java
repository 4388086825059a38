/*
 * Immutable set of session settings copied field by field from a SessionOptionsBuilder at
 * construction. Later changes to the builder's primitive fields do not reach an instance that
 * already exists.
 */
package unnamed;

import java.util.Objects;

public final class SessionOptions {
   public final int bufferSize;
   public final int flags;
   public final long timeoutMillis;
   public final long startTime;
   public final long endTime;
   public final long ttl;
   public final SessionKeyGenerator keyGenerator;
   public final int priority;
   public final SessionEntry[] entries;
   public final int count;
   public final SessionSerializer keySerializer;
   public final SessionSerializer valueSerializer;
   public final boolean enabled;
   public final int limit;

   /**
    * Values such as timeoutMillis, startTime, endTime and ttl are copied as given, with no range
    * check and no check of their order.
    */
   public SessionOptions(SessionOptionsBuilder options) {
      this.bufferSize = options.bufferSize;
      this.flags = options.flags;
      this.timeoutMillis = options.timeoutMillis;
      this.startTime = options.startTime;
      this.endTime = options.endTime;
      this.ttl = options.ttl;
      SessionKeyGenerator keyGenerator = options.keyGenerator;
      // A missing key generator makes construction fail with NullPointerException. No other field
      // is checked.
      Objects.requireNonNull(keyGenerator);
      this.keyGenerator = keyGenerator;
      this.priority = options.priority;
      // The entries array is stored by reference, so later changes to the builder array's elements
      // also show up here.
      this.entries = options.entries;
      this.count = options.count;
      this.keySerializer = options.keySerializer;
      this.valueSerializer = options.valueSerializer;
      this.enabled = options.enabled;
      this.limit = options.limit;
   }
}
