/*
 * Prepares an intent for launching an activity that reports back through a ResultReceiver. It adds
 * a TYPE string, the fixed request code 1 and a copy of the receiver, and turns off the launch
 * animation.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.util.Set;

public abstract class ActivityResultUtils {

    public static final Set codes = ArrayUtils.toSet(new Integer[]{7, 20});

    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 1;
    }

    public static void putResultExtras(ResultReceiver resultReceiver, Intent intent, String code) {
        // Throws NullPointerException at once for a null receiver, before the intent is changed.
        resultReceiver.getClass();
        intent.putExtra("TYPE", code);
        intent.putExtra("ACTIVITY_REQUEST_CODE", REQUEST_CODE);
        // Round-trip through a parcel so only a plain ResultReceiver is put into the intent.
        Parcel parcel = Parcel.obtain();
        parcel.getClass();
        resultReceiver.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the receiver that was just written.
        parcel.setDataPosition(0);
        ResultReceiver readFromParcel = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        intent.putExtra("RESULT_RECEIVER", readFromParcel);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}
