/*
 * Pairs a no-op ViewPropertyAnimator listener base with static math and array helpers. The helpers
 * keep no state and can each be called alone.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * The empty view-animation listener that listeners extend, with spherical-geometry and array
 * helpers of the maps utilities and Guava reached under the same name.
 */
public abstract class AnimatorAdapter extends ViewPropertyAnimatorListenerAdapter {

    /** The haversine of an angle in radians: sin²(x / 2). */
    public static double hav(double x) {
        double sinHalf = Math.sin(x * 0.5d);
        return sinHalf * sinHalf;
    }

    /** The haversine of the angle between two points, from their latitudes and the longitude difference (radians). */
    public static double haversine(double lat1, double lat2, double dLng) {
        // This is the haversine law: the haversine of the central angle is hav(Δlat) plus
        // cos(lat1)·cos(lat2)·hav(Δlng). Both latitudes and the difference must already be in
        // radians.
        return hav(lat1 - lat2) + (hav(dLng) * Math.cos(lat1) * Math.cos(lat2));
    }

    /** x wrapped into [min, max): 190 in [-180, 180) gives -170. */
    public static double wrapRange(double x, double min, double max) {
        if (x >= min && x < max) {
            return x;
        }
        double range = max - min;
        // Java's % keeps the sign of the dividend, so adding range and taking % again brings a
        // negative remainder into [0, range). For -190 in [-180, 180) this gives (-10 % 360 + 360)
        // % 360 = 350, and 350 + -180 = 170.
        return ((((x - min) % range) + range) % range) + min;
    }

    /** The arrays joined, in order, into one. */
    public static long[] concat(long[]... arrays) {
        int length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        // Summing the lengths first lets the result be allocated once. With no arrays passed, the
        // result is empty.
        long[] result = new long[length];
        int position = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, result, position, array.length);
            position += array.length;
        }
        return result;
    }
}
