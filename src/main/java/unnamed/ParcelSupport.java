/*
 * Holds one constant int, token, fixed at 0, and no methods.
 */
package unnamed;

/** Parcel helpers; token is read where the helpers are first needed. */
public final class ParcelSupport {
    public static final int token = 0;

    private ParcelSupport() {
    }
}
