/*
 * Data-binding class for a waypoint detail layout. The constructor maps the views under root into
 * a 29-slot array using the static id-to-index table, keeps the views other code needs as fields,
 * and tags root with this binding. dirtyFlags tracks pending bindings under the object's lock. The
 * constructor sets it to 1 and requests a rebind; hasPendingBindings reports any non-zero value,
 * and clearDirtyFlags resets it to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.dorvivel.tracks.R;

public final class WaypointDetailBinding extends DataBindingBase {

    /**
     * Only the views kept as fields can be reached afterwards; labels, the bearing image and the
     * distance views are cast into locals and then dropped.
     */
    public final TextView textViewDMS;

    public final TextView utmView;

    /**
     * Maps each view id to its slot index, from 1 to 28; slot 0 has no entry here.
     */
    public static final SparseIntArray viewIdIndex;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView labelCommentView;
    public final TextView longitudeLatitudeView;
    public final LinearLayout photoLayout;
    public final TextView commentView;
    public final TextView elevationView;
    public final TextView timeView;
    public final TextView labelTimeView;
    public final TextView twd67View;
    public final TableRow twd67Row;
    public final TextView twd97View;
    public final TableRow twd97Row;

    public final TableRow utmRow;

    /**
     * Written and read only inside synchronized blocks on this object, apart from the
     * unsynchronized first store in the constructor.
     */
    public long dirtyFlags;

    public WaypointDetailBinding(View root) {
        super(null, root, 0);
        // 29 slots cover indices 0 to 28, one more than the highest index in viewIdIndex.
        final Object[] bindings = DataBindingBase.mapBindings(root, 29, viewIdIndex);
        this.commentView = (TextView) bindings[22];
        this.elevationView = (TextView) bindings[7];
        // Each cast fixes the view class expected in its slot, so changing a view's type in the
        // layout needs the matching cast changed here.
        final ImageView bearingView = (ImageView) bindings[28];
        this.imageView = (ImageView) bindings[24];
        this.labelCommentView = (TextView) bindings[21];
        final TextView labelDmsView = (TextView) bindings[10];
        final TextView labelElevationView = (TextView) bindings[6];
        final TextView labelLongitudeLatitudeView = (TextView) bindings[8];
        this.labelTimeView = (TextView) bindings[4];
        final TextView labelTitleView = (TextView) bindings[2];
        final TextView labelTwd67View = (TextView) bindings[13];
        final TextView labelTwd97View = (TextView) bindings[16];
        final TextView labelUtmView = (TextView) bindings[19];
        final LinearLayout linearLayoutDistance = (LinearLayout) bindings[25];
        this.photoLayout = (LinearLayout) bindings[23];
        this.longitudeLatitudeView = (TextView) bindings[9];
        final TextView textViewAfterDistance = (TextView) bindings[27];
        final TextView textViewBeforeDistance = (TextView) bindings[26];
        this.textViewDMS = (TextView) bindings[11];
        this.timeView = (TextView) bindings[5];
        this.titleView = (TextView) bindings[3];
        final TableLayout table = (TableLayout) bindings[1];
        this.twd67View = (TextView) bindings[14];
        this.twd67Row = (TableRow) bindings[12];
        this.twd97View = (TextView) bindings[17];
        this.twd97Row = (TableRow) bindings[15];
        this.utmView = (TextView) bindings[20];
        this.utmRow = (TableRow) bindings[18];
        // The value -1 sets every bit; the synchronized store below replaces it with the single
        // bit 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Keyed by R.id.dataBinding, so getTag with that id returns this binding from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Uses the same lock as hasPendingBindings and clearDirtyFlags, so all three see a
        // consistent value across threads.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the flag is set, so hasPendingBindings reports true until clearDirtyFlags
        // runs.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Every index must be unique and below 29, or mapBindings would have no slot for it.
        final SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.label_title, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.label_time, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.label_elevation, 6);
        sViewsWithIds.put(R.id.elevation, 7);
        sViewsWithIds.put(R.id.label_longitude_latitude, 8);
        sViewsWithIds.put(R.id.longitude_latitude, 9);
        sViewsWithIds.put(R.id.label_dms, 10);
        sViewsWithIds.put(R.id.textViewDMS, 11);
        sViewsWithIds.put(R.id.twd67_row, 12);
        sViewsWithIds.put(R.id.label_twd67, 13);
        sViewsWithIds.put(R.id.twd67, 14);
        sViewsWithIds.put(R.id.twd97_row, 15);
        sViewsWithIds.put(R.id.label_twd97, 16);
        sViewsWithIds.put(R.id.twd97, 17);
        sViewsWithIds.put(R.id.utm_row, 18);
        sViewsWithIds.put(R.id.label_utm, 19);
        sViewsWithIds.put(R.id.utm, 20);
        sViewsWithIds.put(R.id.label_comment, 21);
        sViewsWithIds.put(R.id.comment, 22);
        sViewsWithIds.put(R.id.llPhoto, 23);
        sViewsWithIds.put(R.id.ivPhoto, 24);
        sViewsWithIds.put(R.id.linearLayoutDistance, 25);
        sViewsWithIds.put(R.id.textViewBeforeDistance, 26);
        sViewsWithIds.put(R.id.textViewAfterDistance, 27);
        sViewsWithIds.put(R.id.imageViewBearing, 28);
        viewIdIndex = sViewsWithIds;
    }
}
