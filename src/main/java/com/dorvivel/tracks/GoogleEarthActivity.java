/*
 * Lets the user adjust Google Earth tour settings for one track and export the result as a
 * document. onCreate reads the track records, track id, name and id list from the launching
 * intent, shows the name, and connects every settings row, checkbox and export button to listener
 * objects told apart by a small integer code. When ads are enabled it also loads a banner and an
 * interstitial; exportDocument shows that interstitial if one is loaded, then opens the system
 * create-document picker through one of two launchers registered in the constructor. The reset
 * menu item rewrites the stored tour settings from a bundled JSON asset and rebinds the layout.
 */
package com.dorvivel.tracks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.achartengine.renderer.XYSeriesRenderer;

import unnamed.FieldFormatter;
import unnamed.IntRef;
import unnamed.IntentExtras;
import unnamed.AdLoadHandler;
import unnamed.ActionClickListener;
import unnamed.InterstitialLoader;
import unnamed.LoadingDialogBinding;
import unnamed.ErrorLogger;
import unnamed.SettingToggleListener;
import unnamed.InterstitialAdHandle;
import unnamed.ExportResultCallback;
import unnamed.PickerValueListener;
import unnamed.SettingClickListener;
import unnamed.DataBindingBase;
import unnamed.NumberPickerDialogBinding;
import unnamed.RangeUpdateTask;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestParams;
import unnamed.GoogleEarthTourSettings;
import unnamed.ProtoUtil;
import unnamed.ResultContract;
import unnamed.BannerAdListener;
import unnamed.StringReplacer;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AlertParams;
import androidx.databinding.DataBindingUtil;
import unnamed.AdsInitListener;
import unnamed.JsonConverter;
import unnamed.SuspendOwner;
import unnamed.AlertDialogBuilder;
import unnamed.DialogClickListener;
import unnamed.BaseAppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ExportCompletionCallback;
import unnamed.GpxDetailAdapter;
import unnamed.ActivityGoogleEarthBinding;
import androidx.appcompat.app.AlertDialog;

public final class GoogleEarthActivity extends BaseAppCompatActivity {
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    
    /**
     * Holds this same activity; it is set in onCreate and used as the Context for the toast in
     * exportDocument.
     */
    public GoogleEarthActivity activity;
    public ActivityGoogleEarthBinding binding;
    /**
     * Replaced in onCreate by the list carried in the intent, then handed to SuspendOwner by
     * showLoadingAndExport.
     */
    public ArrayList trackRecords = new ArrayList<>();
    /**
     * Read from the "trackId" extra, falling back to 0 when the extra is absent.
     */
    public int trackId;
    /**
     * Assigned with String.valueOf, so a missing "trackName" extra becomes the text "null" rather
     * than null; the null checks in onCreate therefore pass once this assignment has run.
     */
    public String trackName;
    /**
     * Replaced in onCreate by the "trackList" extra and passed to SuspendOwner with the track
     * records.
     */
    public ArrayList trackIds = new ArrayList<>();
    /**
     * Never assigned in this class; updateAdapterRange throws if it is still null when called.
     */
    public GpxDetailAdapter adapter;
    /**
     * Stays null until an interstitial has been stored here; exportDocument checks it and only
     * logs when it is null.
     */
    public InterstitialAdHandle interstitialAd;
    
    public String extraText;
    
    /**
     * Used by exportDocument when its flag is false; its result goes to ExportResultCallback
     * variant 0.
     */
    public final ActivityResultLauncher exportLauncher;
    /**
     * Used by exportDocument when its flag is true; its result goes to ExportResultCallback
     * variant 1.
     */
    public final ActivityResultLauncher secondaryExportLauncher;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Both launchers are registered during construction, before onCreate runs. Each gets its own
     * ResultContract and a callback marked 0 or 1, so the result handler can tell which export
     * path produced the picked document.
     */
    public GoogleEarthActivity() {
        ResultContract contract = new ResultContract(1);
        this.exportLauncher = (ActivityResultLauncher) this.registerForResult(new ExportResultCallback(this, 0), contract);
        
        ResultContract contract2 = new ResultContract(1);
        this.secondaryExportLauncher = (ActivityResultLauncher) this.registerForResult(new ExportResultCallback(this, 1), contract2);
    }
    
