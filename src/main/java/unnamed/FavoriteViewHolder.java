/*
 * Row holder for a followed user; binding starts null and is assigned after construction.
 */
package unnamed;

import android.view.View;

public final class FavoriteViewHolder extends ItemHolder {
    public ItemFavoriteUserBinding binding;

    public FavoriteViewHolder(View itemView) {
        super(itemView);
    }
}
