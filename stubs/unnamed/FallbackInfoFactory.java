// Stand-in for the protobuf-lite runtime inside androidx.datastore (served, but package-private
// there): the schema factory used when no descriptor-based one is on the classpath. It supports no
// message class.
package unnamed;

public final class FallbackInfoFactory implements ju1 {
    public static final FallbackInfoFactory DEFAULT = new FallbackInfoFactory(0);

    public final int kind;

    public FallbackInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return false;
    }
}
