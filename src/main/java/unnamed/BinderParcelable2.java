/*
 * Wraps an IBinder through c12.e2 in an am and writes it back out as a binder in field 2. The
 * start value returned by E must be passed to H after the field is written.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BinderParcelable2 extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BinderParcelable2> CREATOR = new ParcelCreator(0);
  public final am wrapper;

  public BinderParcelable2(IBinder binder) {
    this.wrapper = new am(c12.e2(binder));
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int start = SafeParcelWriter.E(parcel, 20293);
    SafeParcelWriter.n(parcel, 2, this.wrapper.a.asBinder());
    SafeParcelWriter.H(parcel, start);
  }
}
