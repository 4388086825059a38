/*
 * A single-method contract, so a lambda can supply the mapping.
 */
package unnamed;

/** Maps a time in microseconds to another value (a sample index). */
public interface TimeMapper {
    long transform(long timeUs);
}
