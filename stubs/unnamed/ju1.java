// Stand-in for the protobuf-lite runtime inside androidx.datastore (not served): gives the
// schema information of a message class.
package unnamed;

public interface ju1 {
    boolean isSupported(Class<?> messageType);
}
