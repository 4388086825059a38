/*
 * The constructor starts the work. It reads the fragment's activity and context on the calling
 * thread, where requireActivity and requireContext throw if the fragment is detached. It then
 * formats on a new thread and posts the text to the main looper for callback.invoke. TWD67 and
 * TWD97 go through formatTwd97Coordinates with "67" or "97", and every other format goes through
 * formatCoordinates; both take longitude first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.dorvivel.tracks.AppSession;

/**
 * Makes the text of a position (its coordinates in the chosen system and its elevation) off the
 * main thread, and hands it to the callback on the main thread.
 */
public final class CoordinateTask {
    public CoordinateTask(double latitude, double longitude, FragmentCallback callback, PhotoPositionCallback position) {
        MapFragment fragment = callback.fragment;
        AppUtils formatter = new AppUtils(fragment.requireActivity(), false);
        android.content.Context context = fragment.requireContext();
        new Thread(() -> {
            String coordinates = "TWD67".equals(AppSession.getCoordinateFormat()) || "TWD97".equals(AppSession.getCoordinateFormat())
                    ? AppUtils.formatTwd97Coordinates(context, longitude, latitude, AppSession.getCoordinateFormat().substring(3)).toString()
                    : formatter.formatCoordinates(longitude, latitude);
            String text = position.describe(coordinates, AppUtils.formatHeight(context, position.elevation));
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(text));
        }).start();
    }
}
