/*
 * Shows one GPX track passed as JSON in the "gpx_json" extra by rendering it in a WebView page
 * from the app's server, and handles the download, share, copy and delete actions for it. onCreate
 * has to run before any click, because it fills binding, selectedGpx, apiBaseUrl and encodedKey,
 * which onClick and deleteTrack read. Each server call builds a request object, turns it into
 * JSON, encrypts it with AppUtils.encrypt and enqueues the TracksApi call on an ApiCallback
 * subclass that handles the reply. When AppSession allows ads, a banner and an interstitial are
 * requested, and the banner view receives the activity's lifecycle calls.
 */
package com.dorvivel.tracks;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.dorvivel.tracks.api.tracks.TracksApi;
import com.dorvivel.tracks.utility.AppKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import unnamed.ActivityDownloadTracksDetailBinding;
import unnamed.AdsInitListener;
import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.AppUtils;
import unnamed.BannerAdListener;
import unnamed.BaseAppCompatActivity;
import unnamed.CheckedChangeDispatcher;
import unnamed.ConstructorCreator;
import unnamed.DataBindingBase;
import androidx.databinding.DataBindingUtil;
import unnamed.DeleteConfirmClickListener;
import unnamed.DeleteTrackRequest;
import unnamed.DialogDelBinding;
import unnamed.DialogDismissListener;
import unnamed.DialogRemoveTrackBinding;
import unnamed.DividerDecoration;
import unnamed.DownloadCountCallback;
import unnamed.FieldFormatter;
import unnamed.FileRequestBody;
import unnamed.GpxTrack;
import unnamed.InfoWindowHolder;
import unnamed.InitFlag;
import unnamed.IntRef;
import unnamed.InterstitialLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonConverter;
import unnamed.ListItemAnimator;
import unnamed.Log2;
import unnamed.ApiCallback;
import unnamed.MultiTypeAdapter2;
import unnamed.NavigationClickListener;
import unnamed.ProtoUtil;
import androidx.core.view.WindowCompat;
import unnamed.RequestCounter;
import unnamed.ShareRequest;
import unnamed.StringReplacer;
import unnamed.TrackActionCallback;
import unnamed.TrackDialogClickListener;
import unnamed.TrackJsInterface;
import unnamed.TrackKeyRequest;
import unnamed.TracksHolder;
import unnamed.ds4;
import unnamed.i5;
import unnamed.j5;
import unnamed.ResultContract;
import unnamed.InterstitialLoader;
import androidx.appcompat.app.AlertDialog;

