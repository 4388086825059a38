/*
 * Only a shared public values field, whose type is left as Object.
 */
package unnamed;

/** Base of the small holders that a background loader is handed; values takes what it collects. */
public abstract class ColorOption {
    public Object values;
}
