package unnamed;

/**
 * The cache key of loaded data: its source and the signature it was loaded with.
 */
public final class DataKey {
    public final SourceKey sourceKey;
    public final Object signature;

    public DataKey(SourceKey sourceKey, Object signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataKey && ((DataKey) other).sourceKey.equals(this.sourceKey)
                && ((DataKey) other).signature.equals(this.signature);
    }

    @Override
    public int hashCode() {
        return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
    }
}
