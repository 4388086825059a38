/*
 * Callers receive whatever get returns, typed only as Object.
 */
package unnamed;


/**
 * Supplies a value built on request.
 */
public interface TaskCallback {
    Object get();
}
