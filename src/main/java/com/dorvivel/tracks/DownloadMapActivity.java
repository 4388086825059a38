/*
 * Handles a download link opened from outside the app. The intent's scheme picks the kind of
 * content, and the link is rewritten into a download address whose last segment becomes the file
 * name. onCreate reads the intent and calls resolveDownloadUri, which fills mapType,
 * progressTitle, downloadUrl and fileName. onResume then builds the banner ad, the buttons and the
 * progress views from those fields. The methods from onDownloadStarted on take a download's events
 * and keep downloadTask, the shared AppSession.darkMode flag and the screen in step; onDestroy
 * cancels the HTTP call of a running task.
 */
package com.dorvivel.tracks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import unnamed.AdListenerImpl;
import unnamed.AdLoadCallback;
import unnamed.AdLoader;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestWrapper;
import unnamed.AdTracker;
import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.ActivityDownloadMapBinding;
import unnamed.AppUtils;
import unnamed.BaseAppCompatActivity;
import unnamed.DataBindingBase;
import androidx.databinding.DataBindingUtil;
import unnamed.DialogClickListener;
import unnamed.DialogDismissListener;
import unnamed.DownloadStarter;
import unnamed.DownloadTask;
import unnamed.EditorHolder;
import unnamed.FieldFormatter;
import unnamed.KeyMaterialType;
import unnamed.Log2;
import com.google.android.material.snackbar.Snackbar;
import unnamed.MobileAdsInitListener;
import unnamed.MultiHolder;
import unnamed.NavigationClickListener;
import unnamed.StringLengthHelper;
import unnamed.PhotoViewModel;
import unnamed.ProtoUtil;
import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StatusUpdateRunnable;
import unnamed.StopDownloadDialogBinding;
import unnamed.StringReplacer;
import unnamed.StringUtils;
import androidx.appcompat.app.ActionBar;
import unnamed.TaggedDataHolder;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AlertDialog;

/**
 * One screen per link. Most fields stay null until resolveDownloadUri has matched the link, so
 * methods that read them depend on that call having run in onCreate.
 */
