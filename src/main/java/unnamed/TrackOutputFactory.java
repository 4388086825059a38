/*
 * Single-method factory; each call yields the TrackSink for one id and type.
 */
package unnamed;

/** Makes the output track for a track id and a track type (3 is text). */
public interface TrackOutputFactory {
    TrackSink createTrack(int id, int type);
}
