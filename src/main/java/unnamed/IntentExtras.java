/*
 * Reads intent extras with the class-checked overloads that exist only from API 33, so callers
 * must check the SDK level first. Each method returns null when the extra is missing, so callers
 * must also check the result.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;

/** Typed reads of the parcelable extras the screens receive (API 33 and later). */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The file another app shares (EXTRA_STREAM). */
    public static Uri getStream(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    /** The track list handed to the Google Earth tour screen. */
    public static ArrayList getTrackRecords(Intent intent) {
        // The key trackRecordArrayList must match the key the sender used.
        return intent.getParcelableArrayListExtra("trackRecordArrayList", TrackRecord.class);
    }

    /** The photos handed to the photo pager. */
    public static ArrayList getPhotoList(Intent intent) {
        return intent.getParcelableArrayListExtra("photoList", PhotoInfo.class);
    }
}
