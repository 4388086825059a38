/*
 * Unlike ConstraintMet, a new instance is made per reason, as each one carries its own int.
 */
package unnamed;

/**
 * The constraint is not met; reason is the stop reason given to the work.
 */
public final class ConstraintNotMet extends ConstraintState {
    public final int reason;

    public ConstraintNotMet(int reason) {
        this.reason = reason;
    }
}
