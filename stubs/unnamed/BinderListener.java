// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the listener that a remote ad service is connected with.
package unnamed;

public interface BinderListener {
}
