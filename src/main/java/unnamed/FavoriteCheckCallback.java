/*
 * One callback serves two calls, chosen by kind. Both responses carry a favorite flag, so success
 * only relabels the button. An error just re-enables the button and leaves its label unchanged.
 */
package unnamed;

import com.dorvivel.tracks.FavoriteActivity;
import com.dorvivel.tracks.R;

/**
 * Whether the signed-in user follows the user of FavoriteActivity: kind 0 answers checkFavorite,
 * kind 1 insertFavorite. The follow button shows the state and stays usable.
 */
public final class FavoriteCheckCallback extends ApiCallback<Object> {
    public final FavoriteActivity activity;
    public final int kind;

    public FavoriteCheckCallback(FavoriteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object body) {
        // kind must match the response type of the request it answers, or this cast fails.
        boolean following = kind == 0 ? ((CheckFavoriteResponse) body).getFavorite() : ((InsertFavoriteResponse) body).getFavorite();
        activity.binding.addButton.setText(following ? R.string.following : R.string.follow);
        activity.binding.addButton.setEnabled(true);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        activity.binding.addButton.setEnabled(true);
    }
}
