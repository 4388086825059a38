/*
 * Runs the file screen's download sheet against the local TestServer and checks that the web
 * screen loads the mirror page that answered. It also checks that a map link on that page is
 * handed on to the download screen, and that the about screen shows the version.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

/** The web and about screens open. */
@RunWith(RobolectricTestRunner.class)
public class WebAboutTest {

    @Test
    public void mapPageOfTheFileScreenOpensTheFirstMirrorThatAnswersInTheWebScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestServer.start(context);
        // The first mirror has no page, the second has.
        Path page = TestServer.data.resolve("files/mirror-two.example/gts/index.html");
        Files.createDirectories(page.getParent());
        Files.write(page, "<html><a href=\"mf-v4-map://download.openandromaps.org/mapsV5/Test.zip\">map</a></html>".getBytes());

        FileActivity files = Robolectric.buildActivity(FileActivity.class).setup().get();
        shadowOf(files).clickMenuItem(R.id.action_download);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvOptionTwo).performClick();
        Intent web = null;
        // The answer arrives asynchronously, so the test polls up to 100 × 50 ms = 5 s. It idles
        // the main looper each time so that a posted result can start the activity.
        for (int i = 0; i < 100 && web == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            web = shadowOf(files).getNextStartedActivity();
        }
        assertNotNull(web);
        String url = "http://127.0.0.1:8080/mirror-two.example/gts/index.html";
        assertEquals(url, web.getStringExtra("url"));

        WebActivity activity = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // Setup already starts the page load, with the progress dialog showing.
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.progressDialog.isShowing());
        // A map link on the page goes to the download screen.
        shadowOf(activity.webView).getWebViewClient()
                .shouldOverrideUrlLoading(activity.webView, "mf-v4-map://download.openandromaps.org/mapsV5/Test.zip");
        Intent download = shadowOf(activity).getNextStartedActivity();
        // The intent is resolved through the package manager, so it only has to resolve to
        // DownloadMapActivity rather than name it.
        assertEquals(DownloadMapActivity.class.getName(),
                download.resolveActivity(context.getPackageManager()).getClassName());
    }

    @Test
    public void aboutScreenShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }
}
