/*
 * Compare-and-swap helper over sun.misc.Unsafe for one object field.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeUtils
{
    public static boolean compareAndSetReference(final Unsafe unsafe, final Object valueCell, final long n, final Object o, final Object o2) {
        // Retries while the field still holds o by reference, so a spurious failure is retried;
        // true means o2 was written, and false is returned once any other value is seen.
        while (!unsafe.compareAndSwapObject(valueCell, n, o, o2)) {
            if (unsafe.getObject(valueCell, n) != o) {
                return false;
            }
        }
        return true;
    }
}
