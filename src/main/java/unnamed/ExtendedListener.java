/*
 * Names a subtype of BaseListener without adding any methods.
 */
package unnamed;

public interface ExtendedListener
        extends BaseListener {
}
