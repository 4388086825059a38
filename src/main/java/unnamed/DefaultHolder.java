/*
 * The private constructor makes INSTANCE the only object, and it holds no state.
 */
package unnamed;

/**
 * The empty buffer a purchase update registration starts with.
 */
public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
    }
}
