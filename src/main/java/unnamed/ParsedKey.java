/*
 * Holds one KeyValue and nothing else.
 */
package unnamed;

/** Key material that KeyParser accepted. */
public final class ParsedKey {
    public final KeyValue value;

    public ParsedKey(KeyValue value) {
        this.value = value;
    }
}