public final class DownloadTracksDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Server base URL read from R.string.api_url in onCreate. It is static, so all instances share
     * it, and it feeds the WebViewClient's host check, the track page URL and the preview URL.
     */
    public static String apiBaseUrl;
    /**
     * Encrypted TrackKeyRequest JSON, URL-encoded in onCreate so it can be appended as the key
     * query parameter of track_v3.php and preview.php.
     */
    public String encodedKey;
    /**
     * Rebuilt on each download click as apiBaseUrl + "/preview.php?key=" + encodedKey.
     */
    public String previewUrl;
    /**
     * Suggested title for the create-document picker: the track name plus ".gpx", with every "/"
     * replaced by "-".
     */
    public String fileName;
    public ActivityDownloadTracksDetailBinding binding;
    public GpxTrack selectedGpx;
    public DownloadTracksDetailActivity activity;

    public ds4 adState;
    /**
     * Gates sharing: while false, the share button only shows the gpx_loading toast and does not
     * capture the WebView.
     */
    public boolean gpxLoaded;

    public final ActivityResultLauncher saveLauncher;

    public DownloadTracksDetailActivity() {
        // Receives the result of the "create document" picker used when saving a track.
        ResultContract contract = new ResultContract(1);
        saveLauncher = (ActivityResultLauncher) registerForResult(new ConstructorCreator(12, this), contract);
    }

    /**
     * Builds the bottom banner request, adding the "collapsible" = "bottom" extras only when
     * AppSession.isCollapsibleEnabled() is true, and attaches a BannerAdListener in mode 0. It
     * also requests an interstitial whose outcome goes to InterstitialLoadCallback.
     */
    public final void loadAds() {
        Bundle extras = FieldFormatter.bundleOf("collapsible", "bottom");
        j5 build;
        if (AppSession.isCollapsibleEnabled()) {
            i5 builder = (i5) new i5(2).q1(extras);
            build = new j5(builder);
        } else {
            i5 builder = new i5(2);
            build = new j5(builder);
        }
        binding.adView.b(build);
        binding.adView.setAdListener(new BannerAdListener(this, 0));

        MobileAds.a(this, new AdsInitListener(1));

        i5 builder = new i5(2);
        InterstitialLoader.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                new j5(builder),
                new InterstitialLoadCallback(
                        this,
                        1
                )
        );

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_del) {
            // The admin account (session email equal to AppKey.getAdminEmail) gets a removal
            // dialog with a reason list and a "fixed" toggle. Every other user who can see the
            // button gets a plain confirmation showing the track name.
            if (Intrinsics.areEqual(AppKey.getAdminEmail(this), AppSession.getUserEmail())) {
                // Mutable holders shared by several listeners. The adapter's listener receives
                // which, the toggle listener receives isFixed, and the confirm listener receives
                // both, so it can read what was chosen while the dialog was open.
                IntRef which = new IntRef();
                InitFlag isFixed = new InitFlag();
                DialogRemoveTrackBinding removeBinding = (DialogRemoveTrackBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_remove_track, null, false);
                AlertDialogBuilder b1 = new AlertDialogBuilder(this, R.style.AlertDialogTheme);
                ((AlertParams) b1.params).view = removeBinding.root;

                DividerDecoration itemDivider = new DividerDecoration(this);

                MultiTypeAdapter2 adapter = new MultiTypeAdapter2(Objects.requireNonNull(getResources().getStringArray(R.array.remove_track_reason)));
                RecyclerView layout = removeBinding.reasonList;
                layout.setLayoutManager(new LinearLayoutManager(this));
                layout.addItemDecoration(itemDivider);
                layout.setItemAnimator(new ListItemAnimator(1));
                layout.setAdapter(adapter);
                adapter.listener = new InfoWindowHolder(which);

                removeBinding.fixedToggle.setOnCheckedChangeListener(new CheckedChangeDispatcher(1, isFixed));

                AlertDialog ad1 = b1.show();
                // Made non-cancelable after it is shown, so a back press or an outside touch does
                // not close it. The cancel and confirm buttons are wired below.
                ad1.setCancelable(false);

                TrackDialogClickListener m = new TrackDialogClickListener(ad1, this, which, isFixed, 0);
                removeBinding.confirmButton.setOnClickListener(m);

                removeBinding.cancelButton.setOnClickListener(new DialogDismissListener(ad1, 2));
                return;
            }
            DataBindingBase base = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_del, null, false);
            DialogDelBinding delBinding = (DialogDelBinding) base;
            AlertDialogBuilder b1 = new AlertDialogBuilder(this, R.style.AlertDialogTheme);
            ((AlertParams) b1.params).view = delBinding.root;

            AlertDialog ad1 = b1.show();
            ad1.setCancelable(false);

            delBinding.messageView.setText(selectedGpx.getGpxName());
            delBinding.confirmButton.setOnClickListener(new DeleteConfirmClickListener(ad1, this));
            delBinding.cancelButton.setOnClickListener(new DialogDismissListener(ad1, 3));
        } else if (id == R.id.button_share) {
            // Sharing needs the rendered page, because the preview image is a snapshot of the
            // WebView.
            if (!gpxLoaded) {
                AppUtils.showToast(this, getResources().getString(R.string.gpx_loading), "center");
                return;
            }
            String shareId = selectedGpx.getGpxId();

            View view = binding.webView;
            // The bitmap matches the WebView's current pixel size. Bitmap.createBitmap throws
            // IllegalArgumentException if either size is 0, as it is before the view is laid out.
            Bitmap response = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(response));
            // Fixed name in the cache directory, so each share overwrites the previous preview
            // file.
            File file = new File(getCacheDir(), "share_preview.jpg");
            // JPEG at quality 80. Try-with-resources closes the stream, and an IOException is
            // rethrown unchecked through sneakyThrow.
            try (FileOutputStream out = new FileOutputStream(file)) {
                response.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }

            // Objects.requireNonNull throws NullPointerException when the session holds no user
            // email.
            ShareRequest shareJson = new ShareRequest(Objects.requireNonNull(getPackageName()), shareId, Objects.requireNonNull(AppSession.getUserEmail()));
            String createShareJson = AppUtils.encrypt(this, new JsonConverter().toJson(shareJson, ShareRequest.class));

            // In mode 0, TrackActionCallback receives the preview file along with the share reply.
            ApiCallback loader = new TrackActionCallback(this, file, 0);

            TracksApi api = TracksHolder.tracksApi;
            HashMap tv = new HashMap();
            MediaType mediaType = null;
            try {
                mediaType = MediaType.parse("multipart/form-data");
            } catch (IllegalArgumentException e) {
                // an unparsable media type leaves the body without one
            }
            // The multipart field is named "preview" and carries the file name share_preview.jpg.
            // mediaType is still null here if parsing failed above.
            MultipartBody.Part part = MultipartBody.Part.createFormData("preview", file.getName(), new FileRequestBody(mediaType, file));

            loader.enqueue(api.createShare(tv, "", createShareJson, part));
        } else if (id == R.id.tvWarning) {
            copyToClipboard(binding.tvWarning.getText().toString());
        } else if (id == R.id.button_download) {
            {
                previewUrl = ProtoUtil.concat(apiBaseUrl, "/preview.php?key=", encodedKey);

                // Example: a track named "Ridge/Loop" gives "Ridge/Loop.gpx" here and
                // "Ridge-Loop.gpx" after the replace below.
                String downloadFilename = FieldFormatter.concat(selectedGpx.getGpxName(), ".gpx");

                // The download counter request goes out before the picker opens, so the download
                // is counted whether or not the user finishes saving.
                RequestCounter count = new RequestCounter(Objects.requireNonNull(getPackageName()), selectedGpx.getGpxId(), Objects.requireNonNull(AppSession.getUserEmail()));

                String countJson = AppUtils.encrypt(this, new JsonConverter().toJson(count, RequestCounter.class));
                ApiCallback loader = new DownloadCountCallback(0);

                TracksApi api = TracksHolder.tracksApi;
                HashMap hr = new HashMap();
                loader.enqueue(api.downloadTrack(hr, "", countJson));

                fileName = StringReplacer.replace(downloadFilename, "/", "-");
                try {
                    Intent i = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    i.putExtra(Intent.EXTRA_TITLE, fileName);
                    saveLauncher.launch(i, null);
                } catch (ActivityNotFoundException ex) {
                    // Reached when no app can handle the picker intent; only a toast is shown.
                    Toast.makeText(activity, getString(R.string.not_support_mobile), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ActivityDownloadTracksDetailBinding binding = (ActivityDownloadTracksDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_download_tracks_detail);
        this.binding = binding;
        View view = binding.root;
        ViewCompat.setOnApplyWindowInsetsListener(view, new Log2(5));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));

        activity = this;

        apiBaseUrl = getResources().getString(R.string.api_url);

        Intent intent = getIntent();
        // The following lines dereference selectedGpx without a null check.
        String gpxJson = intent.getStringExtra("gpx_json");
        GpxTrack fromJson = (GpxTrack) new JsonConverter().fromJson(GpxTrack.class, gpxJson);
        selectedGpx = fromJson;

        // A missing session email or token makes Objects.requireNonNull throw, so the activity
        // cannot start without a signed-in session.
        TrackKeyRequest data = new TrackKeyRequest(Objects.requireNonNull(getPackageName()), selectedGpx.getGpxUrl(), Objects.requireNonNull(AppSession.getUserEmail()), Objects.requireNonNull(AppSession.getUserToken()));

        try {
            // Encrypted, then URL-encoded so that reserved characters survive in a query string.
            // Java always supports UTF-8, so this encoding name never causes the catch.
            encodedKey = URLEncoder.encode(AppUtils.encrypt(this, new JsonConverter().toJson(data, TrackKeyRequest.class)), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        // The delete button becomes visible only for a signed-in user who uploaded the track or
        // who is the admin.
        if (AppSession.getUserEmail() != null && (Intrinsics.areEqual(selectedGpx.getGpxUploader(), AppSession.getUserEmail()) || Intrinsics.areEqual(AppKey.getAdminEmail(this), AppSession.getUserEmail()))) {
            binding.buttonDel.setVisibility(View.VISIBLE);
        }

        Toolbar titleToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(titleToolbar);
        titleToolbar.setTitle(selectedGpx.getGpxName());

        binding.buttonDownload.setOnClickListener(this);
        binding.buttonShare.setOnClickListener(this);
        binding.buttonDel.setOnClickListener(this);
        binding.tvWarning.setOnClickListener(this);

        // setOnClickListener above turns clickable on, so this call has to come after it to leave
        // the warning text non-clickable.
        binding.tvWarning.setClickable(false);

        // JavaScript is needed by the track page and by the "Android" bridge added below.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to the app's own server stay in this WebView; others open in the browser.
                if (Uri.parse(apiBaseUrl).getHost().equals(Uri.parse(url).getHost())) {
                    // Returning false lets the WebView load the URL itself. Returning true means
                    // this client handled it by starting an ACTION_VIEW activity.
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        });
        // Only pages of the app's own server can call TrackJsInterface through the JavaScript name
        // "Android".
        binding.webView.addJavascriptInterface(new TrackJsInterface(this), "Android");
        binding.webView.loadUrl(apiBaseUrl + "/track_v3.php?key=" + encodedKey);

        // With ads on, the banner first gets a plain request with listener mode 1. loadAds then
        // builds another request and sets listener mode 0.
        if (AppSession.showAds()) {
            i5 builder = new i5(2);
            j5 adRequest = new j5(builder);
            binding.adView.b(adRequest);
            binding.adView.setAdListener(new BannerAdListener(this, 1));
        }

        if (AppSession.showAds()) {
            loadAds();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // The banner view is called after super.onResume here, and before the super call in
        // onPause and onDestroy.
        binding.adView.d();
    }

    @Override
    public final void onPause() {
        binding.adView.c();

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        binding.adView.a();

        super.onDestroy();
    }

    /**
     * Puts the text on the clipboard as a plain-text clip with a null label, then shows the
     * share_gpx toast centered.
     */
    public final void copyToClipboard(String text) {
        Object systemService = getSystemService("clipboard");
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(null, text));
        String string = getResources().getString(R.string.share_gpx);
        AppUtils.showToast(this, string, "center");
    }

    public final void deleteTrack(GpxTrack gpx) {
        // Builds the delete request from the package name, session email, track id and track URL.
        // The encrypted JSON goes in a single "key" form field, and TrackActionCallback in mode 1
        // receives the track with the reply.
        DeleteTrackRequest deleteTrackJson = new DeleteTrackRequest(Objects.requireNonNull(getPackageName()), Objects.requireNonNull(AppSession.getUserEmail()), gpx.getGpxId(), gpx.getGpxUrl());

        String aesEncrypt = AppUtils.encrypt(this, new JsonConverter().toJson(deleteTrackJson, DeleteTrackRequest.class));
        Pair pair = new Pair("key", aesEncrypt);
        HashMap hashMapOf = MapsKt.hashMapOf(pair);

        ApiCallback loader = new TrackActionCallback(this, gpx, 1);

        TracksApi api = TracksHolder.tracksApi;
        HashMap tv = new HashMap();

        loader.enqueue(api.deleteTrack(tv, "", hashMapOf));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T a no-op, so the original exception is thrown unchanged.
        // Callers write "throw sneakyThrow(e)" so the compiler sees that branch end.
        throw (T) thrown;
    }
}
