/*
 * count() bounds the indices given to getChild, so a caller can walk the children in order without
 * a list.
 */
package unnamed;

/** A named node with ordered children, each of which may carry a value. */
public interface HashNode {
    String getName();

    int count();

    HashNode getChild(int index);

    HashValue getValue();
}
