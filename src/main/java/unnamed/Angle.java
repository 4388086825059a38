/*
 * Serializable angle fixed at zero radians: every instance holds 0.0, so all instances are equal,
 * share one hash and print the same text.
 */
package unnamed;

import java.io.Serializable;

public final class Angle implements Serializable
{
    public static final Angle ZERO;
    public final double radians;
    
    static {
        ZERO = new Angle();
    }
    
    public Angle() {
        this.radians = Math.toRadians(0.0);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof Angle;
    }
    
    @Override
    public final int hashCode() {
        final long floatBits = Float.floatToIntBits(0.0f);
        final long n = floatBits ^ floatBits >>> 32;
        final long floatBits2 = Float.floatToIntBits(0.0f);
        final long doubleToLongBits = Double.doubleToLongBits(this.radians);
        // Every input here is zero bits, so the result is always ((0 + 31) * 31 + 0) * 31 + 0 =
        // 29791.
        return ((((int)n + 31) * 31 + (int)(floatBits2 ^ floatBits2 >>> 32)) * 31 + (int)(doubleToLongBits >>> 32 ^ doubleToLongBits));
    }
    
    @Override
    public final String toString() {
        return "degrees=0.0, px=0.0, py=0.0, radians=" + this.radians;
    }
}
