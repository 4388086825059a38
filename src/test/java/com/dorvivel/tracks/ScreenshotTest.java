package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import unnamed.MapFragment;

/** The screenshot sheet saves the map's snapshot as a JPG in Pictures/GTs. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {

    @Test
    public void savingTheMapChoiceWritesTheMapSnapshot() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.action_screenshot);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btScreenshotSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "GTs").listFiles();
        assertEquals(1, saved.length);
        // The map's snapshot is named after the map shown, the whole screen's after the app.
        String title = "";
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            title = fragment instanceof MapFragment ? ((MapFragment) fragment).mapBinding.mapTitle.getText().toString() : title;
        }
        assertTrue(saved[0].getName(), saved[0].getName().startsWith(title.replaceAll("[^A-Za-z0-9_.-]", "_") + "_"));
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertEquals(saved[0].getAbsolutePath(), main.sharedFilePath);
    }
}
