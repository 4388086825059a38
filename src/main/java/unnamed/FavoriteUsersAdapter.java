/*
 * A RecyclerView adapter for a paged list of favorite users, where a null entry stands for a
 * loading row. The constructor attaches a PagingScrollListener so scrolling can drive paging.
 * getItemViewType maps null entries to type 1 and all others to 0. onCreateViewHolder inflates a
 * user row or a progress row by that type, and onBindViewHolder fills user rows from
 * ResponseGetFavorite data or starts the spinner on loading rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.R;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;

public final class FavoriteUsersAdapter extends AdapterBase {

    public final DownloadTracksActivity activity;
    public final int loadingViewType;
    public boolean loading;
    public int page;
    public final int threshold;
    public TaggedWrapper pagingListener;
    public ScrollListener scrollListener;
    public final List users;

    public FavoriteUsersAdapter(DownloadTracksActivity mContext, RecyclerView rv, ArrayList mList) {
        this.activity = mContext;
        this.users = mList;
        this.loadingViewType = 1;
        this.threshold = 5;
        // getClass() here and in the methods below is a null check that throws before the value is
        // used.
        rv.getClass();
        // The cast requires the RecyclerView to use a LinearLayoutManager; any other manager
        // throws ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
        PagingScrollListener onScrollListener = new PagingScrollListener(this, layoutManager, 2);
        rv.addOnScrollListener(onScrollListener);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty instead of failing.
        List l = this.users;
        int size = 0;
        if (l != null) {
            size = l.size();
        }
        return size;
    }

    @Override
    public final int getItemViewType(int position) {
        List l = this.users;
        l.getClass();
        // Null entries are loading placeholders: a list [u1, u2, null] yields view types 0, 0, 1.
        return l.get(position) == null ? loadingViewType : 0;
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        if (holder instanceof FavoriteViewHolder) {
            FavoriteViewHolder favoriteHolder = (FavoriteViewHolder) holder;
            ItemFavoriteUserBinding binding = favoriteHolder.binding;
            List list = this.users;
            list.getClass();
            ResponseGetFavorite.Favorite.Data user = (ResponseGetFavorite.Favorite.Data) list.get(position);
            TextView joinDate = binding.joinDateView;
            ImageView photoView = binding.photoView;
            user.getClass();
            joinDate.setText(user.getJoindate());

            // An empty photo URL dims the image to half opacity; a non-empty one restores full
            // opacity.
            if (user.getPhoto().length() == 0) {
                photoView.setAlpha(0.5f);
            } else {
                photoView.setAlpha(1.0f);
            }

            // Image loading is skipped once the activity is finishing or destroyed. It uses the
            // application context, so the Glide request is not tied to the activity.
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(user.getPhoto())
                        .placeholder(R.drawable.baseline_account_circle_black_48).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).dontAnimate().into(photoView);
            }

            // The listener captures the position at bind time.
            binding.itemView.setOnClickListener(new ItemClickListener(this, position, 2));

            // Users without a name show their target masked by AppUtils.maskEmail instead.
            if (user.getName().length() == 0) {
                binding.nameView.setText(AppUtils.maskEmail(user.getTarget()));
            } else {
                binding.nameView.setText(user.getName());
            }

            TextView followerView = binding.followingView;
            String fmt = this.activity.getResources().getString(R.string.user_following_format);
            fmt.getClass();
            Object[] args = {user.getCount()};
            // Fills the localized user_following_format string with the user's count and sets it
            // on the following view.
            StringLengthHelper.formatInto(args, 1, fmt, followerView);

            // Replaces the raw join date set earlier with the date-only form from NativeAdUtils.
            binding.joinDateView.setText(NativeAdUtils.formatDateOnly(user.getJoindate()));
            return;
        }
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).binding.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets a loading row.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutIndex = ItemFavoriteUserBinding.LAYOUT_INDEX;
            ItemFavoriteUserBinding binding = (ItemFavoriteUserBinding) DataBindingUtil.inflate(inflater, R.layout.item_favorite_user, parent, false);
            binding.getClass();
            // The binding is kept on the holder so onBindViewHolder can reach its views directly.
            FavoriteViewHolder holder = new FavoriteViewHolder(binding.root);
            holder.binding = binding;
            return holder;
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layoutIndex = ItemLoadingBinding.LAYOUT_INDEX;
            ItemLoadingBinding binding = (ItemLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.item_loading, parent, false);
            binding.getClass();
            LoadingViewHolder holder = new LoadingViewHolder(binding.root);
            holder.binding = binding;
            return holder;
        }
    }
}
