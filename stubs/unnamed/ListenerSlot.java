// Stand-in for a Google Mobile Ads internal (not served): holds the listener of a remote ad service
// connection.
package unnamed;

public final class ListenerSlot {
    public BinderListener listener;
}
