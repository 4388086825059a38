/*
 * A single-method strategy, so a lambda can supply the trimming rule.
 */
package unnamed;

/**
 * Shortens a stack trace before it is stored with a crash report; a short trace may come back
 * unchanged.
 */
public interface TraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] trace);
}
