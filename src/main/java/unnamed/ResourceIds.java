/*
 * Static one-element int array, shared by reference with callers.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] attrIds = {2130969941};
}
