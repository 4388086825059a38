/*
 * Binds the track detail screen. The constructor maps 29 views by id, keeps the views that show
 * values as fields, clears their tags and requests a first rebind. executeBindings takes and
 * clears dirtyFlags under the lock, copies the viewModel's strings into the text views, and sets
 * the ad view and thumbnail visibility from AppSession.isAdFreeRewarded(). Bit 1 of dirtyFlags
 * asks for a text refresh and bit 2 for both text and visibility.
 */
package unnamed;

import android.util.SparseIntArray;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

public final class TrackDetailBinding extends DataBindingBase {
    /**
     * Maps each listed view id to its slot in the bindings array, from slot 14 to slot 28.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AdView adView;
    public final TextView elevationDown;
    public final TextView elevationUp;
    /**
     * Source of the strings shown; when it is null, executeBindings gives every value view null
     * text.
     */
    public RecordingInfo viewModel;
    public final RecyclerView detailList;
    public final TextView endElevation;
    public final TextView endTime;
    /**
     * Pending-work bits guarded by this object's lock; -1 during construction, then 2 to ask for a
     * full first bind.
     */
    public long dirtyFlags;
    public final TextView maxElevation;
    public final TextView minElevation;
    public final TextView startElevation;
    public final TextView startTime;
    public final View toolbar;
    public final ImageView thumbnail;
    public final TextView totalTime;
    public final TextView trackName;
    public final TextView walkDistance;
    public final TextView walkSpeed;


    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tvTrackName, 15);
        sViewsWithIds.put(R.id.rvDetail, 16);
        sViewsWithIds.put(R.id.elevation_up_title, 17);
        sViewsWithIds.put(R.id.elevation_down_title, 18);
        sViewsWithIds.put(R.id.tracking_distance_title, 19);
        sViewsWithIds.put(R.id.tracking_start_time_title, 20);
        sViewsWithIds.put(R.id.tracking_end_time_title, 21);
        sViewsWithIds.put(R.id.tracking_total_time_title, 22);
        sViewsWithIds.put(R.id.tracking_average_speed_title, 23);
        sViewsWithIds.put(R.id.tracking_start_elevation_title, 24);
        sViewsWithIds.put(R.id.tracking_end_elevation_title, 25);
        sViewsWithIds.put(R.id.tracking_maximum_elevation_title, 26);
        sViewsWithIds.put(R.id.tracking_minimum_elevation_title, 27);
        sViewsWithIds.put(R.id.llAdView, 28);
    }

    public TrackDetailBinding(View root) {
        // 29 is the size of the bindings array and covers slots 0 to 28.
        this(root, mapBindings(root, 29, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private TrackDetailBinding(View root, Object[] bindings) {
        super(null, root, 0);
        AdView adView = (AdView) bindings[13];
        TextView elevationDown = (TextView) bindings[2];
        // Title views are only looked up and are not kept as fields.
        TextView elevationDownTitle = (TextView) bindings[18];
        TextView elevationUp = (TextView) bindings[1];
        TextView elevationUpTitle = (TextView) bindings[17];
        ImageView thumbnail = (ImageView) bindings[12];
        // Slot 0 holds the layout root.
        RelativeLayout container = (RelativeLayout) bindings[0];
        RecyclerView detailList = (RecyclerView) bindings[16];
        View toolbar = (View) bindings[14];
        TextView walkSpeed = (TextView) bindings[7];
        TextView averageSpeedTitle = (TextView) bindings[23];
        TextView walkDistance = (TextView) bindings[3];
        TextView distanceTitle = (TextView) bindings[19];
        TextView endElevation = (TextView) bindings[9];
        TextView endElevationTitle = (TextView) bindings[25];
        TextView endTime = (TextView) bindings[5];
        TextView endTimeTitle = (TextView) bindings[21];
        TextView maxElevation = (TextView) bindings[10];
        TextView maxElevationTitle = (TextView) bindings[26];
        TextView minElevation = (TextView) bindings[11];
        TextView minElevationTitle = (TextView) bindings[27];
        TextView startElevation = (TextView) bindings[8];
        TextView startElevationTitle = (TextView) bindings[24];
        TextView startTime = (TextView) bindings[4];
        TextView startTimeTitle = (TextView) bindings[20];
        TextView totalTime = (TextView) bindings[6];
        TextView totalTimeTitle = (TextView) bindings[22];
        LinearLayout llAdView = (LinearLayout) bindings[28];
        TextView trackName = (TextView) bindings[15];

        this.adView = adView;
        this.elevationDown = elevationDown;
        this.elevationUp = elevationUp;
        this.thumbnail = thumbnail;
        this.detailList = detailList;
        this.toolbar = toolbar;
        this.walkSpeed = walkSpeed;
        this.walkDistance = walkDistance;
        this.endElevation = endElevation;
        this.endTime = endTime;
        this.maxElevation = maxElevation;
        this.minElevation = minElevation;
        this.startElevation = startElevation;
        this.startTime = startTime;
        this.totalTime = totalTime;
        this.trackName = trackName;

        // All bits are set while the constructor is still wiring the views.
        this.dirtyFlags = -1;

        // Clears tags on the ad view, the thumbnail, the root container and the eleven value text
        // views. The toolbar, the list, the track name, the titles and the ad layout keep their
        // tags.
        this.adView.setTag(null);
        this.elevationDown.setTag(null);
        this.elevationUp.setTag(null);
        this.thumbnail.setTag(null);
        container.setTag(null);
        this.walkSpeed.setTag(null);
        this.walkDistance.setTag(null);
        this.endElevation.setTag(null);
        this.endTime.setTag(null);
        this.maxElevation.setTag(null);
        this.minElevation.setTag(null);
        this.startElevation.setTag(null);
        this.startTime.setTag(null);
        this.totalTime.setTag(null);

        // Tags the root with this binding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The value 2 asks the first executeBindings for both the text and the visibility
            // updates.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshots the bits and clears them under the lock, so a change made during binding
            // marks the binding dirty again and is not lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecordingInfo data = this.viewModel;
        String walkDistance = null;
        String endElevation = null;
        String eleDrop = null;
        String eleClimb = null;
        String maxElevation = null;
        String endTime = null;
        String minElevation = null;
        String startElevation = null;
        String walkSpeed = null;
        String totalTime = null;
        String startTime = null;

        // Records the visibility branch in the local copy: bit 8 when isAdFreeRewarded() is true
        // and bit 4 when it is false.
        if ((dirtyFlags2 & 2L) != 0) {
            if (AppSession.isAdFreeRewarded()) {
                dirtyFlags2 |= 8;
            } else {
                dirtyFlags2 |= 4;
            }
        }

        // Mask 3 covers bits 1 and 2, so a first bind (2) also loads the strings; with flags 1
        // alone only the text is refreshed and visibility is left as it is.
        if ((dirtyFlags2 & 3) != 0) {
            // A null viewModel leaves every string null, so the views are given null text below.
            if (data != null) {
                walkDistance = data.getWalkDistance();
                endElevation = data.getEndElevation();
                eleDrop = data.getEleDrop();
                eleClimb = data.getEleClimb();
                maxElevation = data.getMaxElevation();
                endTime = data.getEndTime();
                minElevation = data.getMinElevation();
                startElevation = data.getStartElevation();
                walkSpeed = data.getWalkSpeed();
                totalTime = data.getTotalTime();
                startTime = data.getStartTime();
            }
        }
        if ((dirtyFlags2 & 2) != 0) {
            // Both views are visible when isAdFreeRewarded() returns true and gone when it is
            // false, with a fresh call for each view.
            this.adView.setVisibility(AppSession.isAdFreeRewarded() ? View.VISIBLE : View.GONE);
            this.thumbnail.setVisibility(AppSession.isAdFreeRewarded() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags2 & 3) != 0) {
            // Each call passes a string that may be null; TextViewBindingAdapter skips updates
            // whose text has not changed.
            TextViewBindingAdapter.setText(this.elevationDown, eleDrop);
            TextViewBindingAdapter.setText(this.elevationUp, eleClimb);
            TextViewBindingAdapter.setText(this.walkSpeed, walkSpeed);
            TextViewBindingAdapter.setText(this.walkDistance, walkDistance);
            TextViewBindingAdapter.setText(this.endElevation, endElevation);
            TextViewBindingAdapter.setText(this.endTime, endTime);
            TextViewBindingAdapter.setText(this.maxElevation, maxElevation);
            TextViewBindingAdapter.setText(this.minElevation, minElevation);
            TextViewBindingAdapter.setText(this.startElevation, startElevation);
            TextViewBindingAdapter.setText(this.startTime, startTime);
            TextViewBindingAdapter.setText(this.totalTime, totalTime);
        }
    }

}
