/*
 * A single-method callback, so a lambda or method reference can implement it.
 */
package unnamed;

/** Takes a string: a title, or the colour picked in a ColorListAdapter. */
public interface TitleListener {
    void setTitle(String title);
}
