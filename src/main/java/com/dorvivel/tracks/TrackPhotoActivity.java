/*
 * Shows the photos attached to one track's waypoints, with a square preview of the selected photo
 * and its coordinates. onCreate reads the track id and name from the intent, queries the photo
 * rows joined with their waypoints, and fills a horizontal MultiTypeAdapter2 list. It then
 * previews the first photo through showPhotoLocation. That method loads a thumbnail with Glide and
 * shows either the given coordinate or one read from the file's EXIF GPS tags. Menu actions open a
 * color picker sheet, a single-image document picker, or a save sheet that first sets
 * pendingImageUri. shareImage later sends the file at that path through a FileProvider.
 */
package com.dorvivel.tracks;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Insets;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.DialogTrackPhotoBinding;
import unnamed.ActivityTrackBinding;
import unnamed.AdEventListener;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestData;
import unnamed.AlertDialogBuilder;
import unnamed.AppUtils;
import unnamed.BaseAppCompatActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.CheckListener;
import unnamed.ColorListAdapter;
import unnamed.ConstructorCreator;
import unnamed.DataBindingBase;
import unnamed.DialogDismissListener;
import unnamed.DialogPickColorBinding;
import unnamed.Errors;
import androidx.exifinterface.media.ExifInterface;
import unnamed.FieldFormatter;
import unnamed.InitListener;
import unnamed.InterstitialCallback;
import unnamed.InterstitialLoader;
import unnamed.LatLngCallback;
import kotlin.text.Regex;
import unnamed.MultiHolder;
import unnamed.MultiTypeAdapter2;
import unnamed.MultiTypeHandler;
import unnamed.NavigationClickListener;
import unnamed.ResultContract;
import unnamed.ProtoUtil;
import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SheetActionListener;
import unnamed.TaggedWrapper;
import unnamed.TextSearch;
import unnamed.TrackDatabase;
import unnamed.TrackHelper;
import unnamed.TrackPhoto;

