/*
 * Keeps DefaultItemAnimator's stock add, remove and move animations; the constructor's one change
 * turns change animations off for every instance.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The list's add, remove and change animations. kind only tells the callers apart; a changed row
 * is redrawn in place rather than cross-faded.
 */
public final class RecyclerItemAnimator extends DefaultItemAnimator {
    public final int kind;

    public RecyclerItemAnimator(int kind) {
        this.kind = kind;
        setSupportsChangeAnimations(false);
    }
}
