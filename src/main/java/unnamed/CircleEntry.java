/*
 * A mutable pair of a circle handle and its registry. Both are null until assigned.
 */
package unnamed;

/** A circle of a map together with the registry that it is kept in. */
public final class CircleEntry {
    public CircleHandle handle;
    public CircleRegistry registry;
}
