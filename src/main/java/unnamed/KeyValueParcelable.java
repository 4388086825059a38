/*
 * Parcelable holding a key string and a value string, written as fields 1 and 2 between i31.E and
 * i31.H, with CREATOR from x05(2) used for reading them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcelable extends m1 {
  public static final Parcelable.Creator<KeyValueParcelable> CREATOR = new x05(2);
  public final String key;
  public final String value;

  public KeyValueParcelable(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int start = i31.E(parcel, 20293);
    i31.s(parcel, 1, this.key);
    i31.s(parcel, 2, this.value);
    i31.H(parcel, start);
  }
}
