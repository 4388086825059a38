/*
 * Collects polyline settings in plain mutable fields and converts them to the Maps SDK
 * PolylineOptions only on demand. toOptions builds a new object on every call. Parcelling writes
 * that converted object, so the parcel carries the Maps layout rather than these fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Options for a polyline, held as fields; it travels to the renderer in the renderer's form. */
public final class PolylineOptions implements Parcelable {
    /**
     * A raw list: toOptions casts each element to LatLng, so any other element type fails there
     * with ClassCastException.
     */
    public final List points = new ArrayList();
    /**
     * Default stroke width of 10 pixels.
     */
    public float width = 10.0F;
    /**
     * Opaque black in ARGB.
     */
    public int color = 0xFF000000;
    public float zIndex;
    public boolean visible = true;
    public boolean geodesic;
    public boolean clickable;

    public com.google.android.gms.maps.model.PolylineOptions toOptions() {
        com.google.android.gms.maps.model.PolylineOptions options = new com.google.android.gms.maps.model.PolylineOptions()
                .width(this.width)
                .color(this.color)
                .zIndex(this.zIndex)
                .visible(this.visible)
                .geodesic(this.geodesic)
                .clickable(this.clickable);
        for (Object point : this.points) {
            options.add((LatLng) point);
        }
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        toOptions().writeToParcel(parcel, flags);
    }
}
