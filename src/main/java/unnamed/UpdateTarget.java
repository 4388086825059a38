package unnamed;

/** An object whose fields are changed through field updaters (compare and set). */
public interface UpdateTarget {
}
