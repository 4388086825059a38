/*
 * Only the descriptor reaches AidlStub, so every subclass dispatches under its own interface name.
 */
package unnamed;

/**
 * Base of the map listener binders that the map renderer calls back. The int names the stub
 * flavour of the renderer protocol and does not change the dispatch.
 */
public abstract class MapsBinderStub extends AidlStub {
    public MapsBinderStub(String descriptor, int unused) {
        super(descriptor);
    }
}
