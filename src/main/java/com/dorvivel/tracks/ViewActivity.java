/*
 * Entry screen for files, links and shares sent from other apps. It first obtains location and
 * storage or media permissions one request at a time, chaining requestNextPermission and
 * onRequestPermissionsResult. Once every needed permission is held, it either starts interstitial
 * loading, when AppSession.isAdFreeRewarded() is true, or handles the incoming intent at once.
 * Handling routes "http" and "geo" view links, as well as file paths, to MainActivity with
 * CLEAR_TASK flags. Local file and content URIs, and shared streams, are passed to a
 * ContentLoader.
 */
package com.dorvivel.tracks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import unnamed.ActivityViewBinding;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestData;
import unnamed.BaseAppCompatActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.ContentLoader;
import unnamed.IntentExtras;
import unnamed.InterstitialCallback;
import unnamed.InterstitialLoader;
import unnamed.MapFragment;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import unnamed.SdkInitListener;
import kotlin.text.StringsKt;
import unnamed.TaskDispatcher;

public final class ViewActivity extends BaseAppCompatActivity {
    public static final String[] READ_STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] WRITE_STORAGE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * These flags are set only by permission results. A permission that was already granted leaves
     * its flag false, and requestNextPermission then skips it by checking the system directly.
     */
    public boolean readGranted;
    public boolean writeGranted;
    public boolean locationGranted;
    public final int MEDIA_PERMISSION_REQUEST;
    public final String[] MEDIA_PERMISSIONS;

    public ViewActivity() {
        MEDIA_PERMISSION_REQUEST = 3;
        MEDIA_PERMISSIONS = new String[]{"android.permission.READ_MEDIA_IMAGES"};
    }

    /**
     * Replaces the whole task with a fresh MainActivity that carries the "file" scheme and the
     * path, then finishes this activity.
     */
    public static final void openMainWithFilePath(ViewActivity activity, String filePath) {
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("intentScheme", "file");
        intent.putExtra("filePath", filePath);
        activity.startActivity(intent);
        activity.finish();
    }

    public final void handleIncomingIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            String uriText = data.toString();
            // The prefix checks are case-sensitive because ignoreCase is false. A "geo" or "http"
            // URI falls through to the MainActivity launch below, with only the URI's query string
            // as filePath.
            if (!StringsKt.startsWith(uriText, "http", false)) {
                String uriString = data.toString();
                if (!StringsKt.startsWith(uriString, "geo", false)) {
                    MapFragment.intentScheme = "ACTION_VIEW";
                    // Only "file" and "content" URIs are loaded. Any other scheme returns without
                    // doing anything, though MapFragment.intentScheme has already been set.
                    if (intent.getScheme() != null && "file".equals(intent.getScheme())) {
                        new ContentLoader(this, data, new TaskDispatcher(17, this, data));
                        return;
                    }
                    if (intent.getScheme() != null && "content".equals(data.getScheme())) {
                        new ContentLoader(this, data, new TaskDispatcher(17, this, data));
                        return;
                    }
                    return;
                }
            }
            Intent mainIntent = new Intent();
            mainIntent.setClass(this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.putExtra("intentScheme", "http");
            mainIntent.putExtra("filePath", data.getQuery());
            startActivity(mainIntent);
            finish();
            return;
        }
        if ("android.intent.action.SEND".equals(action)) {
            Uri stream;
            // From API 33 the stream extra is read through the typed helper; older versions use
            // the untyped getParcelableExtra. A share with no stream is ignored.
            if (Build.VERSION.SDK_INT >= 33) {
                stream = (Uri) IntentExtras.getStream(intent);
            } else {
                stream = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            }
            if (stream != null) {
                new ContentLoader(this, stream, new TaskDispatcher(17, this, stream));
            }
        }
    }

    public final void showAdThenHandleIntent() {
        // On the ad path this method returns right after starting the interstitial load, so
        // handleIncomingIntent is not called from here.
        if (AppSession.isAdFreeRewarded()) {
            MobileAds.initialize(this, new SdkInitListener(5));
            AdRequestBuilder builder = new AdRequestBuilder(2);
            InterstitialLoader.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequestData(builder),
                    new InterstitialCallback(this, 7));
            return;
        }
        handleIncomingIntent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewBinding viewBinding = (ActivityViewBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_view);
        requestNextPermission();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // A result of 0 means granted. Only the first result is checked, so granting either of
            // the two location permissions counts; a denial shows a toast and finishes the
            // activity.
            if (grantResults.length == 0 || grantResults[0] != 0) {
                Toast.makeText(this, getString(R.string.permissions_required), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                locationGranted = true;
            }
        } else if (requestCode != MEDIA_PERMISSION_REQUEST && requestCode != 0) {
            if (requestCode == 2) {
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    writeGranted = true;
                } else {
                    Toast.makeText(this, getString(R.string.permissions_required), Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } else if (grantResults.length > 0 && grantResults[0] == 0) {
            readGranted = true;
        } else {
            Toast.makeText(this, getString(R.string.permissions_required), Toast.LENGTH_SHORT).show();
            finish();
        }
        // Until all three flags are true, the next missing permission is requested again. For
        // example, on API 33 with location already held, a media grant sets only readGranted, so
        // requestNextPermission runs. All of its checks then pass, and it calls
        // showAdThenHandleIntent.
        if (locationGranted && readGranted && writeGranted) {
            showAdThenHandleIntent();
            return;
        }
        requestNextPermission();
    }

    /**
     * The checks run in a fixed order: location, then media images on API 33 and above or external
     * read below 33, then external write below 29. Each request returns early, and only when none
     * is missing does handling proceed.
     */
    public final void requestNextPermission() {
        int sdk = Build.VERSION.SDK_INT;
        // Scoped storage: no write permission needed from Android 10
        if (sdk >= 29) {
            writeGranted = true;
        }
        // Location is requested only when both coarse and fine are missing; holding either one
        // skips this step.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, 1);
            return;
        }
        if (sdk >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
            ActivityCompat.requestPermissions(this, MEDIA_PERMISSIONS, MEDIA_PERMISSION_REQUEST);
            return;
        }
        if (sdk < 33 && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, READ_STORAGE_PERMISSIONS, 0);
            return;
        }
        if (sdk < 29 && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, WRITE_STORAGE_PERMISSIONS, 2);
            return;
        }
        showAdThenHandleIntent();
    }
}
