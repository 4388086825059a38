/*
 * Single callback that receives one distance value per new planned point.
 */
package unnamed;

/**
 * Told the distance of the newest planned point, in metres (-1 when unknown).
 */
public interface RecordStatsListener {
    void recordPoint(double distance);
}