    /**
     * Returns 3 when the "vertical_marker" preference is true and 10 otherwise; with the default
     * false the result is 10. The activity argument is only checked for null through getClass.
     */
    public static final int getMarkerSpan(GoogleEarthActivity googleEarthActivity) {
        googleEarthActivity.getClass();
        return AppSession.preferences.getBoolean("vertical_marker", false) ? 3 : 10;
    }
    
    /**
     * Copies the elements from index i (inclusive) to j (exclusive) of the source list into the
     * adapter and refreshes it. For example, i=2 and j=5 copies elements 2, 3 and 4, and i >= j
     * leaves the adapter empty. Indices outside the list throw IndexOutOfBoundsException. The copy
     * is built before the adapter's list is cleared, so the source may even be that same list
     * without losing its contents.
     */
    public static final void updateAdapterRange(int i, int j, GoogleEarthActivity googleEarthActivity, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        for (int i2 = i; i2 < j; i2++) {
            arrayList2.add(arrayList.get(i2));
        }
        GpxDetailAdapter gpxDetailAdapter = googleEarthActivity.adapter;
        if (gpxDetailAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList arrayList3 = gpxDetailAdapter.items;
        arrayList3.clear();
        arrayList3.addAll(arrayList2);
        gpxDetailAdapter.refresh();
        // Posts a RangeUpdateTask with the same range and source list to the main thread, 100 ms
        // after the refresh above.
        new Handler(Looper.getMainLooper()).postDelayed(new RangeUpdateTask(i, j, googleEarthActivity, arrayList), 100L);
    }
    
    /**
     * str is the suggested file name and z chooses the launcher: true uses secondaryExportLauncher
     * and false uses exportLauncher.
     */
    public static final void exportDocument(GoogleEarthActivity googleEarthActivity, String str, boolean z) {
        InterstitialAdHandle interstitialAdHandle = googleEarthActivity.interstitialAd;
        // The interstitial is shown before the picker opens; if none is loaded, the export still
        // goes ahead.
        if (interstitialAdHandle != null) {
            interstitialAdHandle.show(googleEarthActivity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        try {
            // Slashes are replaced because the title becomes a file name, so "Loop 3/4" is
            // suggested as "Loop 3-4".
            String fileName = StringReplacer.replace(str, "/", "-");
            // ACTION_CREATE_DOCUMENT with the OPENABLE category lets the user choose where to
            // save, and the picked URI comes back through the launcher's callback.
            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.TITLE", fileName);
            if (z) {
                googleEarthActivity.secondaryExportLauncher.launch(intent, null);
            } else {
                googleEarthActivity.exportLauncher.launch(intent, null);
            }
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(googleEarthActivity.activity, googleEarthActivity.getString(R.string.not_support_mobile), Toast.LENGTH_LONG).show();
        }
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // Turns on edge-to-edge drawing; the insets listener set on the root view below handles
        // the system bars.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        
        DataBindingBase dataBindingBase = DataBindingUtil.setContentView(this, R.layout.activity_google_earth);
        dataBindingBase.getClass();
        this.binding = (ActivityGoogleEarthBinding) dataBindingBase;
        View view = dataBindingBase.root;
        ErrorLogger insetsListener = new ErrorLogger(1);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        activity = this;
        // On Android 13 (API 33) and later, the list is read through IntentExtras. Older versions
        // read the "trackRecordArrayList" extra directly. Either way getClass throws a
        // NullPointerException if the list is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            ArrayList trackRecordList = IntentExtras.getTrackRecords(this.getIntent());
            trackRecordList.getClass();
            this.trackRecords = trackRecordList;
        } else {
            ArrayList parcelableExtra = this.getIntent().getParcelableArrayListExtra("trackRecordArrayList");
            parcelableExtra.getClass();
            this.trackRecords = parcelableExtra;
        }
        this.trackId = this.getIntent().getIntExtra("trackId", 0);
        this.trackName = String.valueOf(this.getIntent().getStringExtra("trackName"));
        // The "trackList" extra is required; getClass throws if it is absent.
        ArrayList<Integer> arrayListIntegerArrayListExtra = this.getIntent().getIntegerArrayListExtra("trackList");
        arrayListIntegerArrayListExtra.getClass();
        this.trackIds = arrayListIntegerArrayListExtra;
        View viewFindViewById = this.findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) viewFindViewById;
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // One ActionClickListener class serves every button: code 8 is back navigation, 1 to 7 are
        // the settings rows, 9 is KML export and 0 is KMZ export.
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 8));
        TextView textView = this.binding.trackNameText;
        String str = this.trackName;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackName");
            throw null;
        }
        textView.setText(str);
        TextView textView2 = this.binding.videoTitleEdit;
        String str2 = this.trackName;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackName");
            throw null;
        }
        textView2.setText(str2);
        // Each settings row gets its own code from 1 to 7 so the shared listener can tell which
        // setting was tapped.
        this.binding.playSecondsLayout.setOnClickListener(new ActionClickListener(this, 1));
        this.binding.viewHeightLayout.setOnClickListener(new ActionClickListener(this, 2));
        this.binding.viewAngelLayout.setOnClickListener(new ActionClickListener(this, 3));
        this.binding.headingAngelLayout.setOnClickListener(new ActionClickListener(this, 4));
        this.binding.photoSecondsLayout.setOnClickListener(new ActionClickListener(this, 5));
        this.binding.photoQualityLayout.setOnClickListener(new ActionClickListener(this, 6));
        this.binding.playTrackWidthLayout.setOnClickListener(new ActionClickListener(this, 7));
        // The six checkboxes share SettingToggleListener and are told apart by the codes 0 to 5.
        this.binding.markerNameBox.setOnCheckedChangeListener(new SettingToggleListener(this, 0));
        this.binding.elevationChartBox.setOnCheckedChangeListener(new SettingToggleListener(this, 1));
        this.binding.bigMarkerSizeBox.setOnCheckedChangeListener(new SettingToggleListener(this, 2));
        this.binding.verticalMarkerBox.setOnCheckedChangeListener(new SettingToggleListener(this, 3));
        this.binding.endingAnimationBox.setOnCheckedChangeListener(new SettingToggleListener(this, 4));
        this.binding.markerAnimationBox.setOnCheckedChangeListener(new SettingToggleListener(this, 5));
        this.binding.kmlButton.setOnClickListener(new ActionClickListener(this, 9));
        this.binding.kmzButton.setOnClickListener(new ActionClickListener(this, 0));
        // When ads are off, setup ends here and no banner request or interstitial load is made.
        if (!AppSession.shouldShowAds()) {
            return;
        }
        // This "collapsible"="bottom" extra is used only in the collapsible branch below.
        Bundle bundle2 = FieldFormatter.bundleOf("collapsible", "bottom");
        // The banner is requested as collapsible only when that option is enabled
        AdRequestParams adRequest = !AppSession.isCollapsibleEnabled()
                ? new AdRequestParams(new AdRequestBuilder(2))
                : new AdRequestParams((AdRequestBuilder) new AdRequestBuilder(2).withExtras(bundle2));
        this.binding.adView.loadRequest(adRequest);
        this.binding.adView.setAdListener(new BannerAdListener(5, this));
        MobileAds.initialize(this, new AdsInitListener(4));
        // Starts loading the full-screen ad; AdLoadHandler receives the outcome.
        InterstitialLoader.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequestParams(new AdRequestBuilder(2)), new AdLoadHandler(this, 2));
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.getClass();
        this.getMenuInflater().inflate(R.menu.menu_earth, menu);
        return true;
    }
    
    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is torn down; this relies on binding having been
        // set in onCreate.
        this.binding.adView.destroyAd();
        super.onDestroy();
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        menuItem.getClass();
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            case R.id.action_reset:
                // Restore the tour settings from the bundled defaults
                String json = "";
                // If opening or reading the asset fails, the stack trace is printed and json keeps
                // its starting value.
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(this.getResources().getAssets()
                            .open("google_earth_settings.json"));
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String str = "";
                    // Reads until readLine returns null. Lines are joined without line breaks,
                    // which is harmless for JSON because line breaks are only whitespace there.
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            json = str;
                            break;
                        }
                        str = str + line;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The parsed defaults supply one value for each stored preference written below.
                GoogleEarthTourSettings googleEarthTourSettings = (GoogleEarthTourSettings) new JsonConverter().fromJson(GoogleEarthTourSettings.class, json);
                int viewHeight = googleEarthTourSettings.getViewHeight();
                // Each value is written under its own key with a separate editor and an
                // asynchronous apply. Keys such as "heading_angel" and "view_angel" must match the
                // keys that the settings listeners and readers use.
                SharedPreferences.Editor editor = AppSession.preferences.edit();
                editor.putInt("view_height", viewHeight);
                editor.apply();
                
                int playSeconds = googleEarthTourSettings.getPlaySeconds();
                SharedPreferences.Editor editor2 = AppSession.preferences.edit();
                editor2.putInt("play_seconds", playSeconds);
                editor2.apply();
                
                int photoSeconds = googleEarthTourSettings.getPhotoSeconds();
                SharedPreferences.Editor editor3 = AppSession.preferences.edit();
                editor3.putInt("photo_seconds", photoSeconds);
                editor3.apply();
                
                int photoQuality = googleEarthTourSettings.getPhotoQuality();
                SharedPreferences.Editor editor4 = AppSession.preferences.edit();
                editor4.putInt("photo_quality", photoQuality);
                editor4.apply();
                
                boolean showEleChart = googleEarthTourSettings.getShowEleChart();
                SharedPreferences.Editor editor5 = AppSession.preferences.edit();
                editor5.putBoolean("show_ele_chart", showEleChart);
                editor5.apply();
                
                boolean showMarkerName = googleEarthTourSettings.getShowMarkerName();
                SharedPreferences.Editor editor6 = AppSession.preferences.edit();
                editor6.putBoolean("show_marker_name", showMarkerName);
                editor6.apply();
                
                boolean bigMarkerSize = googleEarthTourSettings.getBigMarkerSize();
                SharedPreferences.Editor editor7 = AppSession.preferences.edit();
                editor7.putBoolean("big_marker_size", bigMarkerSize);
                editor7.apply();
                
                boolean verticalMarker = googleEarthTourSettings.getVerticalMarker();
                SharedPreferences.Editor editor8 = AppSession.preferences.edit();
                editor8.putBoolean("vertical_marker", verticalMarker);
                editor8.apply();
                
                int headingAngel = googleEarthTourSettings.getHeadingAngel();
                SharedPreferences.Editor editor9 = AppSession.preferences.edit();
                editor9.putInt("heading_angel", headingAngel);
                editor9.apply();
                
                int viewAngel = googleEarthTourSettings.getViewAngel();
                SharedPreferences.Editor editor10 = AppSession.preferences.edit();
                editor10.putInt("view_angel", viewAngel);
                editor10.apply();
                
                boolean endingAnimation = googleEarthTourSettings.getEndingAnimation();
                SharedPreferences.Editor editor11 = AppSession.preferences.edit();
                editor11.putBoolean("ending_animation", endingAnimation);
                editor11.apply();
                
                boolean markerAnimation = googleEarthTourSettings.getMarkerAnimation();
                SharedPreferences.Editor editor12 = AppSession.preferences.edit();
                editor12.putBoolean("marker_animation", markerAnimation);
                editor12.apply();
                
                int playTrackWidth = googleEarthTourSettings.getPlayTrackWidth();
                // The last default, the track width, is written through ProtoUtil's helper instead
                // of an inline editor.
                ProtoUtil.putIntAndApply(AppSession.preferences, "play_track_width", playTrackWidth);
                
                ActivityGoogleEarthBinding activityGoogleEarthBinding = this.binding;
                if (activityGoogleEarthBinding != null) {
                    // Marks the binding dirty and requests a rebind so the layout's bound values
                    // refresh after the preference writes.
                    activityGoogleEarthBinding.setDirtyAndRequestRebind();
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
    
    @Override
    public final void onPause() {
        // The ad is paused before the superclass pause and resumed after the superclass resume in
        // onResume, so it only runs while the activity is in the foreground.
        this.binding.adView.pauseAd();
        super.onPause();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        this.binding.adView.resumeAd();
    }
    
    /**
     * Shows a loading dialog, then builds a SuspendOwner from the track records, track ids, name
     * str, flag z, binding and the two given lists. An ExportCompletionCallback is built with the
     * dialog and the same name and flag.
     */
    public final void showLoadingAndExport(String str, boolean z, ArrayList arrayList, ArrayList arrayList2) {
        Resources resources = this.getResources();
        String string = resources.getString(R.string.loading);
        string.getClass();
        DataBindingBase dataBindingBase = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_loading,
                null, false);
        dataBindingBase.getClass();
        LoadingDialogBinding loadingDialogBinding = (LoadingDialogBinding) dataBindingBase;
        loadingDialogBinding.messageText.setText(string);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, R.style.LoadingDialogTheme);
        View view = loadingDialogBinding.root;
        AlertParams dialogParams = (AlertParams) alertDialogBuilder.params;
        dialogParams.view = view;
        // Not cancelable, so back presses and outside taps cannot dismiss the dialog while the
        // work is running.
        dialogParams.cancelable = false;
        
        AlertDialog loadingDialog = alertDialogBuilder.show();
        
        Object companion = SuspendOwner.Companion;
        ArrayList arrayList4 = trackRecords;
        ArrayList arrayList3 = trackIds;
        ActivityGoogleEarthBinding activityGoogleEarthBinding = binding;
        if (activityGoogleEarthBinding != null) {
            // The callback keeps a reference to the shown dialog.
            ExportCompletionCallback finishedCallback = new ExportCompletionCallback(this, loadingDialog, str, z);
            new SuspendOwner(this, arrayList4, arrayList3, str, z, activityGoogleEarthBinding, arrayList, arrayList2,
                    finishedCallback);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    
    /**
     * Opens a picker dialog titled str with range i2..i3 that starts at i4. Confirming passes the
     * setting code i and the chosen value to SettingClickListener, and cancel closes the dialog
     * through DialogClickListener.
     */
    public final void showNumberPicker(int i, int i2, int i3, int i4, String str) {
        DataBindingBase dataBindingBase = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_number_picker, null, false);
        dataBindingBase.getClass();
        NumberPickerDialogBinding pickerBinding = (NumberPickerDialogBinding) dataBindingBase;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, R.style.AlertDialogTheme);
        View view = pickerBinding.root;
        ((AlertParams) alertDialogBuilder.params).view = view;
        AlertDialog pickerDialog = alertDialogBuilder.show();
        // Starts at the initial value, so confirming without scrolling returns i4.
        // PickerValueListener updates it on each wheel change, and SettingClickListener reads it
        // on confirm.
        IntRef integerValue = new IntRef();
        integerValue.value = i4;
        // Only the cancel and confirm buttons close the picker; back presses do not.
        pickerDialog.setCancelable(false);
        pickerBinding.titleText.setText(str);
        
        NumberPicker numberPicker = pickerBinding.numberPicker;
        numberPicker.setMaxValue(i3);
        numberPicker.setMinValue(i2);
        numberPicker.setValue(i4);
        // With wrapping off, the wheel stops at the ends instead of cycling; with a range of 1 to
        // 60 it stops at 60 rather than rolling to 1.
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setOnValueChangedListener(new PickerValueListener(integerValue));
        
        pickerBinding.cancelButton.setOnClickListener(new DialogClickListener(pickerDialog, 8));
        pickerBinding.confirmButton.setOnClickListener(new SettingClickListener(i, integerValue, this, pickerDialog));
    }
    
    public final XYSeriesRenderer createSeriesRenderer() {
        XYSeriesRenderer xYSeriesRenderer = new XYSeriesRenderer();
        xYSeriesRenderer.setColor(Color.parseColor("#ff5722"));
        xYSeriesRenderer.setFillPoints(false);
        xYSeriesRenderer.setLineWidth(5.0f);
        xYSeriesRenderer.setAnnotationsColor(-65536);
        xYSeriesRenderer.setAnnotationsTextSize(36.0f);
        xYSeriesRenderer.setChartValuesTextAlign(Paint.Align.CENTER);
        xYSeriesRenderer.setChartValuesTextSize(15.0f);
        xYSeriesRenderer.setDisplayChartValues(false);
        xYSeriesRenderer.setDisplayChartValuesDistance(200);
        XYSeriesRenderer.FillOutsideLine fillOutsideLine = new XYSeriesRenderer.FillOutsideLine(
                XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ABOVE);
        fillOutsideLine.setColor(getColor(R.color.google_earth_background));
        xYSeriesRenderer.addFillOutsideLine(fillOutsideLine);
        return xYSeriesRenderer;
    }
    
}
