/*
 * Holds two us2 sources: runSequentially calls first.b() and then second.b(), and resolveFraction
 * returns the first d() value inside [0, 1], checking first before second.
 */
package unnamed

class FallbackRatio(
    @JvmField val first: us2,
    @JvmField val second: us2
) {

    suspend fun runSequentially() {
        first.b()
        second.b()
    }

    fun resolveFraction(): Double {
        val fraction = first.d()?.toDouble()
        if (fraction != null && 0.0 <= fraction && fraction <= 1.0) {
            return fraction
        }
        val fraction2 = second.d()?.toDouble()
        if (fraction2 != null && 0.0 <= fraction2 && fraction2 <= 1.0) {
            return fraction2
        }
        // This line is reached when neither value is in range, for example 1.5 and null, so the
        // result is 1.0.
        return 1.0
    }
}
