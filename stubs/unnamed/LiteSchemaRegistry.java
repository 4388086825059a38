// Stand-in for the protobuf-lite runtime inside androidx.datastore (served, but package-private
// there): the shared registry of message schemas.
package unnamed;

public final class LiteSchemaRegistry {
    public static final LiteSchemaRegistry INSTANCE = new LiteSchemaRegistry();

    private LiteSchemaRegistry() {
    }
}
