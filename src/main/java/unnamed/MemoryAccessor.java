/*
 * Abstract base that holds a sun.misc.Unsafe for subclasses and declares typed reads and writes at
 * a raw offset inside an object. Reads take (offset, object), while writes take (object, offset,
 * value), so the argument order differs between the two groups.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class MemoryAccessor {
  public final Unsafe unsafe;

  public MemoryAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * Plain, Volatile, Acquire and Opaque variants differ here only by name; the ordering each one
   * gives is left to the subclass.
   */
  public abstract boolean getBoolean(long offset, Object arg);

  public abstract boolean getBooleanAcquire(long offset, Object arg);

  public abstract boolean getBooleanVolatile(long offset, Object arg);

  public abstract double getDouble(long offset, Object arg);

  public abstract double getDoubleAcquire(long offset, Object arg);

  public abstract double getDoubleVolatile(long offset, Object arg);

  public abstract float getFloat(long offset, Object arg);

  public abstract float getFloatOpaque(long offset, Object arg);

  public abstract float getFloatVolatile(long offset, Object arg);

  /**
   * Writes put the target object first, the reverse of the reads above.
   */
  public abstract void putBoolean(Object arg, long offset, boolean value);

  public abstract void putBooleanVolatile(Object arg, long offset, boolean value);

  public abstract void putByte(Object arg, long offset, byte value);

  public abstract void putByteVolatile(Object arg, long offset, byte value);

  public abstract void putDoubleOrdered(Object arg, long offset, double value);

  public abstract void putDoubleRelease(Object arg, long offset, double value);

  public abstract void putDoubleVolatile(Object arg, long offset, double value);

  public abstract void putFloatOrdered(Object arg, long offset, float value);

  public abstract void putFloatRelease(Object arg, long offset, float value);

  public abstract void putFloatVolatile(Object arg, long offset, float value);
}
