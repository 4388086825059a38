/*
 * A single-method interface that maps one long value to another, usable as a lambda target.
 */
package unnamed;

public interface LongTransform {
    public abstract long transform(long value);
}
