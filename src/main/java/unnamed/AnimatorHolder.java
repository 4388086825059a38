/*
 * Queues item animations and starts them together. animateMove shifts a view back to its old place
 * and queues it. runPending fades removals out, slides moves back to zero offset and fades
 * additions in, then empties the queues. resetAnimation and cancelAnimation stop an item's running
 * animation.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Item animations queued until the next animation frame: additions, removals and moves.
 * Variant 0 restarts an item's running animation; others cancel it.
 */
public final class AnimatorHolder {
    public final int variant;
    public final ArrayList<ViewHolderBase> pendingAdditions = new ArrayList<>();
    public final ArrayList<ViewHolderBase> pendingRemovals = new ArrayList<>();
    /**
     * Each entry is {holder, fromX, fromY, toX, toY} with boxed ints; runPending reads only the
     * holder.
     */
    public final ArrayList<Object[]> pendingMoves = new ArrayList<>();

    public AnimatorHolder(int variant) {
        this.variant = variant;
    }

    /** Queues a move; false when the item is already where it must be. */
    public boolean animateMove(ViewHolderBase holder, int fromX, int fromY, int toX, int toY) {
        if (fromX == toX && fromY == toY) {
            return false;
        }
        // The view is already laid out at its target, so an offset of from minus to puts it back
        // where it was. With fromX 100 and toX 40, translationX is 60, which runPending then
        // animates to 0.
        holder.itemView.setTranslationX(fromX - toX);
        holder.itemView.setTranslationY(fromY - toY);
        this.pendingMoves.add(new Object[]{holder, fromX, fromY, toX, toY});
        return true;
    }

    public void resetAnimation(ViewHolderBase holder) {
        holder.itemView.animate().cancel();
        this.pendingAdditions.remove(holder);
        this.pendingRemovals.remove(holder);
    }

    public void cancelAnimation(ViewHolderBase holder) {
        holder.itemView.animate().cancel();
        // Leaves the view at rest, unshifted and opaque, so a stopped animation leaves nothing
        // half-applied.
        holder.itemView.setTranslationX(0.0f);
        holder.itemView.setTranslationY(0.0f);
        holder.itemView.setAlpha(1.0f);
    }

    /** Starts every queued animation. */
    public void runPending() {
        for (ViewHolderBase holder : this.pendingRemovals) {
            holder.itemView.animate().alpha(0.0f).start();
        }
        for (Object[] move : this.pendingMoves) {
            ((ViewHolderBase) move[0]).itemView.animate().translationX(0.0f).translationY(0.0f).start();
        }
        for (ViewHolderBase holder : this.pendingAdditions) {
            holder.itemView.animate().alpha(1.0f).start();
        }
        // Clearing after starting means each run starts only what was queued since the previous
        // one.
        this.pendingRemovals.clear();
        this.pendingMoves.clear();
        this.pendingAdditions.clear();
    }
}
