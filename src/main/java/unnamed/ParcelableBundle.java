package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable representation of a {@link Bundle}.
 */
public final class ParcelableBundle extends ParcelableBase {
  public final Bundle bundle;

  public ParcelableBundle(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int size = ParcelHeaderWriter.beginObject(out, 20293);
    ParcelHeaderWriter.writeBundle(out, 1, this.bundle);
    ParcelHeaderWriter.finishObject(out, size);
  }

  public static final Parcelable.Creator<ParcelableBundle> CREATOR = new IndexedCreator(18);
}
