/*
 * Two stateless static checks that share no data.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

/**
 * Two helpers under one name: an experiment flag's value is added to a list only when it is not
 * empty (flags read as their defaults), and a decode asks for a hardware bitmap when its options
 * say Bitmap.Config.HARDWARE.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static void addFlagValue(List values, TrackFetcher flag) {
        String value = flag.defaultValue;
        // TextUtils.isEmpty treats null and "" alike, so neither is added.
        if (!TextUtils.isEmpty(value)) {
            values.add(value);
        }
    }

    public static boolean isHardwareConfig(BitmapFactory.Options options) {
        // The SDK check runs first, so Bitmap.Config.HARDWARE, added in API 26, is never read on
        // older devices; there the answer is always false.
        return Build.VERSION.SDK_INT >= 26 && options.inPreferredConfig == Bitmap.Config.HARDWARE;
    }
}
