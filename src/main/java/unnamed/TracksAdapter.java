/*
 * RecyclerView adapter over a shared tracks list in which a null entry stands for the loading row.
 * A PagingScrollListener is attached with this adapter in the constructor. startPage, loading and
 * total together keep at most one page request in flight and stop at the server's count, and
 * TracksCallback.addPage or failPage clear loading once a page ends. The row layout is chosen by
 * mode when a view is created. Taps are reported through ItemClickListener with code 1 for a row
 * and code 2 for the uploader.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvivel.tracks.R;

import java.util.ArrayList;

/**
 * Paged list of shared tracks (GpxTrack, null for the loading row). mode 2 lists other users'
 * tracks and shows each uploader, mode 1 the user's own tracks, mode 0 the tracks of a followed
 * user.
 */
public final class TracksAdapter extends AdapterBase {
    public static final int VIEW_TYPE_LOADING = 1;
    public final Activity activity;
    public final ArrayList tracks;
    public final int mode;
    public final int threshold = 5;
    /**
     * True from startPage until addPage or failPage resets it; it stops a second page being
     * requested while one is loading.
     */
    public boolean loading;
    /** What the server counted for the current search; the list asks for no page past it. */
    public int total = Integer.MAX_VALUE;
    /** Told of a tap on a row (mode 1) or on its uploader (mode 2). */
    public ScrollListener onItemClickListener;
    /** Asked for the next page. */
    public ScrollListener onLoadMoreListener;

    public TracksAdapter(Activity activity, RecyclerView recyclerView, ArrayList tracks) {
        // Mode 0 is the followed user's tracks.
        this(activity, recyclerView, tracks, 0);
    }

    public TracksAdapter(Activity activity, RecyclerView recyclerView, ArrayList tracks, int mode) {
        this.activity = activity;
        this.tracks = tracks;
        this.mode = mode;
        // The layout manager is cast, so the RecyclerView must already have a LinearLayoutManager
        // when this adapter is made.
        recyclerView.addOnScrollListener(new PagingScrollListener(this, (LinearLayoutManager) recyclerView.getLayoutManager(), 0));
    }

    @Override
    public void reset() {
        // A new search starts with no pending page and no known total; the base reset runs after
        // that.
        loading = false;
        total = Integer.MAX_VALUE;
        super.reset();
    }

    /**
     * Shows the loading row when fewer than total entries are listed and no page is on its way;
     * true when the next page is to be asked for.
     */
    public boolean startPage(int total) {
        // The AdapterBase helper decides whether to ask and adds the loading row; this method only
        // marks the request as started. For example, with 20 entries listed and a total of 20 it
        // returns false and leaves loading unchanged.
        if (!startPage(this, loading, tracks, total)) {
            return false;
        }
        loading = true;
        return true;
    }

    @Override
    public int getItemCount() {
        // Includes the loading row, which is a null entry in the same list.
        return tracks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is read from the data: a null entry is the loading row.
        return tracks.get(position) == null ? VIEW_TYPE_LOADING : 0;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADING) {
            // The loading row looks the same in every mode.
            ItemLoadingBinding binding = (ItemLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.item_loading, parent, false);
            LoadingViewHolder holder = new LoadingViewHolder(binding.root);
            holder.binding = binding;
            return holder;
        }
        switch (mode) {
            case 2: {
                ItemShareOtherGpxBinding binding = (ItemShareOtherGpxBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_other_gpx, parent, false);
                return new TrackHolder(binding.root, binding.nameView, binding.dateView, binding.countView, binding.uploaderView, binding.photoView);
            }
            case 1: {
                ItemShareMyGpxBinding binding = (ItemShareMyGpxBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_my_gpx, parent, false);
                // Own-track and favourite rows have no uploader or photo view, so those holder
                // fields stay null.
                return new TrackHolder(binding.root, binding.nameView, binding.dateView, binding.countView, null, null);
            }
            default: {
                ItemFavoriteGpxBinding binding = (ItemFavoriteGpxBinding) DataBindingUtil.inflate(inflater, R.layout.item_favorite_gpx, parent, false);
                return new TrackHolder(binding.root, binding.nameView, binding.dateView, binding.countView, null, null);
            }
        }
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).binding.progressBar.setIndeterminate(true);
            return;
        }
        TrackHolder row = (TrackHolder) holder;
        // Never null here, because null entries were given a LoadingViewHolder.
        GpxTrack track = (GpxTrack) tracks.get(position);
        row.nameView.setText(track.gpxName);
        row.dateView.setText(track.gpxDate);
        // The download count is the format argument of download_count_format.
        row.countView.setText(activity.getString(R.string.download_count_format, track.downloadCount));
        // The listener captures position at bind time; code 1 marks a tap on the row.
        row.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
        // Only mode 2 holders have an uploaderView.
        if (row.uploaderView != null) {
            String name = track.uploaderName == null ? "" : track.uploaderName;
            // Falls back to the masked uploader email when no display name is set.
            row.uploaderView.setText(name.length() == 0 ? AppUtils.maskEmail(track.gpxUploader) : name);
            String photo = track.uploaderPhoto == null ? "" : track.uploaderPhoto;
            // Without a photo URL the placeholder is shown at half opacity.
            row.photoView.setAlpha(photo.length() == 0 ? 0.5f : 1.0f);
            // Glide is skipped for a finishing or destroyed activity, and the application context
            // ties the request to the app's lifecycle rather than the activity's.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(activity.getApplicationContext()).load(photo).placeholder(R.drawable.baseline_account_circle_black_48)
                        .apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).into(row.photoView);
            }
            // The photo and the name share one listener with code 2, reporting a tap on the
            // uploader.
            ItemClickListener userClick = new ItemClickListener(this, position, 2);
            row.photoView.setOnClickListener(userClick);
            row.uploaderView.setOnClickListener(userClick);
        }
    }

    /**
     * Views of one track row; uploaderView and photoView exist only in mode 2.
     */
    public static final class TrackHolder extends ItemHolder {
        public final TextView nameView;
        public final TextView dateView;
        public final TextView countView;
        public final TextView uploaderView;
        public final ImageView photoView;

        /**
         * Modes 0 and 1 pass null for the uploader and photo views.
         */
        public TrackHolder(View itemView, TextView nameView, TextView dateView, TextView countView, TextView uploaderView, ImageView photoView) {
            super(itemView);
            this.nameView = nameView;
            this.dateView = dateView;
            this.countView = countView;
            this.uploaderView = uploaderView;
            this.photoView = photoView;
        }
    }
}
