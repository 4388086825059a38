/*
 * Lets a caller empty a list of any type before filling it again.
 */
package unnamed;

/**
 * Empties a list that is about to be reused.
 */
public interface ListClearer {
    void clearList(Object list);
}
