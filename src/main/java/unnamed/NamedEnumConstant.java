/*
 * Concrete constant type that passes its name and two ordinal values unchanged to AbstractEnum.
 */
package unnamed;

public final class NamedEnumConstant extends AbstractEnum {

    public NamedEnumConstant(String name, int ordinal, int ordinal2) {
        super(name, ordinal, ordinal2);
    }
}
