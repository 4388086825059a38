package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import unnamed.TrackJsInterface;

/** DownloadTracksDetailActivity, opened from a row of DownloadTracksActivity's lists. */
@RunWith(RobolectricTestRunner.class)
public class TrackDetailTest {

    /** Searches tab 10 (others) or 11 (mine) for name, taps its row and opens the detail screen. */
    static DownloadTracksDetailActivity open(DownloadTracksActivity list, int tab, String name) throws Exception {
        Online.search(list, tab, name);
        if (tab == 11) list.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = tab == 10 ? list.pagerDownloadOthersBinding.recyclerView : list.pagerDownloadMyBinding.recyclerView;
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(DownloadTracksDetailActivity.class, detail).setup().get();
    }

    static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void detailShowsTheTrackPageAndDownloadsItsGpx() throws Exception {
        Context app = Online.signIn("dora@example.org");
        String cid = Online.upload(app, "sam@example.org", "Osprey ridge", "2024-06-01 10:00:00");
        DownloadTracksActivity list = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        DownloadTracksDetailActivity detail = open(list, 10, "osprey");

        assertEquals(View.GONE, detail.binding.buttonDel.getVisibility());
        WebView web = detail.binding.webView;
        String page = fetch(shadowOf(web).getLastLoadedUrl());
        assertTrue(page.contains("<polyline") && page.contains("Android.gpxLoaded()"));
        // A link to another site leaves the page's "Android" interface and opens in the browser.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl()));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/"));
        assertEquals(Uri.parse("https://example.org/"), shadowOf(detail).getNextStartedActivity().getData());

        detail.binding.buttonDownload.performClick();
        Intent save = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        assertEquals("Osprey ridge.gpx", save.getStringExtra(Intent.EXTRA_TITLE));
        File saved = new File(app.getCacheDir(), "saved.gpx");
        shadowOf(detail).receiveResult(save, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        Online.await(() -> shadowOf(detail).getResultCode() == 99);
        assertEquals(Online.GPX, Files.readString(saved.toPath()));
        assertEquals(1, Online.track(cid).get("dcount").getAsInt());
    }

    @Test
    public void sharingUploadsThePreviewAndGivesAPublicLink() throws Exception {
        Context app = Online.signIn("dora@example.org");
        Online.upload(app, "sam@example.org", "Plover bay", "2024-06-02 10:00:00");
        DownloadTracksActivity list = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        DownloadTracksDetailActivity detail = open(list, 10, "plover");

        ((TrackJsInterface) shadowOf((WebView) detail.binding.webView).getJavascriptInterface("Android")).gpxLoaded();
        Online.await(() -> detail.gpxLoaded);
        WebView web = detail.binding.webView;
        web.setRight(web.getMeasuredWidth()); // Robolectric's WebView ignores its layout frame
        web.setBottom(web.getMeasuredHeight());
        detail.binding.buttonShare.performClick();
        Online.await(() -> detail.binding.tvWarning.getText().toString().contains("/share/"));

        String link = detail.binding.tvWarning.getText().toString();
        assertTrue(fetch(link).contains("Plover bay"));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        byte[] jpeg = Files.readAllBytes(TestServer.data.resolve("shares").resolve(link.substring(link.lastIndexOf('/') + 1) + ".jpg"));
        assertEquals(0xd8ff, (jpeg[0] & 0xff) | (jpeg[1] & 0xff) << 8);
    }

    @Test
    public void uploaderDeletesTheTrackAndTheListDropsIt() throws Exception {
        Context app = Online.signIn("ulf@example.org");
        String cid = Online.upload(app, "ulf@example.org", "Tern point", "2024-06-03 10:00:00");
        DownloadTracksActivity list = Robolectric.buildActivity(DownloadTracksActivity.class).setup().get();
        DownloadTracksDetailActivity detail = open(list, 11, "tern");

        assertEquals(View.VISIBLE, detail.binding.buttonDel.getVisibility());
        detail.binding.buttonDel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Online.await(detail::isFinishing);

        assertNull(Online.track(cid));
        assertEquals(98, shadowOf(detail).getResultCode());
        assertEquals("Uploader", shadowOf(detail).getResultIntent().getStringExtra("removeBy"));
        shadowOf(list).receiveResult(detail.getIntent(), 98, shadowOf(detail).getResultIntent());
        assertTrue(list.myTracks.isEmpty());
    }
}
