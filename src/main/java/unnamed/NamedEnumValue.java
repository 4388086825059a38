/*
 * A named value with an ordinal, handed unchanged to NamedValue.
 */
package unnamed;

public final class NamedEnumValue extends NamedValue {
    public NamedEnumValue(String name, int ordinal) {
        super(name, ordinal);
    }
}
