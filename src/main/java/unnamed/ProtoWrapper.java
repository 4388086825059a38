/*
 * A builder subclass that passes a LiteMessage instance straight to BuilderBase and adds nothing
 * of its own.
 */
package unnamed;

public final class ProtoWrapper extends BuilderBase {
    public ProtoWrapper(LiteMessage instance) {
        super(instance);
    }
}
