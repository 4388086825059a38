/*
 * A placeholder ObjectFactory: construction always succeeds, and get always throws an
 * IllegalStateException carrying the message.
 */
package unnamed;

/**
 * Stands for a type that cannot be made: asking it for an object throws with the stored message,
 * so the error surfaces only when an instance is needed.
 */
public final class ErrorCreator implements ObjectFactory {
    public final String message;
    public final int kind;

    public ErrorCreator(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException(message);
    }
}
