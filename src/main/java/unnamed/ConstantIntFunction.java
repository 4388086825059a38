/*
 * Ignores its input and returns the stored int, boxed, on every apply call.
 */
package unnamed;

public final class ConstantIntFunction implements Transformer {
    public final int value;

    public ConstantIntFunction(int i) {
        this.value = i;
    }

    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(this.value);
    }
}
