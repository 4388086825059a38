/*
 * get throws IllegalStateException on every call, whatever kind holds, so it never yields a value.
 */
package unnamed;

/** Marks a lazy value that has no value yet; asking it for one is an error. */
public final class SentinelSource implements ConfigSource {
    public final int kind;

    public SentinelSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("value is not set yet");
    }
}
