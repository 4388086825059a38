/*
 * Holds one constant; the private constructor prevents instances.
 */
package unnamed;

/** Marks the protocol revision of the renderer's TileOverlayDelegate binders that this client speaks. */
public final class TileOverlayDelegateStub {
    public static final int flag = 0;

    private TileOverlayDelegateStub() {}
}
