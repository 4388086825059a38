/*
 * MemoryAccessor over sun.misc.Unsafe. Byte and boolean access goes through UnsafeHelper, which
 * picks big- or little-endian helpers from its BIG_ENDIAN flag, and booleans are stored as byte 1
 * or 0. Floats and doubles are stored as raw int and long bit patterns through plain Unsafe
 * getInt/putInt and getLong/putLong. Getters take the offset before the object, while setters take
 * the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    @Override
    public final void putByte(Object obj, long offset, byte b) {
        if (UnsafeHelper.BIG_ENDIAN) {
            UnsafeHelper.putByteBigEndian(obj, offset, b);
        } else {
            UnsafeHelper.putByteLittleEndian(obj, offset, b);
        }
    }

    @Override
    public final boolean getBooleanVolatile(long offset, Object obj) {
        return UnsafeHelper.BIG_ENDIAN ? UnsafeHelper.getBooleanBigEndian(offset, obj) : UnsafeHelper.getBooleanLittleEndian(offset, obj);
    }

    @Override
    public final void putBooleanVolatile(Object obj, long offset, boolean z) {
        if (UnsafeHelper.BIG_ENDIAN) {
            UnsafeHelper.putByteBigEndian(obj, offset, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeHelper.putByteLittleEndian(obj, offset, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloatOpaque(long offset, Object obj) {
        // The float is rebuilt from its stored bits; 1.0f, for example, is kept as the int
        // 0x3F800000.
        return Float.intBitsToFloat(this.unsafe.getInt(obj, offset));
    }

    @Override
    public final void putFloatVolatile(Object obj, long offset, float value) {
        this.unsafe.putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDoubleAcquire(long offset, Object obj) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, offset));
    }

    @Override
    public final void putDoubleOrdered(Object obj, long offset, double value) {
        // Stored as the double's 64-bit pattern, so a later getLong at this offset returns that
        // same pattern.
        this.unsafe.putLong(obj, offset, Double.doubleToLongBits(value));
    }

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }
}
