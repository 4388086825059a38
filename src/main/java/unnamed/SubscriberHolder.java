/*
 * subscription is public and unsynchronized; clear(null) leaves it null, which a caller can test
 * to see that nothing is held.
 */
package unnamed;

/**
 * Holds the subscription of a one-shot event source until the first event arrives.
 */
public final class SubscriberHolder {
    public Object subscription;

    public SubscriberHolder(Object subscription) {
        this.subscription = subscription;
    }

    /** Drops the subscription, or replaces it with the given one. */
    public void clear(Object replacement) {
        this.subscription = replacement;
    }
}
