/*
 * True for a TrackStep with an empty name. kind is stored but never read, and an item of any other
 * type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 10 matches an unnamed TrackStep, so that only the start, end and waypoint steps are kept.
 */
public final class ComparatorTask implements Function1<Object, Boolean> {
    public final int kind;

    public ComparatorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        return ((TrackStep) item).getName().length() == 0;
    }
}
