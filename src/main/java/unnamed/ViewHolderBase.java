/*
 * Holds an item view and two flags that list animations read.
 */
package unnamed;

import android.view.View;

/**
 * An item view of an animated list: whether it may be recycled, and whether it was removed.
 */
public class ViewHolderBase {
    public final View itemView;
    /**
     * Starts true, so a holder counts as recyclable until setIsRecyclable(false) is called.
     */
    public boolean recyclable = true;
    /**
     * Public and set directly, since no setter exists; isRemoved only reads it.
     */
    public boolean removed;

    public ViewHolderBase(View itemView) {
        this.itemView = itemView;
    }

    public void setIsRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
    }

    public boolean isRemoved() {
        return this.removed;
    }
}
