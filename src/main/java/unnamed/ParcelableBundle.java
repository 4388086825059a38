/*
 * Lets a Bundle travel through a Parcel in the SafeParcelable layout. writeToParcel opens an
 * object header, writes the bundle as field id 1, then closes the header using the position
 * returned when it opened. CREATOR comes from IndexedCreator(18).
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable representation of a {@link Bundle}.
 */
public final class ParcelableBundle extends AbstractSafeParcelable {
  public final Bundle bundle;

  public ParcelableBundle(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int size = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeBundle(out, 1, this.bundle, false);
    SafeParcelWriter.finishObjectHeader(out, size);
  }

  public static final Parcelable.Creator<ParcelableBundle> CREATOR = new IndexedCreator(18);
}
