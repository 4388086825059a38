// Stand-in for the Kotlin runtime's error for a "when" with no matching branch, as
// androidx.datastore (served, but its store states are internal) throws it on a state of unknown
// type.
package unnamed;

public final class UnexpectedStateError extends IllegalStateException {
    public UnexpectedStateError(byte marker, int code) {
        super("Unexpected state (" + code + ")");
    }
}
