/*
 * Adds nothing to NodeProviderBase; its constructor only passes the wrapper up.
 */
package unnamed;

/** The node provider used from API 26 on; the wrapper adds no extra node data. */
public final class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(TaggedWrapper compat) {
        super(compat);
    }
}
