/*
 * Starts the app the way the launcher does and checks the main screen, then gives the map page a
 * simulated GPS fix and checks what it shares and how it prints the position in UTM. mapPageAt
 * grants the location permissions and enables the provider before building the activity, so the
 * page can receive fixes, and idles the main looper before and after the fix so the callbacks have
 * run by the time the views are read.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The app starts through the manifest's launcher and shows its main screen, whose map page shares the position. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenOnTheMapPage() throws Exception {
        TestServer.start(RuntimeEnvironment.getApplication());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.dorvivel.tracks");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one launcher activity must resolve from the manifest, and the intent is aimed at
        // its resolved name rather than at a hard-coded class.
        assertEquals(1, found.size());
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();

        // The manifest makes AppSession the application class, so the static state that the other
        // tests use lives on it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppSession);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertNotNull(pager);
        // The pager opens on the second of its three pages, the one holding the map view asserted
        // next.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(activity.findViewById(R.id.mapView));
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabs).getVisibility());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // A non-empty menu shows the toolbar's options were inflated during setup.
        assertTrue(toolbar.getMenu().size() > 0);
        // The update check is asked at start and its answer handled (the stand-in offers none).
        Online.await(() -> ShadowLog.getLogsForTag("InAppUpdateManager").stream().anyMatch(log -> log.msg.equals("No Update available")));
    }

    @Test
    public void sharePositionSendsTheCurrentPosition() throws Exception {
        MainActivity activity = mapPageAt(46.123456, 7.654321);

        activity.findViewById(R.id.share_position).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Both coordinates appear to six decimals, joined by a comma, so 46.123456 and 7.654321
        // come through unrounded.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("46.123456,7.654321"));
    }

    @Test
    public void positionFooterGivesSouthernUtmNorthing() throws Exception {
        MainActivity activity = mapPageAt(-33.8688, 151.2093);
        // Worked check: longitude 151.2093 gives zone floor((151.2093 + 180) / 6) + 1 = 56,
        // latitude -33.8688 falls in band H (-40 to -32), and south of the equator UTM counts
        // northing down from 10,000,000 m, so 6250948 lies about 3,749 km south; the easting is
        // padded to seven digits.
        assertEquals("56H 0334369,6250948", ((TextView) activity.findViewById(R.id.utm_info)).getText().toString());
    }

    /** The map page, once the GPS has given a fix at the given place. */
    private static MainActivity mapPageAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the activity is built, so the page may ask for
        // location updates when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Only an enabled provider hands simulated fixes to its listeners.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyTracksTest.idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        gps.simulateLocation(fix);
        MyTracksTest.idle();
        return activity;
    }
}
