/*
 * Holds a track's fields as a Parcelable and writes them in a field-numbered layout through
 * ParcelWriter. A header is begun, each field is written under its own number from 2 to 12, and
 * the header is finished with the start position it returned. The copy constructor copies
 * references field by field, so a copy shares its GeoLocation and GeoValue objects with the
 * original. Reading back is left to the CREATOR built from CreatorFactory(21).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;

public final class TrackParcel extends ParcelableBase {
   public static final Parcelable.Creator<TrackParcel> CREATOR = new CreatorFactory(21);
   public String id;
   public String title;
   public GeoLocation location;
   public long timestamp;
   public boolean visible;
   public String tag;
   public final GeoValue startPoint;
   public long duration;
   public GeoValue endPoint;
   public final long distance;
   public final GeoValue extra;


   public TrackParcel(TrackParcel other) {
      // A null source fails here, before any field is copied.
      Preconditions.checkNotNull(other);
      this.id = other.id;
      this.title = other.title;
      this.location = other.location;
      this.timestamp = other.timestamp;
      this.visible = other.visible;
      this.tag = other.tag;
      this.startPoint = other.startPoint;
      this.duration = other.duration;
      this.endPoint = other.endPoint;
      this.distance = other.distance;
      this.extra = other.extra;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, this.id);
      ParcelWriter.writeString(parcel, 3, this.title);
      ParcelWriter.writeParcelable(parcel, 4, this.location, flags);
      long timestamp = this.timestamp;
      // Primitive fields are written as an explicit header holding the field number and the byte
      // size, 8 for a long, followed by the raw value.
      ParcelWriter.writeHeader(parcel, 5, 8);
      parcel.writeLong(timestamp);
      // The boolean goes out as an int, 1 or 0, under a 4-byte header.
      int visible = this.visible ? 1 : 0;
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(visible);
      ParcelWriter.writeString(parcel, 7, this.tag);
      ParcelWriter.writeParcelable(parcel, 8, this.startPoint, flags);
      long duration = this.duration;
      ParcelWriter.writeHeader(parcel, 9, 8);
      parcel.writeLong(duration);
      ParcelWriter.writeParcelable(parcel, 10, this.endPoint, flags);
      ParcelWriter.writeHeader(parcel, 11, 8);
      parcel.writeLong(this.distance);
      ParcelWriter.writeParcelable(parcel, 12, this.extra, flags);
      ParcelWriter.finishObjectHeader(parcel, start);
   }

   public TrackParcel(String id, String title, GeoLocation location, long timestamp, boolean visible, String tag, GeoValue startPoint, long duration, GeoValue endPoint, long distance, GeoValue extra) {
      this.id = id;
      this.title = title;
      this.location = location;
      this.timestamp = timestamp;
      this.visible = visible;
      this.tag = tag;
      this.startPoint = startPoint;
      this.duration = duration;
      this.endPoint = endPoint;
      this.distance = distance;
      this.extra = extra;
   }

}
