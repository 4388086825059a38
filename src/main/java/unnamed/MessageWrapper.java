/*
 * Thin BuilderHolder subclass that only passes the given message to the parent constructor.
 */
package unnamed;

public final class MessageWrapper extends BuilderHolder {
    public MessageWrapper(x17 message) {
        super(message);
    }
}
