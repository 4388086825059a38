/*
 * A single shared instance, since a met state carries no data.
 */
package unnamed;

/**
 * The constraint is met.
 */
public final class ConstraintMet extends ConstraintState {
    public static final ConstraintMet INSTANCE = new ConstraintMet();

    private ConstraintMet() {
    }
}
