/*
 * Read-only list view that maps each int of an IntArrayList to a CompatEnum on every get. Numbers
 * with no matching constant come back as UNKNOWN, never null. Nothing is cached, so changes to the
 * source show through, and set and add are inherited from AbstractList and throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

public final class EnumList extends AbstractList {
    public final ColorSource source;
    public final ConverterSource converter;

    public EnumList(ColorSource source, ConverterSource converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final Object get(int index) {
        int number = ((IntArrayList) this.source).getInt(index);
        Converter converter = (Converter) this.converter;
        converter.getClass();
        CompatEnum value = CompatEnum.forNumber(number);
        return value != null ? value : CompatEnum.UNKNOWN;
    }

    @Override
    public final int size() {
        return ((IntArrayList) this.source).size;
    }
}
