/*
 * Opens the settings screen and changes map preferences the way their dialogs would, then checks
 * that AppSession, the preferences or MapCacheUtils read the new values. open builds
 * SettingsActivity, idles the main looper so the fragment is attached, and returns the
 * MapSettingsFragment in settings_container. Each test first calls the preference's change
 * listener, which may veto the value, and only then its setter, the same order the preference
 * dialogs use.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;

import com.dorvivel.colorpicker.widget.AmbilWarnaPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MapCacheUtils;
import unnamed.MapSettingsFragment;

/** Settings: what is changed on the settings screen is stored where the code that uses it reads it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MapSettingsFragment open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (MapSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    @Test
    public void changedListAndColourPreferencesAreReadBackByTheMap() {
        MapSettingsFragment settings = open();
        ListPreference circle = settings.findPreference("circle_distance");
        // As the list dialog does: the change listener first, then the value.
        if (circle.callChangeListener("500")) {
            circle.setValue("500");
        }
        assertEquals("500", AppSession.getCircleDistance());

        // Reset first, so the assertion at the end proves the colour save set the flag.
        AppSession.circleChanged = Boolean.FALSE;
        AmbilWarnaPreference colour = settings.findPreference("circle_color");
        colour.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View hue = picker.findViewById(R.id.ambilwarna_viewHue);
        View square = picker.findViewById(R.id.ambilwarna_viewSatBri);
        // These views have no size until laid out; the hue strip is 360 pixels high, so y 180 is
        // its middle, and the square is 200 by 200.
        hue.layout(0, 0, 30, 360);
        square.layout(0, 0, 200, 200);
        // Half way down the hue strip is cyan; the top right corner is the full colour.
        touch(hue, 15, 180);
        touch(square, 200, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 0xff00ffff is opaque cyan at full saturation and brightness, stored as an int under
        // circle_color.
        assertEquals(0xff00ffff, AppSession.preferences.getInt("circle_color", 0));
        assertTrue(AppSession.circleChanged);
    }

    @Test
    public void editTextPreferencesRejectBlankValues() {
        MapSettingsFragment settings = open();
        EditTextPreference markers = settings.findPreference("marker_count");
        // The listener rejects an empty string and accepts "50", after which AppSession reads the
        // marker count back as "50".
        assertFalse(markers.callChangeListener(""));
        assertTrue(markers.callChangeListener("50"));
        markers.setText("50");
        assertEquals("50", AppSession.getMarkerCount());
    }

    @Test
    public void cacheSizeBeyondWholeNumbersKeepsTheScreenAndTheLimit() {
        MapSettingsFragment settings = open();
        long limit = MapCacheUtils.maxCacheSize;
        EditTextPreference cache = settings.findPreference("map_cache_size");
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647); the listener still accepts
        // it, and after setting it the cache limit must stay as it was.
        assertTrue(cache.callChangeListener("99999999999"));
        cache.setText("99999999999");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(limit, MapCacheUtils.maxCacheSize);
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; the picker takes the touched point from the down event, and
        // the event is recycled after dispatch.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }
}
