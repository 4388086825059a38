/*
 * Mutable holder for tile overlay settings that converts to the Maps SDK's TileOverlayOptions on
 * demand. Parceling writes that converted form, not these fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

/** Options for a tile overlay, held as fields; it travels to the renderer in the renderer's form. */
public final class TileOptions implements Parcelable {
    public TileProvider tileProvider;
    public boolean visible = true;
    public boolean fadeIn = true;
    /**
     * TileOverlayOptions takes values from 0 to 1, where 0 is fully opaque.
     */
    public float transparency;
    public float zIndex;

    public TileOverlayOptions toOptions() {
        TileOverlayOptions options = new TileOverlayOptions()
                .visible(this.visible)
                .fadeIn(this.fadeIn)
                .transparency(this.transparency)
                .zIndex(this.zIndex);
        // A null provider is left unset rather than passed on.
        if (this.tileProvider != null) {
            options.tileProvider(this.tileProvider);
        }
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fresh options are built on every write, so field changes made since the last write
        // appear in the next parcel.
        toOptions().writeToParcel(parcel, flags);
    }
}
