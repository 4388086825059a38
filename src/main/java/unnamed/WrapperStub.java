/*
 * A final StubBase bound to the given StubHost, adding no behavior.
 */
package unnamed;

public final class WrapperStub extends StubBase {
    public WrapperStub(StubHost host) {
        super(host);
    }
}
