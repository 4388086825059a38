package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper around one boolean. It is written as field 1, four bytes holding int 1 or 0,
 * between a header that is begun before the field and finished after it.
 */
public final class FlagParcelable extends AbstractSafeParcelable {
  public final boolean flag;

  public FlagParcelable(boolean flag) {
    this.flag = flag;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int start = ParcelWriter.beginHeader(out, 20293);
    ParcelWriter.writeHeader(out, 1, 4);
    out.writeInt(flag ? 1 : 0);
    ParcelWriter.finishHeader(out, start);
  }

  public static final Parcelable.Creator<FlagParcelable> CREATOR = new CreatorFactory(29);
}
