/*
 * Zero when the class loads; it lives only in memory, so a new process starts again at zero.
 */
package unnamed;

/**
 * Count of purchase update registrations made in this process.
 */
public final class StaticHolder {
    public static int value;

    private StaticHolder() {
    }
}
