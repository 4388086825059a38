// Stand-in for Flogger's log-site records (Flogger is served, but the code reads a log context's
// private fields): only the members the merged classes use.
package unnamed;

/**
 * Where a log statement is: class, method and line.
 */
public final class LogSiteDetail {
    public final String className;
    public final String methodName;
    public final int lineNumber;

    public LogSiteDetail(String className, String methodName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }

    /** Appends "class.method:line". */
    public void appendTo(StringBuilder sb) {
        sb.append(this.className).append('.').append(this.methodName).append(':').append(this.lineNumber);
    }
}
