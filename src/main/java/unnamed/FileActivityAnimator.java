package unnamed;

/**
 * A named step of the file screen's work, run by the holder it is given to.
 */
public interface FileActivityAnimator {
}
