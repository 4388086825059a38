/*
 * Holds one public static int. Reading it makes the JVM load and initialise this class. The class
 * has no other members and cannot be instantiated.
 */
package unnamed;

/**
 * The circle side of the renderer's binder protocol. CircleManager reads state before it turns a
 * circle binder into its interface, so that this class is loaded first.
 */
public final class CircleDelegateStub {
    public static int state;

    /**
     * The private constructor keeps the class static-only.
     */
    private CircleDelegateStub() {
    }
}
