/*
 * Receives a time as a long together with a message.
 */
package unnamed;

/** Takes a timestamped log message. */
public interface LogSink {
    void log(long time, String message);
}
