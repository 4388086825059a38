/*
 * Wraps a renderer circle delegate so the rest of the code holds a typed handle instead of the raw
 * interface.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** A circle placed in the map renderer, spoken to through its delegate. */
public final class CircleHandle {
    public final CircleDelegate delegate;

    public CircleHandle(CircleDelegate delegate) {
        // Rejects null at once, so delegate is non-null for the handle's whole life.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
