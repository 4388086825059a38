/*
 * Immutable pair of classes, set once in the constructor and read directly through its public
 * final fields.
 */
package unnamed;

/**
 * A registered conversion from one type to another.
 */
public final class TypeMapping {
    public final Class<?> source;
    public final Class<?> target;

    public TypeMapping(Class<?> source, Class<?> target) {
        this.source = source;
        this.target = target;
    }
}
