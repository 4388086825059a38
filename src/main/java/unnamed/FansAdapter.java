/*
 * Drives the fans RecyclerView from a list shared with FansActivity, in which a trailing null
 * stands for the loading row. The PagingScrollListener attached in the constructor asks for more
 * as the user nears the end. startPage adds the null row and sets loading, so only one page is
 * requested at a time; FansCallback later removes that row and clears loading. Each fan row binds
 * name, join date, follow count and photo, and routes taps through ItemClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvivel.tracks.FansActivity;
import com.dorvivel.tracks.R;

import java.util.ArrayList;

/**
 * Paged list of the fans of one user (ResponseGetFans.Fans.Data, null for the loading row).
 */
public final class FansAdapter extends BaseListAdapter {
    public final FansActivity activity;
    public final ArrayList fans;
    public final int threshold = 5;
    /**
     * True from startPage until FansCallback.done or reset clears it; it prevents overlapping page
     * requests.
     */
    public boolean loading;
    /** Told of a tap on a fan. */
    public ScrollListener itemListener;
    /** Asked for the next page. */
    public ScrollListener loadMoreListener;

    public FansAdapter(FansActivity activity, RecyclerView recyclerView, ArrayList fans) {
        this.activity = activity;
        this.fans = fans;
        // The RecyclerView must already have a LinearLayoutManager, or the cast fails. The final 1
        // is passed through to PagingScrollListener.
        recyclerView.addOnScrollListener(new PagingScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager(), 1));
    }

    @Override
    public void reset() {
        // Cleared before the base reset so that a search restarted from page zero is not blocked
        // by a request still marked as in flight.
        loading = false;
        super.reset();
    }

    /**
     * Shows the loading row when fewer than total entries are listed and no page is on its way;
     * true when the next page is to be asked for.
     */
    public boolean startPage(int total) {
        // The static base helper checks the state and adds the loading row; only the loading flag
        // is set here. With 20 fans listed, total 45 and nothing loading it returns true; with
        // total 20 it returns false.
        if (!startPage(this, loading, fans, total)) {
            return false;
        }
        loading = true;
        return true;
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get view type 1, the loading row; every other entry is type 0.
        return fans.get(position) == null ? 1 : 0;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            // The binding is kept on the holder so that onBindViewHolder can reach its progress
            // bar.
            ItemLoadingBinding binding = (ItemLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.item_loading, parent, false);
            LoadingViewHolder holder = new LoadingViewHolder(binding.root);
            holder.binding = binding;
            return holder;
        }
        ItemFavoriteFansBinding binding = (ItemFavoriteFansBinding) DataBindingUtil.inflate(inflater, R.layout.item_favorite_fans, parent, false);
        FanHolder holder = new FanHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).binding.progressBar.setIndeterminate(true);
            return;
        }
        ItemFavoriteFansBinding binding = ((FanHolder) holder).binding;
        ResponseGetFans.Fans.Data fan = (ResponseGetFans.Fans.Data) fans.get(position);
        // An empty name falls back to the masked e-mail returned by getFans.
        binding.nameView.setText(fan.getName().length() == 0 ? AppUtils.maskEmail(fan.getFans()) : fan.getName());
        binding.joinDateView.setText(NativeAdUtils.formatDateOnly(fan.getJoindate()));
        binding.followingView.setText(activity.getString(R.string.user_following_format, fan.getCount()));
        // Half-transparent when the fan has no photo, which mutes the placeholder.
        binding.photoView.setAlpha(fan.getPhoto().length() == 0 ? 0.5f : 1.0f);
        // Glide is skipped for a finishing or destroyed activity. The application context ties the
        // load to the app rather than to the activity.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Glide.with(activity.getApplicationContext()).load(fan.getPhoto()).placeholder(R.drawable.baseline_account_circle_black_48)
                    .apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.photoView);
        }
        // A new listener per bind captures the current position; kind 1 is passed through to
        // ItemClickListener.
        binding.rootLayout.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    /**
     * Holds the fan row's binding so a recycled row can be rebound.
     */
    public static final class FanHolder extends ItemHolder {
        public final ItemFavoriteFansBinding binding;

        public FanHolder(ItemFavoriteFansBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
