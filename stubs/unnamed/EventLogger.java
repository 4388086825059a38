// Stand-in for a Firebase Analytics internal (firebase-analytics is served, but keeps it internal):
// where analytics events would go.
package unnamed;

public interface EventLogger {
}
