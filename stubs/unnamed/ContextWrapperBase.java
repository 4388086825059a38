package unnamed;

/**
 * Stands in for the library-internal base of the wrappers around a ContextHolder (the decompiled
 * code names neither it nor its library); it keeps the holder it wraps.
 */
public abstract class ContextWrapperBase {
    public final ContextHolder target;

    public ContextWrapperBase(ContextHolder target) {
        this.target = target;
    }
}
