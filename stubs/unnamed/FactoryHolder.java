// Stand-in for the protobuf-lite runtime inside androidx.datastore (served, but package-private
// there): the schema factories asked in turn.
package unnamed;

public final class FactoryHolder {
    public ju1[] factories;
}
