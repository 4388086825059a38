/*
 * A photo row that can travel between components in a Parcel. writeToParcel and CREATOR must keep
 * the same field order. Only delFlag can change after construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the photoInfo table: a photo of the device's gallery placed on the map, with its
 * media store id and whether it has been removed from the gallery since.
 */
public final class PhotoInfo implements Parcelable {
    private final long id;
    private final String name;
    private final String uri;
    private final String datetime;
    private final String mediaId;
    /**
     * This is the only mutable field. setDelFlag changes it in place, and it is then written as 1
     * or 0.
     */
    private boolean delFlag;

    public PhotoInfo(long id, String name, String uri, String datetime, String mediaId, boolean delFlag) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.datetime = datetime;
        this.mediaId = mediaId;
        this.delFlag = delFlag;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of id, name, uri, datetime, mediaId and delFlag must match the reads in
        // createFromParcel exactly. Adding a field means changing both places at the same
        // position.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(uri);
        dest.writeString(datetime);
        dest.writeString(mediaId);
        // A Parcel has no boolean write here, so the flag goes as an int. Any nonzero value reads
        // back as true.
        dest.writeInt(delFlag ? 1 : 0);
    }

    public static final Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in the constructor's
            // parameter order, which matches the write order.
            return new PhotoInfo(in.readLong(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt() != 0);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
