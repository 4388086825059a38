/*
 * An immutable bundle of one lookup's inputs. source is typed Object, so whoever reads it must
 * cast it to the source's real type.
 */
package unnamed;

/**
 * One elevation lookup (task 23 of MapTaskRunnable): the source (an ElevationSource) and the
 * position.
 */
public final class ElevationRequest {
    public final Object source;
    public final double latitude;
    public final double longitude;

    public ElevationRequest(Object source, double latitude, double longitude) {
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
