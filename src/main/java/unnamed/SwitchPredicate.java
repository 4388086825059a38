/*
 * A Kotlin predicate that switches on kind and casts each item to the type that kind expects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Tests used to drop list entries: kind 5 matches an unnamed TrackStep (a plain track point among
 * the named ones), kind 9 a ComPointMarker of the recorded track (not from a GPX file).
 */
public final class SwitchPredicate implements Function1<Object, Boolean> {
    public final int kind;

    public SwitchPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        switch (kind) {
            case 9:
                // True for markers whose getGpx is false, so those are the ones matched.
                return !((ComPointMarker) item).getGpx();
            default:
                // Every kind but 9 lands here, so the item must be a TrackStep; an empty name
                // gives true.
                return ((TrackStep) item).getName().length() == 0;
        }
    }
}
