/*
 * Maps a wire code to a size mode by adding one; for example, code 2 gives 3 and code 5 gives 0.
 */
package unnamed;

/** The size modes of ad layout messages. */
public final class AdSizeModes {

    /**
     * The size mode for a wire code: codes 0, 1 and 2 give modes 1, 2 and 3; an unknown code
     * gives 0, which callers read as the default mode.
     */
    public static int toMode(int code) {
        return (code >= 0 && code <= 2) ? code + 1 : 0;
    }
}
