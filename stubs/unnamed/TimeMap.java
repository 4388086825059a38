// Stand-in for androidx.dynamicanimation's spring animation and frame handler (served, but the code
// runs the package-private frame handler on the animation's package-private fields): only the
// members the merged classes use.
package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Start times (uptime in ms) of animators that wait before their first frame.
 */
public final class TimeMap extends SimpleArrayMap<Object, Long> {
}