public final class TrackPhotoActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityTrackBinding binding;
    public String trackName;
    public TrackHelper helper;
    public MultiTypeAdapter2 photoAdapter;
    public int trackId;
    /**
     * Absolute file path, not a URI string, under the public Pictures/GTs/ folder; set by the save
     * action and read by shareImage.
     */
    public String pendingImageUri;
    /**
     * The colour shown as selected when the colour picker sheet opens; both colour fields start as
     * white.
     */
    public String currentColor = "#ffffff";
    public String defaultColor = "#ffffff";
    /**
     * Launcher for the image picker intent built in onOptionsItemSelected; it is final and set up
     * in the constructor, so it exists before any menu action can launch it.
     */
    public final ActivityResultLauncher imagePicker;

    public TrackPhotoActivity() {
        // The launcher is created from the result contract and a ConstructorCreator callback that
        // holds this activity, which is where the picked result goes.
        ResultContract contract = new ResultContract(1);
        imagePicker = (ActivityResultLauncher) registerForResult(new ConstructorCreator(23, this), contract);
    }

    /**
     * Returns the column text, or "" when the value is null or reading it throws. This includes a
     * column index of -1 from getColumnIndex, whose exception is printed and swallowed.
     */
    public static String getStringOrEmpty(Cursor cursor, int columnIndex) {
        try {
            String string = cursor.getString(columnIndex);
            return string != null ? string : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Converts an EXIF rational triple "deg/den,min/den,sec/den" to decimal degrees. */
    public static float parseGpsCoordinate(String value) {
        // Each of the three comma parts is a "numerator/denominator" rational. For
        // "51/1,30/1,36/1" this gives 51 + 30/60 + 36/3600 = 51.51 degrees, always non-negative;
        // the hemisphere sign is applied by the caller.
        String[] parts = (String[]) new Regex(",").split(value, 3).toArray(new String[0]);
        String degreePart = parts[0];
        String[] degrees = (String[]) new Regex("/").split(degreePart, 2).toArray(new String[0]);
        // Fewer than three comma parts or a part without "/" makes the array indexing throw; a
        // zero denominator yields infinity or NaN rather than an exception.
        double degreeValue = Double.parseDouble(degrees[0]) / Double.parseDouble(degrees[1]);
        String minutePart = parts[1];
        String[] minutes = (String[]) new Regex("/").split(minutePart, 2).toArray(new String[0]);
        double minuteValue = Double.parseDouble(minutes[0]) / Double.parseDouble(minutes[1]);
        String secondPart = parts[2];
        String[] seconds = (String[]) new Regex("/").split(secondPart, 2).toArray(new String[0]);
        return (float) (Double.parseDouble(seconds[0]) / Double.parseDouble(seconds[1]) / 3600.0
                + (minuteValue / 60.0 + degreeValue));
    }

    /**
     * Each axis is rounded to six decimals in the default locale, so a locale with a decimal comma
     * gives text such as "51,510000, -0,120000". The results are joined with ", ".
     */
    public static String formatCoordinates(float latitude, float longitude) {
        String latitudeText = String.format(Locale.getDefault(), "%.6f", latitude);
        String longitudeText = String.format(Locale.getDefault(), "%.6f", longitude);
        // The formatted texts contain no '%', so passing them through String.format again returns
        // them unchanged.
        return ProtoUtil.concat(String.format(latitudeText, latitude), ", ",
                String.format(longitudeText, longitude));
    }

    /**
     * Requests the banner, with collapsible extras only when enabled, then initializes Mobile Ads
     * and loads an interstitial. onCreate calls it only when AppSession.isAdFreeRewarded() returns
     * true.
     */
    public final void loadAds() {
        Bundle extras = FieldFormatter.bundleOf("collapsible", "bottom");
        AdRequestData request;
        if (AppSession.isCollapsibleEnabled()) {
            AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(2).addNetworkExtras(extras);
            request = new AdRequestData(builder);
        } else {
            AdRequestBuilder builder = new AdRequestBuilder(2);
            request = new AdRequestData(builder);
        }
        binding.adView.loadAd(request);
        binding.adView.setAdListener(new AdEventListener(12, this));
        MobileAds.initialize(this, new InitListener(6));
        AdRequestBuilder interstitialBuilder = new AdRequestBuilder(2);
        InterstitialLoader.load(this, "ca-app-pub-0000000000000000/0000000000",
                new AdRequestData(interstitialBuilder), new InterstitialCallback(this, 6));
    }

    public final void shareImage() {
        // The toast shows the path whether or not sharing is enabled.
        AppUtils.showToast(this, pendingImageUri, "center");
        if (AppSession.getScreenshotShare()) {
            String imagePath = pendingImageUri;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The FileProvider authority is the package name plus ".provider", so the manifest's
            // provider must use that authority for getUriForFile to succeed.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(imagePath)));
            intent.setType("image/jpg");
            startActivity(Intent.createChooser(intent, getResources().getText(R.string.gpx_share)));
        }
    }

    /**
     * path may be a plain file path or a content URI. When coordinate is null, the file's EXIF GPS
     * tags are read instead, and the coordinates view is hidden if none are usable.
     */
    public final void showPhotoLocation(String path, String coordinate) {
        // A one-third-size Glide request used as the thumbnail for the full load, so a small
        // preview appears first.
        RequestBuilder options = Glide.with(this).as(Drawable.class).sizeMultiplier(0.33F);
        RequestBuilder thumbnailRequest = options;
        String filePath;
        if (Build.VERSION.SDK_INT < 29 && TextSearch.indexOf(path, "content://", 0, 6) != 0) {
            filePath = "file://".concat(path);
            // isDestroyed is checked because Glide.with on a destroyed activity throws.
            if (!isDestroyed()) {
                Glide.with(this).load(filePath).thumbnail(thumbnailRequest).into(binding.thumbnail);
            }
        } else {
            filePath = AppUtils.getFilePath(this, Uri.parse(path));
            // A URI that cannot be resolved gives a null path. In that case nothing is loaded and
            // the coordinates view keeps its previous text and visibility.
            if (filePath != null && !isDestroyed()) {
                Glide.with(this).load(Uri.fromFile(new File(filePath))).thumbnail(thumbnailRequest)
                        .into(binding.thumbnail);
            }
        }
        if (filePath != null) {
            if (coordinate == null) {
                try {
                    ExifInterface exifReader = new ExifInterface(new File(filePath));
                    String latitudeValue = exifReader.getAttribute("GPSLatitude");
                    String latitudeRef = exifReader.getAttribute("GPSLatitudeRef");
                    String longitudeValue = exifReader.getAttribute("GPSLongitude");
                    String longitudeRef = exifReader.getAttribute("GPSLongitudeRef");
                    // All four tags must be present; otherwise no coordinate is derived.
                    if (latitudeValue != null && latitudeRef != null && longitudeValue != null
                            && longitudeRef != null) {
                        // Any reference other than "N" or "E" flips the sign. For example, "S"
                        // with 33.5 gives -33.5.
                        float latitude = latitudeRef.equals("N") ? parseGpsCoordinate(latitudeValue)
                                : 0f - parseGpsCoordinate(latitudeValue);
                        float longitude = longitudeRef.equals("E") ? parseGpsCoordinate(longitudeValue)
                                : 0f - parseGpsCoordinate(longitudeValue);
                        // A value of exactly zero on either axis is treated as missing, so a photo
                        // taken on the equator or the prime meridian shows no coordinates.
                        if (latitude != 0f && longitude != 0f) {
                            coordinate = formatCoordinates(latitude, longitude);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (coordinate != null) {
                binding.coordinatesView.setText(coordinate);
                binding.coordinatesView.setVisibility(View.VISIBLE);
            } else {
                binding.coordinatesView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        DataBindingBase inflated = DataBindingUtil.setContentView(this, R.layout.activity_track_photo);
        View root = (binding = (ActivityTrackBinding) inflated).root;
        Errors insetsListener = new Errors(20);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        trackId = getIntent().getIntExtra("trackId", 0);
        trackName = String.valueOf(getIntent().getStringExtra("trackName"));
        new AlertDialogBuilder(this, trackId, new MultiHolder(27, this));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 7));
        TextView trackNameView = binding.trackName;
        trackNameView.setText(trackName);
        photoAdapter = new MultiTypeAdapter2(this, new ArrayList(), new MultiTypeHandler(25, this));
        // Orientation 0 is horizontal and not reversed, so the photos scroll sideways.
        LinearLayoutManager mgr = new LinearLayoutManager(this, 0, false);
        binding.photoList.setLayoutManager(mgr);
        RecyclerView photoList = binding.photoList;
        photoList.setAdapter(photoAdapter);
        int width;
        // On API 30 and above, width is the window width minus the left and right system-bar
        // insets. For example, a 2400 px wide window with 120 px insets on each side gives 2160.
        // Older versions use the display's full pixel width.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = getWindowManager().getCurrentWindowMetrics();
            Insets insets = currentWindowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            width = currentWindowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
        }
        // Square preview: height follows the usable screen width
        binding.thumbnail.getLayoutParams().height = width;
        ArrayList photos = new ArrayList<>();
        String[] selectionArgs = new String[1];
        SQLiteDatabase database = TrackDatabase.getWritableDatabase2(this);
        selectionArgs[0] = String.valueOf(trackId);
        // Joins each photo row to its waypoint on _WPT = _ID to pick up _LAT and _LNG. Only rows
        // for this track whose _DELETED flag is 0 are kept.
        Cursor cursor = database.query("trackWptPhoto a inner join trackWpt b on a._WPT = b._ID", null,
                "a._TRACK = ? AND a._DELETED = 0", selectionArgs, null, null, null, null);
        int count = cursor.getCount();
        if (count > 0) {
            cursor.moveToFirst();
            // Rows are read in query order, with no ORDER BY. Each row needs numeric _LAT and _LNG
            // text, because Float.parseFloat is applied to it.
            for (int row = 0; row < count; row++) {
                String image = getStringOrEmpty(cursor, cursor.getColumnIndex("_IMAGE"));
                String lat = getStringOrEmpty(cursor, cursor.getColumnIndex("_LAT"));
                String lng = getStringOrEmpty(cursor, cursor.getColumnIndex("_LNG"));
                String coordinate = formatCoordinates(Float.parseFloat(lat), Float.parseFloat(lng));
                photos.add(new TrackPhoto(image, coordinate));
                cursor.moveToNext();
            }
        }
        // The cursor is closed before the adapter is updated; the rows have already been copied
        // into TrackPhoto objects.
        cursor.close();
        if (!photos.isEmpty()) {
            MultiTypeAdapter2 adapter = photoAdapter;
            // The adapter's own list is cleared and refilled instead of replaced, then the adapter
            // is notified. The first photo becomes the preview, with its waypoint coordinate so
            // EXIF is not read.
            ArrayList items = (ArrayList) adapter.data;
            items.clear();
            items.addAll(photos);
            adapter.notifyDataSetChanged();
            showPhotoLocation(((TrackPhoto) photos.get(0)).getPath(), ((TrackPhoto) photos.get(0)).getCoordinate());
        }
        if (AppSession.isAdFreeRewarded()) {
            loadAds();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_photo, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity itself is torn down.
        binding.adView.destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home button simply finishes the activity. Each handled item returns true so
        // the event stops here; other ids go to the superclass.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId == R.id.action_color) {
            DataBindingBase inflated = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_pick_color,
                    null, false);
            DialogPickColorBinding dialogBinding = (DialogPickColorBinding) inflated;
            LatLngCallback dialog = AppUtils.showBottomSheet(this, dialogBinding.root);
            String[] colors = getResources().getStringArray(R.array.themeColorHex);
            String selectedColor = this.currentColor;
            // The adapter marks currentColor as selected among the theme colour strings. Picks
            // from the adapter go to a TaggedWrapper holding this activity, and Apply goes to
            // SheetActionListener mode 0.
            ColorListAdapter colorAdapter = new ColorListAdapter(selectedColor, colors);
            dialogBinding.colorList.setAdapter(colorAdapter);
            dialogBinding.cancelButton.setOnClickListener(new DialogDismissListener(dialog, 10));
            colorAdapter.listener = new TaggedWrapper(24, this);
            dialogBinding.applyButton.setOnClickListener(new SheetActionListener(dialog, this, 0));
            return true;
        }
        if (itemId == R.id.action_image) {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            // OPEN_DOCUMENT limited to openable, local images with a single selection; the chooser
            // is passed through the result launcher so the picked URI comes back to its callback.
            intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*"});
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);
            intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
            Intent chooser = Intent.createChooser(intent, "Select Image");
            imagePicker.launch(chooser, null);
            return true;
        }
        if (itemId == R.id.action_save) {
            // The Pictures/GTs/ folder is created if needed, and a new file name is built from the
            // current time to the millisecond. The resulting path is stored before the sheet
            // opens, so the action behind the sheet's button can use it.
            String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/GTs/")
                    .toString();
            AppUtils.ensureDirectory(directory);
            Locale locale = Locale.getDefault();
            DateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", locale);
            long currentTimeMillis = System.currentTimeMillis();
            String timestamp = format.format(new Date(currentTimeMillis));
            pendingImageUri = ProtoUtil.concat(directory, "/", timestamp.concat(".jpg"));
            DialogTrackPhotoBinding dialogBinding = (DialogTrackPhotoBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(this), R.layout.dialog_track_photo, null, false);
            LatLngCallback dialog = AppUtils.showBottomSheet(this, dialogBinding.root);
            dialogBinding.cancelIcon.setOnClickListener(new DialogDismissListener(dialog, 11));
            dialogBinding.checkBox.setOnCheckedChangeListener(new CheckListener(1));
            // The sheet's action button goes to SheetActionListener mode 1, and the cancel icon
            // only dismisses the sheet.
            dialogBinding.btnActive.setOnClickListener(new SheetActionListener(dialog, this, 1));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // The banner is paused before the activity's own pause and resumed after its resume, so it
        // runs only while the activity is in the foreground.
        binding.adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.adView.resume();
    }
}
