package unnamed;

/** A resource holding bytes. */
public final class BytesResource implements ResourceRef {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        Checks.notNull(bytes, "Argument must not be null");
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
