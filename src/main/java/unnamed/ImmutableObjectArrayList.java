package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends hx4 {

    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(
            new Object[0],
            0
    );
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArrayList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        CommonUtils.checkElementIndex(index, this.length);
        Object result = this.elements[index];
        Objects.requireNonNull(result);
        return result;
    }

    // never a partial view of a larger array
    @Override
    public final boolean f() {
        return false;
    }

    // end of the used range in the backing array
    @Override
    public final int c() {
        return this.length;
    }

    // start of the used range in the backing array
    @Override
    public final int d() {
        return 0;
    }

    // copies the elements into dst and returns their count
    @Override
    public final int b(Object[] dst) {
        System.arraycopy(this.elements, 0, dst, 0, this.length);
        return this.length;
    }

    // backing array
    @Override
    public final Object[] g() {
        return this.elements;
    }
}
