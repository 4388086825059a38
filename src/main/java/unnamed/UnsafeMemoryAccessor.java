package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends uw3 {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    // reads a boolean at the given offset
    @Override
    public final boolean c(long offset, Object target) {
        if (MemoryUtil.bigEndian) {
            return MemoryUtil.getBooleanBigEndian(offset, target);
        } else {
            return MemoryUtil.getBooleanLittleEndian(offset, target);
        }
    }

    // writes a boolean at the given offset
    @Override
    public final void e(Object target, long offset, boolean value) {
        if (MemoryUtil.bigEndian) {
            MemoryUtil.putBooleanBigEndian(target, offset, value);
        } else {
            MemoryUtil.putBooleanLittleEndian(target, offset, value);
        }
    }

    // reads a float stored as its int bits
    @Override
    public final float g(long offset, Object target) {
        return Float.intBitsToFloat(a.getInt(target, offset));
    }

    // writes a float as its int bits
    @Override
    public final void k(Object target, long offset, float f) {
        int i = Float.floatToIntBits(f);
        a.putInt(target, offset, i);
    }

    // reads a double stored as its long bits
    @Override
    public final double l(long offset, Object target) {
        return Double.longBitsToDouble(a.getLong(target, offset));
    }

    // writes a double as its long bits
    @Override
    public final void p(Object target, long offset, double value) {
        long jv = Double.doubleToLongBits(value);
        a.putLong(target, offset, jv);
    }
}
