/*
 * Pairs an observer with the owner that delivers values to it. The owner's dispatch takes the
 * whole entry, so it can reach the observer through it.
 */
package unnamed;

/**
 * One observer of a value holder; dispatching it again is posted to the main thread
 * (DispatchRunnable3 kind 21).
 */
public final class ObserverEntry {
    /** Delivers the current value to an observer entry. */
    public interface Owner {
        void dispatch(ObserverEntry entry);
    }

    public final Owner owner;
    public final Object observer;

    public ObserverEntry(Owner owner, Object observer) {
        this.owner = owner;
        this.observer = observer;
    }
}
