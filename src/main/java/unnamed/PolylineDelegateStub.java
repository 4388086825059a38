/*
 * A non-instantiable holder of one int constant, flag, whose value is 0.
 */
package unnamed;

/** Marks the protocol revision of the renderer's PolylineDelegate binders that this client speaks. */
public final class PolylineDelegateStub {
    public static final int flag = 0;

    private PolylineDelegateStub() {}
}
