/*
 * Keeps a local copy of the media store's geotagged photos and serves it to the map. loadPhotos
 * runs on its own thread and first calls syncImages, which walks the photos newer than the saved
 * media_id and hands each one to insertImage. insertImage reads the EXIF position and stores a
 * place row and a photo row. loadPhotos then reads the places that have photos into PhotoLatLong
 * items, while loadImages reads the photos joined with their places. The media_id preference is
 * the only state carried from one run to the next.
 */
package unnamed;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorvivel.tracks.AppSession;
import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The device's geotagged photos, for the map: new photos in the media store are read once, their
 * positions stored as photo places (photoLatLong) and the photos under them (photoInfo). A load
 * reports the places (photoLoaded), a failure (photoError) and its end (photoDone).
 */
public final class ImageRepository extends AndroidViewModel {
    /**
     * context and client are the same Application, which outlives any screen, so the background
     * thread may keep a reference to it.
     */
    public final Context context;
    public final Context client;
    public final StateLiveData channel = new StateLiveData();
    public final MutableLiveData videos = new MutableLiveData();
    public final MutableLiveData photoLoaded = new MutableLiveData();
    public final MutableLiveData photoError = new MutableLiveData();
    public final MutableLiveData photoDone = new MutableLiveData();
    public ContentObserver locationObserver;

    public ImageRepository(Application application) {
        super(application);
        this.context = application;
        this.client = application;
    }

    /** Loads the photo places off the main thread and reports them through the three streams. */
    public void loadPhotos() {
        // A plain thread does the media scan and the database work off the main thread, which is
        // why every result below is sent with postValue.
        new Thread(() -> {
            try {
                syncImages();
                ArrayList places = new ArrayList();
                // The subquery keeps only places that at least one stored photo points to.
                Cursor cursor = TrackDatabase.getWritableDatabase2(this.context).query("photoLatLong", new String[]{"_ID", "_LAT", "_LNG", "_ALTITUDE"},
                        "_ID IN (SELECT _LATLONG FROM photoInfo)", null, null, null, null);
                while (cursor.moveToNext()) {
                    // Latitude and longitude are parsed strictly: a malformed value throws
                    // NumberFormatException, and that ends the whole load through photoError.
                    LatLng position = new LatLng(Double.parseDouble(cursor.getString(1)), Double.parseDouble(cursor.getString(2)));
                    // Altitude is parsed leniently, so a bad value becomes 0.0 instead of failing
                    // the load.
                    double altitude = parse(cursor.getString(3));
                    MarkerOptionsBuilder options = new MarkerOptionsBuilder();
                    options.data.position = position;
                    // The marker title carries the place id and the snippet carries its altitude;
                    // for example, place 7 at 312.5 gives title 7 and snippet 312.5.
                    options.data.title = String.valueOf(cursor.getLong(0));
                    options.data.snippet = String.valueOf(altitude);
                    places.add(new PhotoLatLong(cursor.getLong(0), position, altitude, options));
                }
                cursor.close();
                this.photoLoaded.postValue(places);
            } catch (RuntimeException e) {
                this.photoError.postValue(e.getMessage());
            } finally {
                // photoDone is posted after both success and failure, so an observer can always
                // end its progress state.
                this.photoDone.postValue(Boolean.TRUE);
            }
        }).start();
    }

    /**
     * Lenient parse: null or non-numeric text gives 0.0, because Double.parseDouble throws
     * NullPointerException or NumberFormatException and both are runtime exceptions.
     */
    private static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0.0;
        }
    }

    /** Reads the photos added to the media store since the last read (media_id) and stores the geotagged ones. */
    public void syncImages() {
        // media_id holds the largest media store id already read; it defaults to 0, so on the
        // first run every photo is read.
        long since = AppSession.preferences.getLong("media_id", 0L);
        Cursor cursor = this.context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_id > ?", new String[]{String.valueOf(since)}, "_id DESC");
        // When the query returns a null cursor, the saved mark stays unchanged and nothing is
        // stored.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // The mark is saved from the first row before any insert runs. For example, with
                // saved 40 and rows 45 then 42, media_id becomes 45, and the next sync asks for
                // ids above 45 even if 42 failed to store.
                if (cursor.isFirst()) {
                    AppSession.preferences.edit().putLong("media_id", id).apply();
                }
                insertImage(id, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
            }
        } finally {
            // finally closes the cursor even when an insert throws.
            cursor.close();
        }
    }

    /** The stored photos with their places. */
    public List<MediaStoreImage> loadImages() {
        ArrayList<MediaStoreImage> images = new ArrayList<>();
        // The inner join drops any photo whose place row is missing.
        Cursor cursor = TrackDatabase.getWritableDatabase2(this.context).rawQuery(
                "SELECT i._MEDIAID, i._DISPLAYNAME, i._DATETIME, i._URI, p._LAT, p._LNG, p._ALTITUDE FROM photoInfo i JOIN photoLatLong p ON i._LATLONG = p._ID", null);
        while (cursor.moveToNext()) {
            // Position and altitude go through the lenient parse, so bad stored text yields 0.0
            // instead of an exception.
            images.add(new MediaStoreImage(cursor.getLong(0), cursor.getString(1), cursor.getString(2), Uri.parse(cursor.getString(3)),
                    parse(cursor.getString(4)), parse(cursor.getString(5)), parse(cursor.getString(6))));
        }
        cursor.close();
        return images;
    }

    /** Stores one photo when it carries a position; returns its place id, or 0 for none. */
    public long insertImage(long imageId, Uri contentUri) {
        // try-with-resources closes the stream on every return path, including the early returns
        // of 0.
        try (InputStream stream = this.context.getContentResolver().openInputStream(contentUri)) {
            if (stream == null) {
                // openInputStream may return null; that case is treated like a photo without a
                // position.
                return 0L;
            }
            ExifInterface exif = new ExifInterface(stream);
            double[] latLong = exif.getLatLong();
            // getLatLong is null when the EXIF data has no usable GPS tags, and such photos are
            // not stored.
            if (latLong == null) {
                return 0L;
            }
            // Coordinates are stored as text, and a missing altitude tag defaults to 0.0.
            long place = TrackDatabase.getOrInsertLatLong(this.context, String.valueOf(latLong[0]), String.valueOf(latLong[1]),
                    String.valueOf(exif.getAltitude(0.0)));
            String time = exif.getAttribute(ExifInterface.TAG_DATETIME);
            if (time == null) {
                // A photo without an EXIF date gets the time of the sync, formatted in the
                // device's locale and time zone.
                time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            }
            // For a media store URI the last segment is the numeric id; for example, .../media/45
            // gives 45.
            String name = contentUri.getLastPathSegment();
            // The place id and the media id are passed as int.
            TrackDatabase.insertPhotoInfo(this.context, (int) place, name, contentUri.toString(), time, (int) imageId);
            return place;
        } catch (java.io.IOException | RuntimeException e) {
            // Any read or parse failure counts as no position, so one unreadable photo does not
            // stop syncImages.
            return 0L;
        }
    }
}
