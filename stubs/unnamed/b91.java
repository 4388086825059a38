// Stand-in for Firebase components internals (firebase-components is served, but keeps these
// internal): the handle that the analytics connector's factory (DispatchHolder kind 15) makes; it
// keeps the sink the events go to.
package unnamed;

public final class b91 implements ConfigHandle {
    public final LocationSink sink;

    public b91(LocationSink sink) {
        this.sink = sink;
    }
}
