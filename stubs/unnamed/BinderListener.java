// Stand-in for a Google Mobile Ads internal (not served): the listener that a remote ad service is
// connected with.
package unnamed;

public interface BinderListener {
}
