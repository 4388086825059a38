package unnamed;

/**
 * Whether a work constraint is met; ConstraintNotMet carries the stop reason.
 */
public abstract class ConstraintState {
}
