/*
 * A stateless singleton; the private constructor keeps INSTANCE the only object.
 */
package unnamed;

/**
 * The single value handed out when a holder has nothing of its own.
 */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }
}
