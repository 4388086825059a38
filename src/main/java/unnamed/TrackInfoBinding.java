/*
 * Binds a track-info layout to four inputs: an expanded flag, an auto-record flag, a metric flag
 * and a RecordingInfo. It writes texts and visibilities into views that it looks up once in the
 * constructor. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes only to
 * views whose inputs changed. The constructor sets bit 16, which every mask in executeBindings
 * includes, so the first pass writes every view.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorvivel.tracks.R;

public final class TrackInfoBinding extends DataBindingBase {
    /**
     * Maps each listed view id to a fixed slot, 27 to 49, in the 50-slot array built by
     * mapBindings. The constructor casts its fields out of that array by slot number, so a slot
     * changed here must also be changed there.
     */
    public static final SparseIntArray viewIdToIndex;

    public final TextView eleClimbView;
    public final TextView eleDropView;
    public final ImageView eleIcon;
    public final LinearLayout eleClimbRow;
    public final LinearLayout eleDropRow;
    public final RelativeLayout detailRowOne;
    public final View detailRowTwo;
    public final RelativeLayout detailRowThree;
    public final View liveRecordingDivider;
    public final LinearLayout liveRecordingRow;
    public final TextView gpxHeaderView;
    public final LinearLayout restRow;
    public final LinearLayout walkRow;
    public final TextView walkSpeedView;
    public final TextView walkDistanceView;
    public final TextView endElevationView;
    public final TextView endTimeView;
    public final TextView maxElevationView;
    public final TextView minElevationView;
    public final TextView restTimeView;
    public final TextView startElevationView;
    public final TextView startTimeView;
    public final TextView totalTimeView;
    public final TextView hikingTimeView;
    public final TextView trackNameView;

    /**
     * These inputs are read once per executeBindings pass. Write them through the setters: a
     * direct field write sets no dirty bit, so it is only picked up when some other change happens
     * to match the same mask.
     */
    public boolean isExpanded;
    public boolean isAutoRecord;
    public boolean isMetric;
    public RecordingInfo trackInfo;

    /**
     * Pending-change bits: 1 for expanded, 2 for trackInfo, 4 for autoRecord, 8 for metric and 16
     * for a full initial bind. The field is guarded by this object's lock, and its starting value
     * of -1 is replaced with 16 in the constructor.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.track_title, 27);
        viewIdToIndex.put(R.id.relativeLayoutSingleProductCategory, 28);
        viewIdToIndex.put(R.id.track, 29);
        viewIdToIndex.put(R.id.recyclerViewGPXInfo, 30);
        viewIdToIndex.put(R.id.info_db, 31);
        viewIdToIndex.put(R.id.refresh_info, 32);
        viewIdToIndex.put(R.id.llRecording, 33);
        viewIdToIndex.put(R.id.tracking_start_time_title, 34);
        viewIdToIndex.put(R.id.tracking_end_time_title, 35);
        viewIdToIndex.put(R.id.tracking_total_time_title, 36);
        viewIdToIndex.put(R.id.tracking_test_time_title, 37);
        viewIdToIndex.put(R.id.tracking_walk_time_title, 38);
        viewIdToIndex.put(R.id.elevation_up_title, 39);
        viewIdToIndex.put(R.id.elevation_down_title, 40);
        viewIdToIndex.put(R.id.tracking_distance_title, 41);
        viewIdToIndex.put(R.id.tracking_average_speed_title, 42);
        viewIdToIndex.put(R.id.tracking_start_elevation_title, 43);
        viewIdToIndex.put(R.id.tracking_end_elevation_title, 44);
        viewIdToIndex.put(R.id.tracking_maximum_elevation_title, 45);
        viewIdToIndex.put(R.id.tracking_minimum_elevation_title, 46);
        viewIdToIndex.put(R.id.button, 47);
        viewIdToIndex.put(R.id.show_info_gpx, 48);
        viewIdToIndex.put(R.id.show_info_db, 49);
    }

    public final RecyclerView gpxInfoList;
    public final RecyclerView dbInfoList;
    public final ImageView refreshIcon;
    public final MaterialButton showDbButton;
    public final MaterialButton showGpxButton;
    public final Spinner trackSpinner;

    public TrackInfoBinding(View view) {
        super(null, view, 0);
        // Collects the layout's views into 50 slots. Each cast below relies on its slot holding
        // exactly that view type, so a layout change must keep slots and types in step.
        final Object[] bindings = DataBindingBase.mapBindings(view, 50, viewIdToIndex);

        this.eleClimbView = (TextView) bindings[19];
        this.eleDropView = (TextView) bindings[20];
        this.eleIcon = (ImageView) bindings[2];
        this.eleClimbRow = (LinearLayout) bindings[8];
        eleDropRow = (LinearLayout) bindings[1];
        detailRowOne = (RelativeLayout) bindings[13];
        detailRowTwo = (View) bindings[15];
        detailRowThree = (RelativeLayout) bindings[16];
        liveRecordingDivider = (View) bindings[18];
        liveRecordingRow = (LinearLayout) bindings[5];
        gpxHeaderView = (TextView) bindings[7];
        restRow = (LinearLayout) bindings[6];
        walkRow = (LinearLayout) bindings[3];
        walkSpeedView = (TextView) bindings[22];
        walkDistanceView = (TextView) bindings[21];
        endElevationView = (TextView) bindings[24];
        endTimeView = (TextView) bindings[11];
        maxElevationView = (TextView) bindings[25];
        minElevationView = (TextView) bindings[26];
        restTimeView = (TextView) bindings[14];
        startElevationView = (TextView) bindings[23];
        startTimeView = (TextView) bindings[10];
        totalTimeView = (TextView) bindings[12];
        hikingTimeView = (TextView) bindings[17];
        trackNameView = (TextView) bindings[9];

        // These six fields come from slots fixed by id in viewIdToIndex, except dbInfoList, which
        // uses slot 4. Of these six, only dbInfoList is written by executeBindings.
        gpxInfoList = (RecyclerView) bindings[30];
        dbInfoList = (RecyclerView) bindings[4];
        refreshIcon = (ImageView) bindings[32];
        showDbButton = (MaterialButton) bindings[49];
        showGpxButton = (MaterialButton) bindings[48];
        trackSpinner = (Spinner) bindings[29];

        // Clears the tag of each view that the binding writes to, once the references above are
        // held.
        eleDropView.setTag(null);
        eleClimbView.setTag(null);
        eleIcon.setTag(null);
        eleClimbRow.setTag(null);
        eleDropRow.setTag(null);
        restRow.setTag(null);
        // root layout
        ((RelativeLayout) bindings[0]).setTag(null);
        detailRowOne.setTag(null);
        detailRowTwo.setTag(null);
        detailRowThree.setTag(null);
        liveRecordingDivider.setTag(null);
        liveRecordingRow.setTag(null);
        gpxHeaderView.setTag(null);
        walkRow.setTag(null);
        dbInfoList.setTag(null);
        walkSpeedView.setTag(null);
        walkDistanceView.setTag(null);
        endElevationView.setTag(null);
        endTimeView.setTag(null);
        maxElevationView.setTag(null);
        minElevationView.setTag(null);
        restTimeView.setTag(null);
        startElevationView.setTag(null);
        startTimeView.setTag(null);
        totalTimeView.setTag(null);
        hikingTimeView.setTag(null);
        trackNameView.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so that the binding can
        // be reached from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this){
            // Bit 16 falls inside every mask tested in executeBindings (17, 18, 20, 24 and 28), so
            // the pass requested next rebuilds every text and every visibility.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Copies and resets the dirty bits under the lock, so a setter that runs during the pass sets
     * a fresh bit for the next pass instead of being lost. Each block then recomputes only the
     * values whose mask matches, and views are written under the same masks.
     */
    @Override
    public final void executeBindings() {
        long previousDirtyFlags;
        synchronized(this){
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Each input is read once into a local, so every view written in this pass sees the same
        // value.
        final boolean expanded = isExpanded;
        final RecordingInfo trackInfo = this.trackInfo;
        final boolean autoRecord = isAutoRecord;
        final boolean isMetric = this.isMetric;

        int PVliveRecordingRowVisibility = 0;
        int PVwalkRowVisibility = 0;
        // Mask 17 means expanded changed or an initial bind is pending. For example, expanded true
        // gives liveRecordingRow GONE and walkRow VISIBLE; expanded false swaps the two.
        if ((previousDirtyFlags & 17L) != 0) {
            if ((previousDirtyFlags & 17L) != 0) {
                previousDirtyFlags |= expanded ?
                        4352L :
                        2176L;
            }
            PVliveRecordingRowVisibility = expanded ?
                    View.GONE :
                    View.VISIBLE;
            PVwalkRowVisibility = expanded ?
                    View.VISIBLE :
                    View.GONE;
        }

        String infoTrackHikingTime = null;
        String infoTrackWalkDistance = null;
        String infoTrackRestTime = null;
        String infoTrackMaxElevation = null;
        String infoTrackMinElevation = null;
        String infoTrackStartTime = null;
        String infoTrackEndElevation = null;
        String infoTrackElevDrop = null;
        String infoTrackElevClimb = null;
        String infoTrackEndTime = null;
        String infoTrackStartElevation = null;
        String infoTrackWalkSpeed = null;
        String infoTrackTotalTime = null;
        String infoTrackTrackName = null;
        int PVdetailRowVisibility = 0;

        if ((previousDirtyFlags & 18L) != 0) {

            // A null trackInfo leaves every string null, so each text view is set to null. Because
            // restTime is then null rather than empty, the detail rows stay VISIBLE.
            if (trackInfo != null) {
                // read trackInfo.hikingTime
                infoTrackHikingTime = trackInfo.getHikingTime();
                // read trackInfo.walkDistance
                infoTrackWalkDistance = trackInfo.getWalkDistance();
                // read trackInfo.restTime
                infoTrackRestTime = trackInfo.getRestTime();
                // read trackInfo.maxElevation
                infoTrackMaxElevation = trackInfo.getMaxElevation();
                // read trackInfo.minElevation
                infoTrackMinElevation = trackInfo.getMinElevation();
                // read trackInfo.startTime
                infoTrackStartTime = trackInfo.getStartTime();
                // read trackInfo.endElevation
                infoTrackEndElevation = trackInfo.getEndElevation();
                // read trackInfo.eleDrop
                infoTrackElevDrop = trackInfo.getEleDrop();
                // read trackInfo.eleClimb
                infoTrackElevClimb = trackInfo.getEleClimb();
                // read trackInfo.endTime
                infoTrackEndTime = trackInfo.getEndTime();
                // read trackInfo.startElevation
                infoTrackStartElevation = trackInfo.getStartElevation();
                // read trackInfo.walkSpeed
                infoTrackWalkSpeed = trackInfo.getWalkSpeed();
                // read trackInfo.totalTime
                infoTrackTotalTime = trackInfo.getTotalTime();
                // read trackInfo.trackName
                infoTrackTrackName = trackInfo.getTrackName();
            }

            // Only an empty restTime hides the rows. A restTime of "" gives GONE for the three
            // detail rows and the divider; any other text, or null, gives VISIBLE.
            boolean trackInfoRestTimeEmpty = false;
            if (infoTrackRestTime != null) {
                // read trackInfo.restTime.equals("")
                trackInfoRestTimeEmpty = infoTrackRestTime.equals("");
            }
            if ((previousDirtyFlags & 18L) != 0) {
                if (trackInfoRestTimeEmpty) {
                    previousDirtyFlags |= 64L;
                } else {
                    previousDirtyFlags |= 32L;
                }
            }

            // read trackInfo.restTime.equals("") ? View.GONE : View.VISIBLE
            PVdetailRowVisibility = trackInfoRestTimeEmpty ? View.GONE : View.VISIBLE;
        }

        int PVrestRowVisibility = 0;
        // Mask 20 means autoRecord changed or an initial bind is pending. autoRecord true gives
        // GONE, which is applied to both restRow and dbInfoList.
        if ((previousDirtyFlags & 20L) != 0) {

            if ((previousDirtyFlags & 20L) != 0) {
                if (autoRecord) {
                    previousDirtyFlags |= 16384L;
                } else {
                    previousDirtyFlags |= 8192L;
                }
            }

            PVrestRowVisibility = autoRecord ? View.GONE : View.VISIBLE;
        }

        int PVeleIconVisibility = 0;
        int PVeleClimbRowVisibility = 0;
        int PVeleDropRowVisibility = 0;
        // Mask 28 also matches a change to autoRecord alone. The icon and elevation-row values
        // below, however, are computed only under the narrower mask 24 and applied under that same
        // mask, so their default of 0 (VISIBLE) is never written.
        if ((previousDirtyFlags & 28L) != 0) {

            if ((previousDirtyFlags & 28L) != 0) {
                if (isMetric) {
                    previousDirtyFlags |= 65536L;
                } else {
                    previousDirtyFlags |= 32768L;
                }
            }
            if ((previousDirtyFlags & 24L) != 0) {
                if (isMetric) {
                    previousDirtyFlags |= 1310720L;
                } else {
                    previousDirtyFlags |= 655360L;
                }
            }

            if ((previousDirtyFlags & 24L) != 0) {
                // Example: metric true shows eleIcon and eleDropRow and hides eleClimbRow; metric
                // false reverses each of the three.
                PVeleIconVisibility = isMetric ? View.VISIBLE : View.GONE;
                PVeleClimbRowVisibility = isMetric ? View.GONE : View.VISIBLE;
                PVeleDropRowVisibility = isMetric ? View.VISIBLE : View.GONE;
            }
        }

        int PVGPXHeaderVisibility = 0;
        if ((previousDirtyFlags & 65536L) != 0
                && (previousDirtyFlags & 20L) != 0) {

            if ((previousDirtyFlags & 20L) != 0) {
                if (autoRecord) {
                    previousDirtyFlags |= 16384L;
                } else {
                    previousDirtyFlags |= 8192L;
                }
            }
        }
        // Mask 28 covers both flags the header depends on, so the header is recomputed when either
        // one changes.
        if ((previousDirtyFlags & 28L) != 0) {
            // the header is shown only while metric and auto-record are both on
            final boolean metricAutoRecord = isMetric ? autoRecord : false;
            if (metricAutoRecord) {
                previousDirtyFlags |= 1024L;
            } else {
                previousDirtyFlags |= 512L;
            }

            // Example: metric true with autoRecord false gives GONE. When metric is false,
            // autoRecord is not read at all.
            PVGPXHeaderVisibility = metricAutoRecord ? View.VISIBLE : View.GONE;
        }

        // Views are written only in these closing blocks, each under the same mask as the value it
        // shows. A pass with only bit 8 set therefore leaves every track text untouched.
        if ((previousDirtyFlags & 18L) != 0) {

            TextViewBindingAdapter.setText(this.eleClimbView, infoTrackElevClimb);
            TextViewBindingAdapter.setText(this.eleDropView, infoTrackElevDrop);

            // The three detail rows and the live-recording divider share one visibility, driven by
            // whether restTime is empty.
            this.detailRowOne.setVisibility(PVdetailRowVisibility);
            this.detailRowTwo.setVisibility(PVdetailRowVisibility);
            this.detailRowThree.setVisibility(PVdetailRowVisibility);
            this.liveRecordingDivider.setVisibility(PVdetailRowVisibility);

            TextViewBindingAdapter.setText(this.walkSpeedView, infoTrackWalkSpeed);
            TextViewBindingAdapter.setText(this.walkDistanceView, infoTrackWalkDistance);
            TextViewBindingAdapter.setText(this.endElevationView, infoTrackEndElevation);
            TextViewBindingAdapter.setText(this.endTimeView, infoTrackEndTime);
            TextViewBindingAdapter.setText(this.maxElevationView, infoTrackMaxElevation);
            TextViewBindingAdapter.setText(this.minElevationView, infoTrackMinElevation);
            TextViewBindingAdapter.setText(this.restTimeView, infoTrackRestTime);
            TextViewBindingAdapter.setText(this.startElevationView, infoTrackStartElevation);
            TextViewBindingAdapter.setText(this.startTimeView, infoTrackStartTime);
            TextViewBindingAdapter.setText(this.totalTimeView, infoTrackTotalTime);
            TextViewBindingAdapter.setText(this.hikingTimeView, infoTrackHikingTime);
            TextViewBindingAdapter.setText(this.trackNameView, infoTrackTrackName);
        }
        if ((previousDirtyFlags & 24L) != 0) {

            this.eleIcon.setVisibility(PVeleIconVisibility);
            this.eleClimbRow.setVisibility(PVeleClimbRowVisibility);
            this.eleDropRow.setVisibility(PVeleDropRowVisibility);
        }
        if ((previousDirtyFlags & 20L) != 0) {

            this.restRow.setVisibility(PVrestRowVisibility);
            // dbInfoList takes the same visibility as restRow, so both hide together while
            // auto-record is on.
            this.dbInfoList.setVisibility(PVrestRowVisibility);
        }
        if ((previousDirtyFlags & 17L) != 0) {

            this.liveRecordingRow.setVisibility(PVliveRecordingRowVisibility);
            this.walkRow.setVisibility(PVwalkRowVisibility);
        }
        if ((previousDirtyFlags & 28L) != 0) {

            this.gpxHeaderView.setVisibility(PVGPXHeaderVisibility);
        }
    }

    /**
     * Returns true while any bit is waiting for executeBindings, including the initial bit 16.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the value before marking bit 1 and requesting a rebind, so a pass that sees the bit
     * reads the new value. setAutoRecord, setMetric and setTrackInfo follow the same steps with
     * bits 4, 8 and 2.
     */
    public final void setExpanded(final boolean expanded) {
        this.isExpanded = expanded;
        synchronized(this){
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setAutoRecord(final boolean autoRecord) {
        this.isAutoRecord = autoRecord;
        synchronized(this){
            dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    public final void setMetric(final boolean isMetric) {
        this.isMetric = isMetric;
        synchronized(this){
            dirtyFlags |= 8L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * A null argument is accepted. The next pass then sets every track text to null and shows the
     * detail rows.
     */
    public final void setTrackInfo(final RecordingInfo trackInfo) {
        this.trackInfo = trackInfo;
        synchronized(this){
            dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

}
