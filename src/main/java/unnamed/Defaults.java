/*
 * Holds one shared IndexedProvider constant, built with argument 4.
 */
package unnamed;

public interface Defaults {
    IndexedProvider CONFIG = new IndexedProvider(4);
}
