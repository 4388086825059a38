/*
 * throwIfFatal either rethrows its argument or returns; a null argument matches no instanceof test
 * and simply returns.
 */
package unnamed;

/**
 * Lets errors that must not be swallowed escape from callback code.
 */
public final class ThrowableLogger {
    private ThrowableLogger() {
    }

    /** Rethrows VirtualMachineError, ThreadDeath and LinkageError; anything else returns. */
    public static void throwIfFatal(Throwable t) {
        // VirtualMachineError covers OutOfMemoryError and StackOverflowError, after which the JVM
        // may not be able to recover.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
