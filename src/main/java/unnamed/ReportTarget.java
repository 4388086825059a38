/*
 * Immutable holder whose only field, requestId, is set at construction.
 */
package unnamed;

/**
 * The request that a remote report answers.
 */
public final class ReportTarget {
    public final String requestId;

    public ReportTarget(String requestId) {
        this.requestId = requestId;
    }
}
