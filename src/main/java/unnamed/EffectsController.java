package unnamed;

import java.util.ArrayList;

/**
 * The fragment view state changes waiting to be applied after a transition; each entry is
 * applied once, by DispatchTask kind 27.
 */
public final class EffectsController {
    public final ArrayList<ViewEntry> pending = new ArrayList<>();

    public void enqueue(ViewEntry entry) {
        this.pending.add(entry);
    }

    /** The job that applies the entry, unless it was applied already. */
    public Runnable applyLater(ViewEntry entry) {
        return new DispatchTask(this.pending, entry, this);
    }
}
