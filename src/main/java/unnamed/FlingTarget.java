/*
 * Three calls a fling uses on a scrolling view: move by a delta, read its scroll factor, stop.
 */
package unnamed;

/** A scrolling view that a fling drives: scroll by a delta, its scroll factor, stop the fling. */
public interface FlingTarget {
    boolean scrollBy(float deltaY);

    float getScrollOffset();

    void stopScroll();
}
