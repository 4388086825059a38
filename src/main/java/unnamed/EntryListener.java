/*
 * A single-method listener, called with each registered entry typed as Object.
 */
package unnamed;


/**
 * Receives the entries registered for a type pair.
 */
public interface EntryListener {
    void onEntry(Object entry);
}