public final class DownloadMapActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Stays null when the intent is not a VIEW with data, or its scheme and address match no known
     * case; onResume and the download button both rely on it.
     */
    public String downloadUrl;
    public String fileName;
    /**
     * Taken from the intent scheme and sometimes rewritten to a canonical scheme; downloadFolder
     * and updateProgressViews derive the target subfolder from it.
     */
    public String mapType;
    public boolean isOpenAndroMapsSource = false;
    public final AppUtils downloadObserver = new AppUtils(this, false);
    public ActivityDownloadMapBinding binding;
    public String progressTitle;
    /**
     * Non-null from onDownloadStarted until onDownloadFinished or onDownloadFailed clears it; back
     * and stop use it to choose between leaving at once and the confirmation dialog.
     */
    public DownloadTask downloadTask;
    public PhotoViewModel viewModel;
    public AdTracker adTracker;
    public static final int initialStage = 0;
    public String pendingStatus;
    public final String dataDirPath = Environment.getDataDirectory() + File.separator;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn under the system bars, which is why a window-insets listener is set on
        // the root view just below.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        final DataBindingBase bind = DataBindingUtil.setContentView(this, R.layout.activity_download_map);
        bind.getClass();
        binding = (ActivityDownloadMapBinding) bind;
        final View mBinding = binding.root;
        ViewCompat.setOnApplyWindowInsetsListener(mBinding, new Log2(3));
        final Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this, 0));
        final Intent intent = getIntent();
        final String action = intent.getAction();
        final Uri data = intent.getData();
        // Only VIEW intents that carry both data and a scheme are resolved; any other launch
        // leaves downloadUrl null, so no download can start.
        if ("android.intent.action.VIEW".equals(action) && data != null && intent.getScheme() != null) {
            final String scheme = intent.getScheme();
            scheme.getClass();
            final String scheme2 = intent.getScheme();
            scheme2.getClass();
            // mapType is the part of the scheme after the position StringUtils.indexOf returns for
            // ':'; scheme is read twice but both reads give the same string.
            mapType = scheme.substring(StringUtils.indexOf(6, scheme2, ":") + 1);
            resolveDownloadUri(data);
        }
        if (AppSession.isAdFreeRewarded()) {
            initAds();
        }
    }

    /**
     * Sets mapType, progressTitle, downloadUrl and fileName from the link. Only
     * isOpenAndroMapsSource is reset here, so a link that matches nothing keeps any earlier
     * downloadUrl and title.
     */
    public final void resolveDownloadUri(final Uri uri) {
        isOpenAndroMapsSource = false;
        final String mapType = this.mapType;
        resolve:
        {
            // A null mapType skips the whole block. Each custom scheme sets the title and rewrites
            // the link, then breaks out of the labelled block. An unknown scheme breaks out with
            // nothing set. Only http and https leave just the switch and reach the address checks
            // below.
            if (mapType != null) {
                switch (mapType) {
                    case "mf-v3-map": {
                        progressTitle = getResources().getString(R.string.unzip_map);
                        downloadUrl = StringReplacer.replacePrefix(uri.toString(), "mf-v3-map", "https");
                        break resolve;
                    }
                    case "mf-v4-map": {
                        progressTitle = getResources().getString(R.string.unzip_map);
                        downloadUrl = StringReplacer.replacePrefix(uri.toString(), "mf-v4-map", "https");
                        break resolve;
                    }
                    case "mf-theme": {
                        // The theme scheme is stored as gts-mapthemes so that later folder lookups
                        // use the same name as the gts-mapthemes case.
                        this.mapType = "gts-mapthemes";
                        progressTitle = getResources().getString(R.string.unzip_theme);
                        downloadUrl = StringReplacer.replacePrefix(uri.toString(), "mf-theme", "https");
                        break resolve;
                    }
                    case "gts-mapthemes": {
                        progressTitle = getResources().getString(R.string.unzip_theme);
                        downloadUrl = StringReplacer.replacePrefix(uri.toString(), "gts-mapthemes", "https");
                        break resolve;
                    }
                    case "http":
                    case "https": {
                        break;
                    }
                    case "gts-all": {
                        progressTitle = getResources().getString(R.string.unzip_map);
                        downloadUrl = StringReplacer.replacePrefix(uri.toString(), "gts-all", "https");
                        break resolve;
                    }
                    case "gts-gpx": {
                        progressTitle = getResources().getString(R.string.download_gpx);
                        downloadUrl = StringReplacer.replacePrefix(uri.toString(), "gts-gpx", "https");
                        break resolve;
                    }
                    case "gts-hgt": {
                        progressTitle = getResources().getString(R.string.unzip_hgt);
                        downloadUrl = StringReplacer.replacePrefix(uri.toString(), "gts-hgt", "https");
                        break resolve;
                    }
                    case "gts-map": {
                        progressTitle = getResources().getString(R.string.unzip_map);
                        downloadUrl = StringReplacer.replacePrefix(uri.toString(), "gts-map", "https");
                        break resolve;
                    }
                    default: {
                        break resolve;
                    }
                }
                // Plain http(s) links: recognise known download sources by their address
                if (StringUtils.contains(uri.toString(), "download.openandromaps.org")) {
                    isOpenAndroMapsSource = true;
                    this.mapType = "gts-map";
                    progressTitle = getResources().getString(R.string.unzip_map);
                    downloadUrl = uri.toString();
                }
                else if (StringUtils.contains(uri.toString(), "viewfinderpanoramas.org/dem3")) {
                    this.mapType = "gts-hgt";
                    progressTitle = getResources().getString(R.string.unzip_hgt);
                    downloadUrl = uri.toString();
                }
                else if (StringUtils.contains(uri.toString(), "www.openandromaps.org/wp-content/users/tobias/Elevate4.zip")) {
                    this.mapType = "gts-mapthemes";
                    progressTitle = getResources().getString(R.string.unzip_theme);
                    downloadUrl = uri.toString();
                }
            }
        }
        // Downloads come from the host that the settings name (R.string.download_url).
        if (downloadUrl != null) downloadUrl = StringReplacer.replacePrefix(downloadUrl, "https://", getString(R.string.download_url));
        // The title is set even when nothing matched, in which case progressTitle may still be
        // null.
        final ActionBar w = getSupportActionBar();
        w.getClass();
        w.setTitle(progressTitle);
        final String downloadUrl = this.downloadUrl;
        if (downloadUrl != null) {
            downloadUrl.getClass();
            // fileName is the part of the address after the position indexOf gives for '/'; it
            // names both the saved file and the text in the dialog and progress views.
            fileName = downloadUrl.substring(StringUtils.indexOf(6, downloadUrl, "/") + 1);
            final String downloadUrl2 = this.downloadUrl;
            downloadUrl2.getClass();
            final String downloadUrl3 = this.downloadUrl;
            downloadUrl3.getClass();
            downloadUrl2.substring(0, StringUtils.indexOf(6, downloadUrl3, "/"));
        }
    }

    /**
     * Starts the Mobile Ads SDK and loads an ad through AdLoader, with AdLoadCallback receiving
     * the result; onCreate calls this only when AppSession.isAdFreeRewarded() is true.
     */
    public final void initAds() {
        MobileAds.initialize(this, new MobileAdsInitListener(1));
        AdLoader.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequestWrapper(new AdRequestBuilder(2)), new AdLoadCallback(this, 0));
    }

    /**
     * Resets the view on every call, setting the bar to 0 of 100 and the percentage to 0. It also
     * shows the save path as the external files path from its last "Android" segment on, followed
     * by the subfolder taken from mapType after '-', or by a lone separator for gts-all.
     */
    public final void updateProgressViews() {
        final ActivityDownloadMapBinding mBinding = binding;
        mBinding.getClass();
        mBinding.progressBar.setMax(100);
        final ActivityDownloadMapBinding mBinding2 = binding;
        mBinding2.getClass();
        mBinding2.progressBar.setProgress(0);
        final ActivityDownloadMapBinding mBinding3 = binding;
        mBinding3.getClass();
        mBinding3.fileNameView.setText(fileName);
        final String mMapType = this.mapType;
        // Throws if mapType is null, which happens when no scheme was resolved; onResume catches
        // that because this runs inside setupBannerAd.
        mMapType.getClass();
        final String mMapType2 = this.mapType;
        mMapType2.getClass();
        final String substring = mMapType.substring(StringUtils.indexOf(6, mMapType2, "-") + 1);
        final File externalFilesDir = getExternalFilesDir(null);
        externalFilesDir.getClass();
        final String path = externalFilesDir.getPath();
        path.getClass();
        final File externalFilesDir2 = getExternalFilesDir(null);
        externalFilesDir2.getClass();
        final String path2 = externalFilesDir2.getPath();
        path2.getClass();
        final String substring2 = path.substring(StringUtils.lastIndexOf(path2, "Android", 0, 6));
        if (Intrinsics.areEqual(mapType, "gts-all")) {
            final ActivityDownloadMapBinding mBinding4 = binding;
            mBinding4.getClass();
            final TextView fileSizeView = mBinding4.fileSizeView;
            final String string = this.getString(R.string.save_path);
            string.getClass();
            StringLengthHelper.formatInto(new Object[] { substring2, File.separator }, 2, string, fileSizeView);
        }
        else {
            final ActivityDownloadMapBinding mBinding5 = binding;
            mBinding5.getClass();
            final TextView fileSizeView2 = mBinding5.fileSizeView;
            final String string2 = this.getString(R.string.save_path);
            string2.getClass();
            StringLengthHelper.formatInto(new Object[] { substring2, ProtoUtil.join(File.separator, substring, File.separator) }, 2, string2, fileSizeView2);
        }
        final ActivityDownloadMapBinding mBinding6 = binding;
        mBinding6.getClass();
        final TextView progressStatusView = mBinding6.progressStatusView;
        final String string3 = this.getString(R.string.download_percent);
        string3.getClass();
        StringLengthHelper.formatInto(new Object[] { 0 }, 1, string3, progressStatusView);
    }

    /**
     * Loads the banner, asking for the collapsible bottom layout only when AppSession allows it.
     * It then wires the three buttons to onClick and resets the progress views. onResume runs it
     * on every resume, so the bar and percentage start from 0 again each time.
     */
    public final void setupBannerAd() {
        final Bundle bundle = FieldFormatter.toBundle("collapsible", "bottom");
        final AdRequestWrapper request;
        if (AppSession.isCollapsibleEnabled()) {
            request = new AdRequestWrapper((AdRequestBuilder) new AdRequestBuilder(2).withExtras(bundle));
        }
        else {
            request = new AdRequestWrapper(new AdRequestBuilder(2));
        }
        final ActivityDownloadMapBinding mBinding = binding;
        mBinding.getClass();
        mBinding.adView.loadAd(request);
        final ActivityDownloadMapBinding mBinding2 = binding;
        mBinding2.getClass();
        mBinding2.adView.setAdListener(new AdListenerImpl(0));
        final ActivityDownloadMapBinding mBinding3 = binding;
        mBinding3.getClass();
        mBinding3.downloadButton.setOnClickListener(this);
        final ActivityDownloadMapBinding mBinding4 = binding;
        mBinding4.getClass();
        mBinding4.cancelButton.setOnClickListener(this);
        final ActivityDownloadMapBinding mBinding5 = binding;
        mBinding5.getClass();
        mBinding5.stopButton.setOnClickListener(this);
        updateProgressViews();
    }

    @Override
    public void onClick(final View view) {
        view.getClass();
        final int id = view.getId();
        if (id == R.id.download_button) {
            new DownloadStarter(Objects.requireNonNull(downloadUrl), new EditorHolder(10, this));
            return;
        }
        if (id == R.id.cancel_button) {
            finish();
            if (downloadTask == null) {
                finish();
                return;
            }
            showStopDownloadDialog();
            return;
        }
        if (id == R.id.stop_button) {
            if (downloadTask == null) {
                finish();
                return;
            }
            showStopDownloadDialog();
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside or back, so only its two buttons close
     * it. It is not shown once the activity is finishing.
     */
    public final void showStopDownloadDialog() {
        final StopDownloadDialogBinding bind = (StopDownloadDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_stop_download, null, false);
        final AlertDialogBuilder view = new AlertDialogBuilder(this, R.style.AlertDialogTheme);
        ((AlertParams) view.params).view = bind.root;
        if (!isFinishing()) {
            final AlertDialog dialog = view.show();
            dialog.setCancelable(false);
            bind.message.setText(fileName);
            bind.confirmButton.setOnClickListener(new DialogClickListener(0, this, dialog));
            bind.cancelButton.setOnClickListener(new DialogDismissListener(dialog, 0));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The view model is fetched again on every start through TaggedDataHolder.
        viewModel = (PhotoViewModel)new TaggedDataHolder(this).getViewModel(PhotoViewModel.class);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ActivityDownloadMapBinding mBinding = binding;
        mBinding.getClass();
        mBinding.adView.resume();
        // Failures in the ad or view setup are only printed, so the screen stays open without a
        // banner.
        try {
            setupBannerAd();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // The KeyMaterialType object is built only while no download task is held, so resuming
        // during a download leaves it alone.
        if (downloadTask == null) {
            final String downloadUrl = this.downloadUrl;
            if (downloadUrl != null) {
                new KeyMaterialType(downloadUrl, new MultiHolder(9, this));
            }
        }
    }

    @Override
    public final void onPause() {
        final ActivityDownloadMapBinding mBinding = binding;
        mBinding.getClass();
        mBinding.adView.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        final ActivityDownloadMapBinding mBinding = binding;
        mBinding.getClass();
        // Cancelling the OkHttp call stops a running transfer. DownloadTask.activeTask is cleared
        // only when such a call exists. The shared flag is reset so other screens do not see a
        // download as running.
        mBinding.adView.destroy();
        final DownloadTask downloadTask = this.downloadTask;
        if (downloadTask != null) {
            final okhttp3.Call call = downloadTask.call;
            if (call != null) {
                call.cancel();
                DownloadTask.activeTask = null;
            }
        }
        AppSession.darkMode = false;
        super.onDestroy();
    }

    @Override
    public final boolean onKeyUp(final int n, final KeyEvent keyEvent) {
        keyEvent.getClass();
        // Key code 4 is KEYCODE_BACK. Returning true consumes the event, so the system back
        // handling does not also run.
        if (n == 4) {
            if (downloadTask == null) {
                finish();
            }
            else {
                showStopDownloadDialog();
            }
            return true;
        }
        return super.onKeyUp(n, keyEvent);
    }

    @Override
    public final boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        keyEvent.getClass();
        return super.onKeyDown(n, keyEvent);
    }

    /**
     * Posts to the UI thread, so it can be called from the download thread. Variant 0 runs while
     * AppSession.darkMode is set (a download is running) and variant 1 otherwise; callers set the
     * flag before calling.
     */
    public static final void postStatusUpdate(final DownloadMapActivity activity) {
        if (AppSession.darkMode) {
            activity.runOnUiThread((Runnable)new StatusUpdateRunnable(activity, 0));
        }
        else {
            activity.runOnUiThread((Runnable)new StatusUpdateRunnable(activity, 1));
        }
    }

    public static final Snackbar makeSnackbar(final DownloadMapActivity activity, final String s) {
        final ActivityDownloadMapBinding mBinding = activity.binding;
        mBinding.getClass();
        // -1 is Snackbar.LENGTH_SHORT; the snackbar is anchored on the button row.
        return Snackbar.make(mBinding.buttonLayout, (CharSequence)s, -1);
    }

    /**
     * The folder a download of mapType goes to: the subfolder named after the dash ("map", "hgt",
     * "mapthemes", "gpx"), or the files folder itself for "gts-all", as updateProgressViews shows.
     */
    public final File downloadFolder() {
        // For gts-all the external files folder itself is returned; every other type gets a child
        // folder of it.
        final File root = getExternalFilesDir(null);
        if (Intrinsics.areEqual(mapType, "gts-all")) {
            return root;
        }
        return new File(root, mapType.substring(StringUtils.indexOf(6, mapType, "-") + 1));
    }

    /** A download started: it is kept so it can be stopped, and its progress shows. */
    public final File onDownloadStarted(final DownloadTask task) {
        // downloadTask and the flag are set before postStatusUpdate, so it picks the running
        // variant. For example, mapType gts-hgt with fileName N45E006.zip returns the file
        // N45E006.zip in the hgt folder.
        downloadTask = task;
        AppSession.darkMode = true;
        postStatusUpdate(this);
        return new File(downloadFolder(), fileName);
    }

    public final void onDownloadProgress(final long downloaded, final long total) {
        // Without a length the bar stays empty and the percentage shows 0.
        final int percent = total > 0 ? (int) (downloaded * 100 / total) : 0;
        binding.progressBar.setProgress(percent);
        StringLengthHelper.formatInto(new Object[] { percent }, 1, getString(R.string.download_percent), binding.progressStatusView);
    }

    /**
     * Runs on the download thread. A zip is unpacked into the download folder and removed; any
     * other file stays as it is. The screen then shows that the download is done.
     */
    public final void onDownloadFinished(final File file) {
        boolean unpacked = true;
        // Locale.ROOT keeps the lowercase test independent of the device language, so "MAP.ZIP"
        // counts as a zip as well.
        if (file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".zip")) {
            try {
                AppUtils.unzip(file, file.getParentFile());
            } catch (Exception e) {
                // An unreadable archive, or an entry outside the folder (checkZipPath).
                unpacked = false;
            }
            // The archive is deleted whether or not unpacking worked.
            file.delete();
        }
        // The lambda needs an effectively final copy of the result.
        final boolean done = unpacked;
        runOnUiThread(() -> {
            // Clearing the task before postStatusUpdate makes it choose the idle variant.
            // mapThemeChanged is set after every finished download, whatever its type. A file that
            // is not a zip counts as done.
            downloadTask = null;
            AppSession.darkMode = false;
            AppSession.mapThemeChanged = Boolean.TRUE;
            postStatusUpdate(this);
            if (done) {
                binding.finishView.setVisibility(View.VISIBLE);
                binding.downloadButton.setVisibility(View.GONE);
            } else {
                makeSnackbar(this, getString(R.string.download_unzip_failed)).show();
            }
        });
    }

    public final void onDownloadFailed(final IOException e) {
        // Clears the same state as a finished download but leaves mapThemeChanged alone, then
        // reports the failure in a snackbar.
        downloadTask = null;
        AppSession.darkMode = false;
        postStatusUpdate(this);
        makeSnackbar(this, getString(R.string.download_failed)).show();
    }
}
