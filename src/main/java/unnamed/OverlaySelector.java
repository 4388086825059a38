/*
 * Declares one method that returns an image's overlays as an insertion-ordered set.
 */
package unnamed;

import java.util.LinkedHashSet;

/** Picks the overlays for an image, in order. */
public interface OverlaySelector {
    LinkedHashSet selectOverlays(ImageSpec image);
}
