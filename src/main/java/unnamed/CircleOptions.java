/*
 * Mutable circle settings with defaults set on their fields. toOptions copies them into a fresh
 * library CircleOptions each time. Parcelling writes that library object, so the receiving side
 * reads the library's own format rather than these fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** Options for a circle, held as fields; it travels to the renderer in the renderer's form. */
public final class CircleOptions implements Parcelable {
    public LatLng center;
    public double radius;
    /**
     * The defaults are a 10-pixel stroke, opaque black (alpha 0xFF), a fill of 0 (fully
     * transparent in ARGB), and visible but not clickable.
     */
    public float strokeWidth = 10.0F;
    public int strokeColor = 0xFF000000;
    public int fillColor;
    public float zIndex;
    public boolean visible = true;
    public boolean clickable;
    public List strokePattern;

    /**
     * Builds a new library object on every call, so changes made to these fields later never reach
     * options already built.
     */
    public com.google.android.gms.maps.model.CircleOptions toOptions() {
        com.google.android.gms.maps.model.CircleOptions options = new com.google.android.gms.maps.model.CircleOptions()
                .radius(this.radius)
                .strokeWidth(this.strokeWidth)
                .strokeColor(this.strokeColor)
                .fillColor(this.fillColor)
                .zIndex(this.zIndex)
                .visible(this.visible)
                .clickable(this.clickable)
                .strokePattern(this.strokePattern);
        // A null center is skipped, so the library's own default centre stays in place.
        if (this.center != null) {
            options.center(this.center);
        }
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Delegates to the library object's parcel writer. Any field change before this call is
        // included in what is written.
        toOptions().writeToParcel(parcel, flags);
    }
}
