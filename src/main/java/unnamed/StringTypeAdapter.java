/*
 * Writes a String by handing it straight to the encoder and reads it back from the decoder. It
 * describes itself through one shared primitive descriptor of kind STRING, created once at class
 * load along with the single INSTANCE.
 */
package unnamed;

public final class StringTypeAdapter implements TypeSerializer {
    public static final StringTypeAdapter INSTANCE;
    public static final PrimitiveDescriptor TYPE;

    @Override
    public final Object deserialize(final ValueDecoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(final ValueEncoder encoder, final Object value) {
        final String s = (String) value;
        encoder.encodeString(s);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return StringTypeAdapter.TYPE;
    }

    static {
        INSTANCE = new StringTypeAdapter();
        TYPE = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);
    }
}
