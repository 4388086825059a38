/*
 * Holds one process-wide WeakHashMap; entries disappear once their key is no longer otherwise
 * reachable.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakRegistry {
  public static final WeakHashMap cache = new WeakHashMap();
}
