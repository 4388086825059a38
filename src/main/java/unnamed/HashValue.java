package unnamed;

/** The value that a node carries; its hash is mixed into the tree's hash. */
public interface HashValue {
}
