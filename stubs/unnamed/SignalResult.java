// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// a signal's outcome (its kind and value).
package unnamed;

public final class SignalResult {
    public final int kind;
    public final String value;
    /** Where the data of a seek source starts (the media reader's use of the same type). */
    public long offset;

    public SignalResult(int kind) {
        this(kind, null);
    }

    public SignalResult(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}
