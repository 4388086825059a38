// Stand-in for the protobuf-lite runtime inside androidx.datastore (served, but package-private
// there): gives the schema information of a message class.
package unnamed;

public interface ju1 {
    boolean isSupported(Class<?> messageType);
}
