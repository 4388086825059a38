/*
 * Single-method callback: implementations receive each distance through updateDistance.
 */
package unnamed;


/**
 * Told a newly measured distance in metres; -1 keeps the previous one.
 */
public interface ProgressListener {
    void updateDistance(double distance);
}
