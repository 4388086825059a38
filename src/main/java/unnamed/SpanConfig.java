/*
 * Immutable: id and flags are final and set once by the constructor.
 */
package unnamed;

/**
 * One emoji of the emoji data: its id and flags (bit 4 marks an emoji shown as plain text).
 */
public final class SpanConfig {
    public final int id;
    public final int flags;

    public SpanConfig(int id, int flags) {
        this.id = id;
        this.flags = flags;
    }
}
