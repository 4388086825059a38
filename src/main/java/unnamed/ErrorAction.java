/*
 * An immutable pair of an action type and a delay, in milliseconds as the field name gives it.
 */
package unnamed;

/** What a loader does after a load error: the action type and the delay before a retry. */
public final class ErrorAction {
    public final int type;
    public final long retryDelayMs;

    public ErrorAction(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}
