/*
 * Holds one Path that is created with the object and never replaced.
 */
package unnamed;

import android.graphics.Path;

/** The path that a tile rasterer rewinds and refills for each way it draws. */
public final class PathBox {
    public final Path content = new Path();
}
