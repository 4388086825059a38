// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// holds the listener of a remote ad service connection.
package unnamed;

public final class ListenerSlot {
    public BinderListener listener;
}
