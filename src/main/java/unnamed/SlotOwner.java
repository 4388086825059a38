/*
 * listeners is volatile, so a newly set head Slot is visible to other threads.
 */
package unnamed;

/** A future that keeps a stack of registered callbacks. */
public class SlotOwner {
    public volatile Slot listeners;
}
