/*
 * Row holder for a list's loading row; binding stays null until a caller assigns it.
 */
package unnamed;

import android.view.View;

/**
 * The row shown at the end of a list while its next page loads.
 */
public final class LoadingViewHolder extends ItemHolder {
    public ItemLoadingBinding binding;

    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
