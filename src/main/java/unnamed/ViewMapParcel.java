/*
 * Carries a View and a Map across a Parcel by wrapping each in a BinderWrapper and writing the
 * binders as fields 1 and 2. The constructor reverses this by unwrapping the two binders it
 * receives, in the same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

public final class ViewMapParcel extends ParcelableBase {
   public static final Parcelable.Creator<ViewMapParcel> CREATOR = new CreatorFactory2(21);
   public final View view;
   public final Map valueMap;


   public ViewMapParcel(IBinder viewBinder, IBinder mapBinder) {
      this.view = (View) BinderWrapper.unwrap(BinderWrapper.asInterface(viewBinder));
      this.valueMap = (Map) BinderWrapper.unwrap(BinderWrapper.asInterface(mapBinder));
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeBinder(parcel, 1, new BinderWrapper(this.view));
      ParcelWriter.writeBinder(parcel, 2, new BinderWrapper(this.valueMap));
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
