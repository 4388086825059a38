/*
 * A non-instantiable holder of a single int constant, typeCode, whose value is 0.
 */
package unnamed;

/** Marks the protocol revision of the renderer's PolygonDelegate binders that this client speaks. */
public final class PolygonBinderBase {
    public static final int typeCode = 0;

    private PolygonBinderBase() {}
}
