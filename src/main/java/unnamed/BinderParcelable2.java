package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcelable2 extends m1 {
  public static final Parcelable.Creator<BinderParcelable2> CREATOR = new wo7(0);
  public final am wrapper;

  public BinderParcelable2(IBinder binder) {
    this.wrapper = new am(c12.e2(binder));
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int start = i31.E(parcel, 20293);
    i31.n(parcel, 2, this.wrapper.a.asBinder());
    i31.H(parcel, start);
  }
}
