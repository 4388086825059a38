/*
 * Keeps a ChipGroup's check-state registry in step with its children. When a TagChip is added
 * directly to the group, it gets an id if it has none and is registered by id. It is marked
 * selected if it is already checked, and it gets an internal checked-change listener bound to the
 * registry. On removal, that listener is cleared and the chip is dropped from both the id map and
 * the checked-id set. Children of other parents and views that are not TagChips skip this
 * bookkeeping. Both callbacks then forward to the optional delegate after the registry is updated.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    /**
     * Optional user listener, called after the registry work; null means nothing is forwarded.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof TagChip)) {
            // -1 is View.NO_ID, and the registry keys chips by id, so an id-less chip must get a
            // unique one before it is stored.
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            ChipCheckState chipCheckState = chipGroup.C;
            TagChip tagChip = (TagChip) child;
            ((HashMap) chipCheckState.chipsById).put(tagChip.getId(), tagChip);
            if (tagChip.isChecked()) {
                chipCheckState.select(tagChip);
            }
            tagChip.setInternalOnCheckedChangeListener(new MultiHolder(5, chipCheckState));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof TagChip)) {
            ChipCheckState chipCheckState = chipGroup.C;
            TagChip tagChip = (TagChip) child;
            chipCheckState.getClass();
            // The listener is detached before the registry entries go, so a later check change on
            // the removed chip no longer reaches the group's state.
            tagChip.setInternalOnCheckedChangeListener(null);
            ((HashMap) chipCheckState.chipsById).remove(Integer.valueOf(tagChip.getId()));
            ((HashSet) chipCheckState.checkedIds).remove(tagChip.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
