package unnamed;

/** A job that others can be started under. */
public interface ParentJob {
}
