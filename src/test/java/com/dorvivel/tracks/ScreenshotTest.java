/*
 * Opens MainActivity, turns on sharing, takes a screenshot from the menu and saves it from the
 * sheet, then checks the single JPG in the app's external Pictures/GTs folder and the share
 * intent. The FileProvider's static root cache is cleared by reflection before the menu click;
 * stale roots left over from other tests' applications could otherwise resolve the file against
 * the wrong folders.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import unnamed.MapFragment;

/** The screenshot sheet saves the map's snapshot as a JPG in Pictures/GTs. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {

    @Test
    public void savingTheMapChoiceWritesTheMapSnapshot() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AppSession.preferences.edit().putBoolean("screenshot_share", true).commit();
        // The tests share one file provider, so earlier tests' roots are dropped.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(main).clickMenuItem(R.id.action_screenshot);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btScreenshotSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "GTs").listFiles();
        // Exactly one file is expected, so the folder must start the test empty.
        assertEquals(1, saved.length);
        // The map's snapshot is named after the map shown, the whole screen's after the app.
        String title = "";
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Keeps the title of the last MapFragment found; if there is none, title stays empty
            // and the expected prefix becomes just "_".
            title = fragment instanceof MapFragment ? ((MapFragment) fragment).mapBinding.mapTitle.getText().toString() : title;
        }
        // Every character other than letters, digits, '_', '.' and '-' becomes '_', and an
        // underscore follows; for example, a title of "My map" gives the prefix "My_map_".
        assertTrue(saved[0].getName(), saved[0].getName().startsWith(title.replaceAll("[^A-Za-z0-9_.-]", "_") + "_"));
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // sharedFilePath must hold the absolute path of the file just saved.
        assertEquals(saved[0].getAbsolutePath(), main.sharedFilePath);
        // With sharing on, the snapshot goes out through the app's file provider.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
