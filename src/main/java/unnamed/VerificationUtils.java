/*
 * Holds one static Variant named logger, built from a fixed tag string.
 */
package unnamed;

public abstract class VerificationUtils {

    public static final Variant logger = new Variant("PhoneskyVerificationUtils");

}
