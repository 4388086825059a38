/*
 * Looks up the photo card's views once in the constructor. Afterwards executeBindings refreshes
 * two things: the banner's visibility, tied to AppSession.isAdFreeRewarded(), and the six figure
 * texts read from trackInfo. dirtyFlags, guarded by this object's lock, is the only state passed
 * from a rebind request to the pass that consumes it. The constructor sets both bits, so the first
 * pass does everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding of layout/activity_track_photo: the photo card of a track (cardLayout, drawn into the
 * saved picture) with its photo, name, position, figures and elevation chart, the strip of the
 * track's photos and the banner. The figures show trackInfo; setting it marks bit 1 dirty, then
 * f() announces the change and g() rebinds.
 */
public final class ActivityTrackBinding extends DataBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * layout, which has no id here.
     */
    public static final SparseIntArray idToTag = new SparseIntArray();

    static {
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.llCard, 2);
        idToTag.put(R.id.ivThumbnail, 3);
        idToTag.put(R.id.tvTrackName, 4);
        idToTag.put(R.id.tvCoordinates, 5);
        idToTag.put(R.id.tvWalkDistance, 6);
        idToTag.put(R.id.tvTotalTime, 7);
        idToTag.put(R.id.tvEleClimb, 8);
        idToTag.put(R.id.tvEleDrop, 9);
        idToTag.put(R.id.tvStartTime, 10);
        idToTag.put(R.id.tvMaxElevation, 11);
        idToTag.put(R.id.tvTitleY, 12);
        idToTag.put(R.id.llChartContainer, 13);
        idToTag.put(R.id.tvTitleX, 14);
        idToTag.put(R.id.rvPhoto, 15);
        idToTag.put(R.id.adView, 16);
    }

    public final View toolbar;
    public final LinearLayout cardLayout;
    public final ImageView thumbnail;
    public final TextView trackName;
    public final TextView coordinatesView;
    public final TextView walkDistance;
    public final TextView totalTime;
    public final TextView eleClimb;
    public final TextView eleDrop;
    public final TextView startTime;
    public final TextView maxElevation;
    public final TextView yAxisTitle;
    public final LinearLayout chartContainer;
    public final TextView xAxisTitle;
    public final RecyclerView photoList;
    public final AdView adView;
    public RecordingInfo trackInfo;
    public long dirtyFlags;

    public ActivityTrackBinding(View root) {
        super(null, root, 0);
        // There are 17 slots: the root plus the 16 ids above, so index 16 is the last valid one.
        Object[] views = DataBindingBase.mapBindings(root, 17, idToTag);
        this.toolbar = (View) views[1];
        this.cardLayout = (LinearLayout) views[2];
        this.thumbnail = (ImageView) views[3];
        this.trackName = (TextView) views[4];
        this.coordinatesView = (TextView) views[5];
        this.walkDistance = (TextView) views[6];
        this.totalTime = (TextView) views[7];
        this.eleClimb = (TextView) views[8];
        this.eleDrop = (TextView) views[9];
        this.startTime = (TextView) views[10];
        this.maxElevation = (TextView) views[11];
        this.yAxisTitle = (TextView) views[12];
        this.chartContainer = (LinearLayout) views[13];
        this.xAxisTitle = (TextView) views[14];
        this.photoList = (RecyclerView) views[15];
        this.adView = (AdView) views[16];
        // All bits are set while the fields are filled in; the lock below narrows this to the two
        // bits that executeBindings reads.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2: the banner's visibility; bit 1: the figures.
            this.dirtyFlags = 3L;
        }
        // Asks for the first pass, which sets the banner and, if trackInfo is set by then, the
        // figures.
        requestRebind();
    }

    /** Announces a changed trackInfo. */
    public final void f() {
        // f() itself sets no bit of dirtyFlags, so the views change only on a pass that runs with
        // bit 1 set.
        notifyChange();
    }

    /** Rebinds the dirty views. */
    public final void g() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Because the flags are taken and cleared in one locked step, a change flagged during
            // a pass waits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0) {
            this.adView.setVisibility(AppSession.isAdFreeRewarded() ? View.VISIBLE : View.GONE);
        }
        RecordingInfo info = this.trackInfo;
        // While trackInfo is null the texts keep what the layout gave them, yet bit 1 has already
        // been cleared above, so the figures appear only after bit 1 is marked dirty again.
        if ((flags & 1L) != 0 && info != null) {
            TextViewBindingAdapter.setText(this.walkDistance, info.getWalkDistance());
            TextViewBindingAdapter.setText(this.totalTime, info.getTotalTime());
            TextViewBindingAdapter.setText(this.eleClimb, info.getEleClimb());
            TextViewBindingAdapter.setText(this.eleDrop, info.getEleDrop());
            TextViewBindingAdapter.setText(this.startTime, info.getStartTime());
            TextViewBindingAdapter.setText(this.maxElevation, info.getMaxElevation());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
