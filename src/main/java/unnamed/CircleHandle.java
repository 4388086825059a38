package unnamed;

/** A circle placed in the map renderer, spoken to through its delegate. */
public final class CircleHandle {
    public final CircleDelegate delegate;

    public CircleHandle(CircleDelegate delegate) {
        Checks.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
