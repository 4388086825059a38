/*
 * An immutable record of nine strings passed through unparsed, so counts and dates stay text as
 * the server sent them. from maps each server field by position onto the constructor: the
 * uploader's name and photo come from the entry's name and photo fields, while gpxUploader comes
 * from uploader. Only four fields have getters; the rest are read directly.
 */
package unnamed;

/**
 * One shared track as the lists show it and as the detail screen receives it in the "gpx_json"
 * extra. It is built from the server's TrackResponse.File.Gpx entry.
 */
public final class GpxTrack {
    public final String gpxId;
    public final String gpxName;
    public final String downloadCount;
    public final String gpxUploader;
    public final String gpxUrl;
    public final String uploaderName;
    public final String uploaderPhoto;
    public final String gpxDate;
    public final String uploadDate;

    public GpxTrack(String gpxId, String gpxName, String downloadCount, String gpxUploader, String gpxUrl,
                    String uploaderName, String uploaderPhoto, String gpxDate, String uploadDate) {
        this.gpxId = gpxId;
        this.gpxName = gpxName;
        this.downloadCount = downloadCount;
        this.gpxUploader = gpxUploader;
        this.gpxUrl = gpxUrl;
        this.uploaderName = uploaderName;
        this.uploaderPhoto = uploaderPhoto;
        this.gpxDate = gpxDate;
        this.uploadDate = uploadDate;
    }

    public static GpxTrack from(TrackResponse.File.Gpx gpx) {
        // Argument order must follow the constructor: all nine are strings, so the compiler can't
        // catch a swap; cid becomes the id, curl the URL and dcount the download count.
        return new GpxTrack(gpx.getCid(), gpx.getCname(), gpx.getDcount(), gpx.getUploader(), gpx.getCurl(),
                gpx.getName(), gpx.getPhoto(), gpx.getGpxdate(), gpx.getUploaddate());
    }

    public String getGpxId() {
        return gpxId;
    }

    public String getGpxName() {
        return gpxName;
    }

    public String getGpxUploader() {
        return gpxUploader;
    }

    public String getGpxUrl() {
        return gpxUrl;
    }
}
