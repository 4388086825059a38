/*
 * Contract that builds a ProducedResult from dpiLat, a ResultSpec and an array of allowed signs.
 */
package unnamed;

public interface ResultFactory {
    ProducedResult createResult(int dpiLat, ResultSpec boundingBox, int[] allowedSigns);
}
