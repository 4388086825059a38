/*
 * Binding for the map page. The constructor maps 28 slots by id, keeps the info texts, buttons,
 * map view, progress bar and three table rows as fields, and requests a rebind with bit 2 set.
 * executeBindings takes the flags and zeroes them under the lock. When bit 2 is set, it shows rows
 * 1 to 3 if AppSession's coordinate format is the empty string and hides them otherwise. Nothing
 * in this class sets bit 2 after construction, so a later format change reaches the rows only
 * through a new binding or flags set from outside.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.androidmapsextensions.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

/**
 * row1 to row3 are the only views whose visibility this binding changes. The other fields are
 * filled once and left to the map page.
 */
public final class FragmentMapBinding extends DataBindingBase {
    public final TextView accuracyInfo;
    public final LinearLayout addMarker;
    public final TextView dateTimeInfo;
    public final TextView elevationInfo;
    
    public final FloatingActionButton fab;
    public final RelativeLayout footer;
    public final MapView mapView;
    public final LinearLayout sharePosition;
    public final ProgressBar progressBar;
    public final TextView mapTitle;
    public final TextView twd67Info;
    public final TableRow row1;
    public final TextView twd97Info;
    public final TableRow row2;
    public final TextView utmInfo;
    public final TableRow row3;
    public final TextView wgs84Info;
    public final TextView wgs84InfoDms;
    public long mDirtyFlags;
    public static final SparseIntArray sViewIds;

    public FragmentMapBinding(View view) {
        // The views are mapped in the argument of this(...) because super must be called first,
        // and the final fields need the array before they can be assigned.
        this(view, DataBindingBase.mapViews(view, 28, sViewIds));
    }

    private FragmentMapBinding(View view, Object[] views) {
        super(null, view, 0);
        // Slots 5, 6, 8, 10 and the other title ids are mapped but not kept in any field.
        this.accuracyInfo = (TextView) views[21];
        this.addMarker = (LinearLayout) views[23];
        this.dateTimeInfo = (TextView) views[7];
        this.elevationInfo = (TextView) views[19];
        this.fab = (FloatingActionButton) views[26];
        this.footer = (RelativeLayout) views[4];
        this.mapView = (MapView) views[25];
        this.sharePosition = (LinearLayout) views[24];
        this.progressBar = (ProgressBar) views[27];
        this.mapTitle = (TextView) views[22];
        this.twd67Info = (TextView) views[13];
        this.row1 = (TableRow) views[1];
        this.twd97Info = (TextView) views[15];
        this.row2 = (TableRow) views[2];
        this.utmInfo = (TextView) views[17];
        this.row3 = (TableRow) views[3];
        this.wgs84Info = (TextView) views[9];
        this.wgs84InfoDms = (TextView) views[11];
        // -1 marks every bit while the fields are being filled. It is replaced below.
        this.mDirtyFlags = -1;
        ((RelativeLayout) views[0]).setTag(null);
        this.row1.setTag(null);
        this.row2.setTag(null);
        this.row3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 2 is set, and that is the bit executeBindings checks before setting row
            // visibility.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        // Runs when the class loads, before any constructor, so sViewIds is ready for mapViews
        // even though it appears after the constructors. Slots 0 to 3, the root and rows, have no
        // entry here.
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        sViewIds = sparseIntArray2;
        int id = R.id.footer;
        sparseIntArray2.put(id, 4);
        sparseIntArray2.put(R.id.top, 5);
        sparseIntArray2.put(R.id.date_time_title, 6);
        sparseIntArray2.put(R.id.date_time_info, 7);
        sparseIntArray2.put(R.id.wgs84_title, 8);
        sparseIntArray2.put(R.id.wgs84_info, 9);
        sparseIntArray2.put(R.id.wgs84_title_dms, 10);
        sparseIntArray2.put(R.id.wgs84_info_dms, 11);
        sparseIntArray2.put(R.id.twd67_title, 12);
        sparseIntArray2.put(R.id.twd67_info, 13);
        sparseIntArray2.put(R.id.twd97_title, 14);
        sparseIntArray2.put(R.id.twd97_info, 15);
        sparseIntArray2.put(R.id.utm_title, 16);
        sparseIntArray2.put(R.id.utm_info, 17);
        sparseIntArray2.put(R.id.elevation_title, 18);
        sparseIntArray2.put(R.id.elevation_info, 19);
        sparseIntArray2.put(R.id.accuracy_title, 20);
        sparseIntArray2.put(R.id.accuracy_info, 21);
        sparseIntArray2.put(R.id.textView_map, 22);
        sparseIntArray2.put(R.id.add_marker, 23);
        sparseIntArray2.put(R.id.share_position, 24);
        sparseIntArray2.put(R.id.mapView, 25);
        sparseIntArray2.put(R.id.fab, 26);
        sparseIntArray2.put(R.id.simpleProgressBar, 27);
    }

    @Override 
    public final void executeBindings() {
        long mDirtyFlags;
        // Taking and zeroing the flags inside one lock means a change made during the pass sets
        // fresh flags for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Rows are shown only while the session value is empty
        if ((mDirtyFlags & 2) != 0) {
            if ((mDirtyFlags & 2) != 0) {
                // equals("") is called on the returned value, so getCoordinateFormat must not
                // return null here or the pass throws.
                if (AppSession.getCoordinateFormat().equals("")) {
                    mDirtyFlags |= 128;
                } else {
                    mDirtyFlags |= 64;
                }
            }
            if ((mDirtyFlags & 2) != 0) {
                if (AppSession.getCoordinateFormat().equals("")) {
                    mDirtyFlags |= 32;
                } else {
                    mDirtyFlags |= 16;
                }
            }
            // i holds bit 2 once, so the three row steps below test the same snapshot of the
            // flags.
            long i = (mDirtyFlags & 2);
            if (i != 0) {
                if (AppSession.getCoordinateFormat().equals("")) {
                    mDirtyFlags |= 8;
                } else {
                    mDirtyFlags |= 4;
                }
            }
            if (i != 0) {
                if (AppSession.getCoordinateFormat().equals("")) {
                    // With a format of "", all three rows become VISIBLE; with any non-empty
                    // string, all three become GONE. The same test is repeated for each row.
                    this.row1.setVisibility(View.VISIBLE);
                } else {
                    this.row1.setVisibility(View.GONE);
                }
            }
            if (i != 0) {
                if (AppSession.getCoordinateFormat().equals("")) {
                    this.row2.setVisibility(View.VISIBLE);
                } else {
                    this.row2.setVisibility(View.GONE);
                }
            }
            if (i != 0) {
                if (AppSession.getCoordinateFormat().equals("")) {
                    this.row3.setVisibility(View.VISIBLE);
                } else {
                    this.row3.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has taken the flags.
            return this.mDirtyFlags != 0;
        }
    }
}
