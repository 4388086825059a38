// Stand-in for a Firebase Analytics internal (not served): where analytics events would go.
package unnamed;

public interface EventLogger {
}
