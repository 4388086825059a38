// Stand-in for Flogger (not served): the key of one metadata value of a log statement.
package unnamed;

public final class LogMetadataKey {
    public final String label;

    public LogMetadataKey(String label) {
        this.label = label;
    }
}
