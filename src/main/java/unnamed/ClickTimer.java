/*
 * A mutable holder for one elapsed-realtime timestamp. Its value is 0 until first set.
 */
package unnamed;

/** The time of the last click that a view let through, in elapsed-realtime milliseconds. */
public final class ClickTimer {
    public long lastClickTime;
}
