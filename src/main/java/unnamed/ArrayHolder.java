/*
 * Wrapper that holds a float array as given and prints its contents.
 */
package unnamed;

/**
 * A fixed array of float values (a 3 x 3 matrix is nine of them).
 */
public final class ArrayHolder {
    public final float[] values;

    public ArrayHolder(float[] values) {
        // The array is kept, not copied, so the caller's later writes show in values and in
        // toString.
        this.values = values;
    }

    @Override
    public String toString() {
        return java.util.Arrays.toString(this.values);
    }
}
