/*
 * Writes FINE-level log lines of the form "queue message: job" and formats nanosecond durations
 * for them.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Fine-level log lines of the job runner.
 */
public final class JobLogger {
    private JobLogger() {
    }

    public static void log(Logger logger, Job job, JobQueue queue, String message) {
        logger.log(Level.FINE, queue.name + " " + message + ": " + job.name);
    }

    /** A duration in ns as whole µs, ms or s, e.g. 1500000 gives "2 ms". */
    public static String formatDuration(long nanos) {
        // Negative values round away from zero in the same way. For example, -1500000 gives
        // (-1500000 - 500000) / 1000000 = -2 ms.
        if (nanos <= -999_500_000L) {
            return (nanos - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (nanos <= -999_500L) {
            return (nanos - 500_000L) / 1_000_000L + " ms";
        } else if (nanos <= 0L) {
            return (nanos - 500L) / 1_000L + " µs";
        } else if (nanos < 999_500L) {
            return (nanos + 500L) / 1_000L + " µs";
        } else if (nanos < 999_500_000L) {
            return (nanos + 500_000L) / 1_000_000L + " ms";
        }
        return (nanos + 500_000_000L) / 1_000_000_000L + " s ";
    }
}
