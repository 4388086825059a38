/*
 * Runs the map settings screen. It inflates one preference XML, folds its sections under
 * expandable headers, attaches validators and click handlers, and keeps the summary texts in step
 * with the stored values. onCreatePreferences looks up the preferences into fields and registers
 * the activity-result launchers. onResume then fetches the default SharedPreferences, registers
 * this fragment for preference and pressure-sensor callbacks, and refreshes a fixed list of
 * summaries through updateSummary. Later edits reach onSharedPreferenceChanged, which refreshes
 * the edited key's summary and raises change flags in AppSession for the map to read. onPause
 * undoes both registrations, and updateSummary needs the sharedPreferences field that onResume
 * sets.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.preference.CheckBoxPreference;
import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import com.dorvivel.colorpicker.widget.AmbilWarnaPreference;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.view.ExpandableHeaderPreference;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single object serves as the change listener for individual preferences, for the whole
 * SharedPreferences file and for the pressure sensor, so the fragment's fields are shared by all
 * three callback paths.
 */
public final class MapSettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener,
        SharedPreferences.OnSharedPreferenceChangeListener, SensorEventListener {

    /**
     * Looked up once in onCreatePreferences and used again in onResume and onPause to register and
     * unregister this fragment for sensor events.
     */
    public SensorManager sensorManager;
    /**
     * The device's default pressure sensor, or null when it has none; onSensorChanged ignores
     * every event while this is null.
     */
    public Sensor barometerSensor;

    /**
     * These two fields and flagDistancePreference are ListPreferences whose summaries
     * updateSummary builds from the stored string, with "0" treated as the off state.
     */
    public ListPreference warningDistanceTrackPreference;
    public ListPreference warningDistanceMarkerPreference;

    public ListPreference flagDistancePreference;
    public ListPreference trackWidthPreference;
    /**
     * The marker count, barometer altitude and cache size fields are the three edit boxes that get
     * this fragment as their change listener, so onPreferenceChange can veto blank input for them.
     */
    public EditTextPreference markerCountPreference;
    public EditTextPreference barometerCalibrationAltitudePreference;
    public EditTextPreference mapCacheSizePreference;
    /**
     * Its change listener is a MapSettingsHandler with code 2, and its summary shows the app's
     * external map folder while it is checked.
     */
    public CheckBoxPreference customOnlineMapPreference;
    public CheckBoxPreference showChartMarkerPreference;
    /**
     * If the stored value matches no entry, updateSummary shows the entry at index 1.
     */
    public ListPreference defaultMarkerNamePreference;

    public ListPreference units;

    public ListPreference pointSecondPreference;
    public ListPreference pointDistancePreference;

    public ListPreference coordinateFormatPreference;

    /**
     * The mapsforge fields below raise AppSession.mapThemeChanged when their keys change.
     */
    public ListPreference mapsForgeScale;
    public ListPreference mapsForgeTextSize;
    public Preference mapsForgeTheme;

    public ListPreference mapsOverlap;
    public ListPreference scaleBarWidth;
    /**
     * Its entries come from AppSession.mapLanguages at summary time; the preference is removed
     * from the screen when that array is null.
     */
    public ListPreference mapsMultilingualLanguages;

    public ListPreference appLanguage;

    /**
     * Its entries are set in onCreatePreferences according to whether the device has a compass.
     */
    public ListPreference rotateMap;
    /**
     * Null until the first onResume assigns it, and reassigned on every resume; updateSummary
     * reads it for most keys.
     */
    public SharedPreferences sharedPreferences;

    public ListPreference mapGridWidthPreference;
    public ListPreference mapGridZoomPreference;
    public ListPreference mapGridDatumPreference;

    public ListPreference circleDistancePreference;

    public String pendingPath;

    /**
     * Both launchers are registered during creation with separate ResultContract(1) instances;
     * their results go to MapSettingsHandler codes 0 and 1.
     */
    public ActivityResultLauncher hgtPickerLauncher;
    public ActivityResultLauncher themePickerLauncher;

    /**
     * Copied from AppSession.renderThemeStyleMenu at creation; while it is null, the render theme
     * category is never filled and layer keys are never matched in onSharedPreferenceChanged.
     */
    public org.mapsforge.map.rendertheme.XmlRenderThemeStyleMenu styleMenu;
    /**
     * The category that rebuildLayerPreferences clears and refills each time it runs.
     */
    public PreferenceCategory renderThemeCategory;

    // Header key -> keys of the preferences that the header expands or collapses
    public final Map headerGroups;

    /**
     * Builds the header table: six header keys, each mapped to a one-element list naming the
     * section it folds. The LinkedHashMap keeps insertion order, so onCreatePreferences handles
     * the headers in the order listed here.
     */
    public MapSettingsFragment() {
        Pair appHeader = new Pair("header_app", Collections.singletonList("app_settings"));
        Pair generalHeader = new Pair("head_general", Collections.singletonList("general_settings"));
        Pair trackHeader = new Pair("head_track", Collections.singletonList("about_track_file"));
        Pair gridHeader = new Pair("head_grid", Collections.singletonList("map_grid"));
        Pair mapsforgeHeader = new Pair("head_mapsforge", Collections.singletonList("mapsforge_settings"));
        // The last header folds "renderthememenu", the same key the render theme category is
        // looked up by.
        Pair[] pairs = {appHeader, generalHeader, trackHeader, gridHeader, mapsforgeHeader,
                new Pair("head_rendertheme", Collections.singletonList("renderthememenu"))};
        // MapsKt.mapCapacity(6) sizes the map for exactly six entries, so filling it causes no
        // resize.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(6));
        MapsKt.putAll(map, pairs);
        headerGroups = map;
    }

    /**
     * The order of steps matters: the XML must be inflated before any findPreference call, fields
     * must be cached before the listeners use them, and the launchers are registered while the
     * fragment is still being created.
     */
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager preferenceManager = getPreferenceManager();
        // Without a PreferenceManager nothing is inflated and the failure is reported instead.
        if (preferenceManager != null) {
            // Inflates the XML and shows the screen keyed rootKey (the whole screen when null); a
            // key that names no PreferenceScreen fails here.
            setPreferencesFromResource(R.xml.preferences, rootKey);

            // Every listed header starts collapsed, with its child sections hidden, so the screen
            // opens with all sections closed.
            for (Map.Entry entry : (Set<Map.Entry>) this.headerGroups.entrySet()) {
                String headerKey = (String) entry.getKey();
                List childKeys = (List) entry.getValue();
                ExpandableHeaderPreference header = (ExpandableHeaderPreference) this.findPreference(headerKey);
                if (header != null) {
                    // The header is marked collapsed before its children are hidden, so its state
                    // matches what is shown.
                    header.setExpanded(false);
                }

                Iterator iterator = childKeys.iterator();

                while (iterator.hasNext()) {
                    Preference child = this.findPreference((String) iterator.next());
                    // A child key missing from the XML gives null and is skipped; only visible
                    // children are changed.
                    if (child != null && child.isVisible()) {
                        // hide the child and let the adapter refresh
                        child.setVisible(false);
                    }
                }

                if (header != null) {
                    // The expand listener receives the fragment, the header key and that header's
                    // child keys. A header absent from the XML gets no listener, so its children
                    // stay hidden.
                    header.expandListener = new QueryBuilder(this, headerKey, childKeys);
                }
            }

            // "sensor" is the Context.SENSOR_SERVICE name; the result is cast straight to
            // SensorManager.
            Object systemService = this.requireContext().getSystemService("sensor");
            this.sensorManager = (SensorManager) systemService;
            // 6 = Sensor.TYPE_PRESSURE
            this.barometerSensor = this.sensorManager.getDefaultSensor(6);
            // findPreference returns null for a key that is not in the inflated XML; each cast
            // assumes the XML declares that preference with the matching class.
            this.warningDistanceTrackPreference = (ListPreference) this.findPreference("warning_distance_track");
            this.warningDistanceMarkerPreference = (ListPreference) this.findPreference("warning_distance_marker");
            this.pointSecondPreference = (ListPreference) this.findPreference("point_second");
            this.pointDistancePreference = (ListPreference) this.findPreference("point_distance");
            this.flagDistancePreference = (ListPreference) this.findPreference("flag_distance");
            AmbilWarnaPreference flagDistanceColor = (AmbilWarnaPreference) this.findPreference("flag_distance_color");
            AmbilWarnaPreference flagRecordColor = (AmbilWarnaPreference) this.findPreference("flag_record_color");
            AmbilWarnaPreference gpxColor = (AmbilWarnaPreference) this.findPreference("color_track_gpx");
            this.coordinateFormatPreference = (ListPreference) this.findPreference("coordinate_format");
            this.mapsForgeScale = (ListPreference) this.findPreference("mapsforge_scale");
            this.mapsForgeTextSize = (ListPreference) this.findPreference("mapsforge_text_size");
            this.rotateMap = (ListPreference) this.findPreference("rotate_map");
            this.mapsForgeTheme = this.findPreference("mapsforge_theme");
            this.trackWidthPreference = (ListPreference) this.findPreference("track_width");
            this.units = (ListPreference) this.findPreference("units");
            this.scaleBarWidth = (ListPreference) this.findPreference("scale_bar_width");
            this.mapsMultilingualLanguages = (ListPreference) this.findPreference("multilingual_maps_language_default");
            this.mapsOverlap = (ListPreference) this.findPreference("maps_overlap");
            this.appLanguage = (ListPreference) this.findPreference("app_language");
            this.markerCountPreference = (EditTextPreference) this.findPreference("marker_count");
            this.barometerCalibrationAltitudePreference = (EditTextPreference) this.findPreference("barometer_calibration_altitude");
            this.mapCacheSizePreference = (EditTextPreference) this.findPreference("map_cache_size");
            this.customOnlineMapPreference = (CheckBoxPreference) this.findPreference("custom_online_map");
            this.showChartMarkerPreference = (CheckBoxPreference) this.findPreference("show_chart_marker");
            this.defaultMarkerNamePreference = (ListPreference) this.findPreference("default_marker_name");
            CheckBoxPreference showDistanceMarker = (CheckBoxPreference) this.findPreference("show_distance_marker");
            this.mapGridWidthPreference = (ListPreference) this.findPreference("map_grid_width");
            this.mapGridZoomPreference = (ListPreference) this.findPreference("map_grid_zoom");
            this.mapGridDatumPreference = (ListPreference) this.findPreference("map_grid_datum");
            this.circleDistancePreference = (ListPreference) this.findPreference("circle_distance");
            AmbilWarnaPreference circleColor = (AmbilWarnaPreference) this.findPreference("circle_color");
            // When the session holds a style menu, the render theme category is looked up and
            // filled now, before onResume runs.
            this.styleMenu = AppSession.renderThemeStyleMenu;
            if (this.styleMenu != null) {
                this.renderThemeCategory = (PreferenceCategory) this.findPreference("renderthememenu");
                // rebuildLayerPreferences dereferences renderThemeCategory, so the
                // "renderthememenu" key has to exist in the XML whenever styleMenu is set.
                this.rebuildLayerPreferences();
            }

            // Without a barometer, the barometer checkbox and the calibration field are taken out
            // of the app settings group. The calibration field is still kept in its member field.
            if (!AppSession.hasBarometer) {
                PreferenceGroup group = (PreferenceGroup) this.findPreference("app_settings");
                CheckBoxPreference checkboxPreference = (CheckBoxPreference) this.findPreference("barometer_altitude");
                if (group != null) {
                    if (checkboxPreference != null) {
                        // Each removal is guarded separately, so a missing checkbox does not stop
                        // the calibration field from being removed.
                        group.removePreference(checkboxPreference);
                    }

                    EditTextPreference editTextPreference = this.barometerCalibrationAltitudePreference;
                    if (editTextPreference != null) {
                        group.removePreference(editTextPreference);
                    }
                }
            } else {
                // With a barometer, the calibration field gets a bind listener and this fragment
                // as change listener, so onPreferenceChange can store the current pressure
                // alongside the altitude.
                EditTextPreference editTextPreference = this.barometerCalibrationAltitudePreference;
                if (editTextPreference != null) {
                    // The three edit boxes each get their own Errors bind listener (codes 15, 16,
                    // 17) together with the blank check in onPreferenceChange.
                    editTextPreference.setOnBindEditTextListener(new Errors(15));
                    editTextPreference.setOnPreferenceChangeListener(this);
                }
            }

            EditTextPreference cacheSizeEdit = this.mapCacheSizePreference;
            if (cacheSizeEdit != null) {
                cacheSizeEdit.setOnBindEditTextListener(new Errors(16));
                cacheSizeEdit.setOnPreferenceChangeListener(this);
            }

            EditTextPreference markerCountEdit = this.markerCountPreference;
            if (markerCountEdit != null) {
                markerCountEdit.setOnBindEditTextListener(new Errors(17));
                markerCountEdit.setOnPreferenceChangeListener(this);
            }

            Preference preference = this.customOnlineMapPreference;
            if (preference != null) {
                // Changes to the custom online map checkbox go to MapSettingsHandler code 2
                // instead of to onPreferenceChange.
                preference.setOnPreferenceChangeListener(new MapSettingsHandler(this, 2));
            }

            // The rotate-map choices depend on the hardware, so they are filled in code rather
            // than taken from the XML.
            if (this.rotateMap != null) {
                String[] labels;
                String[] values;
                // "android.hardware.sensor.compass" is the PackageManager compass feature name;
                // only devices that have it get the full label and value arrays.
                if (this.requireContext().getPackageManager().hasSystemFeature("android.hardware.sensor.compass")) {
                    labels = this.requireContext().getResources().getStringArray(R.array.rotate_map_label);
                    values = this.requireContext().getResources().getStringArray(R.array.rotate_map_value);
                } else {
                    // Without a compass only one choice remains, the north label with value "1",
                    // which is the value updateSummary maps to the north text.
                    labels = new String[1];
                    labels[0] = this.requireContext().getString(R.string.map_north);
                    values = new String[]{"1"};
                }

                // Labels and values must stay the same length and in the same order, because
                // ListPreference pairs them by index.
                this.rotateMap.setEntries((CharSequence[]) labels);
                this.rotateMap.setEntryValues((CharSequence[]) values);
            }

            // Each action preference gets a MapSettingsHandler with its own code, 3 through 7; a
            // key missing from the XML simply gets no handler.
            Preference action = this.findPreference("update_wmts");
            if (action != null) {
                action.setOnPreferenceClickListener(new MapSettingsHandler(this, 3));
            }

            action = this.findPreference("unzip_hgt");
            if (action != null) {
                action.setOnPreferenceClickListener(new MapSettingsHandler(this, 4));
            }

            action = this.findPreference("unzip_theme");
            if (action != null) {
                action.setOnPreferenceClickListener(new MapSettingsHandler(this, 5));
            }

            action = this.findPreference("clear_map_cache");
            if (action != null) {
                action.setOnPreferenceClickListener(new MapSettingsHandler(this, 6));
            }

            // "mapsforge_theme" is the same preference as the mapsForgeTheme field; its click
            // opens handler code 7.
            action = this.findPreference("mapsforge_theme");
            if (action != null) {
                action.setOnPreferenceClickListener(new MapSettingsHandler(this, 7));
            }

            // Registration happens during creation because AndroidX accepts
            // registerForActivityResult only before the fragment is started.
            ResultContract contract = new ResultContract(1);
            this.hgtPickerLauncher = this.registerForActivityResult(contract, new MapSettingsHandler(this, 0));
            contract = new ResultContract(1);
            // The theme picker gets its own contract instance and handler code 1, so its results
            // stay separate from the hgt picker.
            this.themePickerLauncher = this.registerForActivityResult(contract, new MapSettingsHandler(this, 1));
        } else {
            // Reached only when getPreferenceManager returned null, in which case no preferences
            // or listeners are set up.
            ErrorLogger.fail("This should be called after super.onCreate.");
        }
    }

    /**
     * Mirrors onResume: both registrations are undone, so no sensor or preference callbacks arrive
     * while the screen is not in front.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.sensorManager.unregisterListener(this);
        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Runs on every return to the screen; it registers the listeners again and rebuilds the
     * summaries, since values may have changed while the screen was away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The null check covers a resume with no sensor manager; barometerSensor itself may be
        // null here on devices without a pressure sensor.
        SensorManager manager = this.sensorManager;
        if (manager != null) {
            // 2 = SensorManager.SENSOR_DELAY_UI
            manager.registerListener(this, this.barometerSensor, 2);
        }

        Context context = this.requireContext();
        // sharedPreferences must be set before the updateSummary calls below, since most of their
        // branches read it.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.sharedPreferences = preferences;
        // From here on, every stored change arrives at onSharedPreferenceChanged until onPause.
        preferences.registerOnSharedPreferenceChangeListener(this);

        // The calibration preference was removed when there is no barometer, so its summary is
        // only refreshed when one exists.
        if (AppSession.hasBarometer) {
            this.updateSummary("barometer_calibration_altitude");
        }

        // Each call refreshes one key's summary; keys with no branch in updateSummary leave
        // everything unchanged.
        this.updateSummary("coordinate_format");
        this.updateSummary("mapsforge_scale");
        this.updateSummary("mapsforge_text_size");
        this.updateSummary("flag_distance");
        this.updateSummary("point_second");
        this.updateSummary("point_distance");
        this.updateSummary("mapsforge_theme");
        this.updateSummary("rotate_map");
        this.updateSummary("track_width");
        this.updateSummary("units");
        this.updateSummary("multilingual_maps_language_default");
        this.updateSummary("renderthememenu");
        this.updateSummary("scale_bar_width");
        this.updateSummary("map_cache_size");
        this.updateSummary("clear_map_cache");
        this.updateSummary("maps_overlap");
        this.updateSummary("app_language");
        this.updateSummary("marker_count");
        this.updateSummary("custom_online_map");
        this.updateSummary("show_chart_marker");
        this.updateSummary("default_marker_name");
        this.updateSummary("map_grid_width");
        this.updateSummary("map_grid_zoom");
        this.updateSummary("map_grid_datum");
        this.updateSummary("warning_distance_track");
        this.updateSummary("warning_distance_marker");
        this.updateSummary("circle_distance");
    }

    /**
     * Keeps the latest pressure reading in the session. onPreferenceChange stores it as the
     * calibration pressure when the altitude is edited.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        // 6 = Sensor.TYPE_PRESSURE
        if (this.barometerSensor != null && event.sensor.getType() == 6) {
            // For a pressure sensor, values[0] is the air pressure in hPa.
            AppSession.currentPressure = event.values[0];
        }
    }

    /**
     * Accuracy changes are deliberately ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Handles every stored change. The summary is refreshed first, then the key picks at most one
     * action, since each matching branch returns. Most actions only set AppSession flags, which
     * other code reads to redraw tracks, grid, circles or theme.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Runs for every key, including keys updateSummary does not handle, where it does nothing.
        this.updateSummary(key);
        if (Intrinsics.areEqual(key, "warning_distance_track")) {
            // The reload toast appears only when the distance warning is set to a non-zero value;
            // turning it off to "0" shows nothing.
            if (!Intrinsics.areEqual(prefs.getString("warning_distance_track", "0"), "0")) {
                Toast.makeText(this.requireContext(),
                        this.requireContext().getResources().getString(R.string.warning_distance_reload), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (Intrinsics.areEqual(key, "warning_distance_marker")) {
            if (!Intrinsics.areEqual(prefs.getString("warning_distance_marker", "0"), "0")) {
                Toast.makeText(this.requireContext(),
                        this.requireContext().getResources().getString(R.string.warning_distance_reload), Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // The flag distance affects both the loaded track and the recording track, so both
            // flags are raised.
            if (Intrinsics.areEqual(key, "flag_distance")) {
                AppSession.setTrackChanged(true);
                AppSession.recordTrackChanged = Boolean.TRUE;
                return;
            }

            if (Intrinsics.areEqual(key, "track_width")) {
                AppSession.setTrackChanged(true);
                AppSession.recordTrackChanged = Boolean.TRUE;
                return;
            }

            // Applies the list's current value right away through MultiHolder, with the fragment's
            // context.
            if (Intrinsics.areEqual(key, "app_language")) {
                Context context = this.requireContext();
                MultiHolder.applyLanguage(context, this.appLanguage.getValue());
                return;
            }

            // The layer ListPreference built in rebuildLayerPreferences uses the style menu's id
            // as its key, so picking another layer lands here and rebuilds the overlay checkboxes
            // for it.
            org.mapsforge.map.rendertheme.XmlRenderThemeStyleMenu registry = this.styleMenu;
            if (registry != null && Intrinsics.areEqual(registry.getId(), key)) {
                this.rebuildLayerPreferences();
                return;
            }

            // This key only shows a toast that asks for an app restart.
            if (Intrinsics.areEqual(key, "show_map_without_unlocking")) {
                Toast.makeText(this.requireContext(),
                        this.requireContext().getResources().getString(R.string.restart_app_toast), Toast.LENGTH_SHORT).show();
                return;
            }

            // The GPX track colour and the flag distance colour flag only the loaded track, while
            // the record colour flags only the recording track.
            if (Intrinsics.areEqual(key, "color_track_gpx")) {
                AppSession.setTrackChanged(true);
                return;
            }

            if (Intrinsics.areEqual(key, "flag_distance_color")) {
                AppSession.setTrackChanged(true);
                return;
            }

            if (Intrinsics.areEqual(key, "flag_record_color")) {
                AppSession.recordTrackChanged = Boolean.TRUE;
                return;
            }

            // Every grid key, from width through label colour, raises the same grid-changed flag.
            if (Intrinsics.areEqual(key, "map_grid_width")) {
                AppSession.setGridChanged(true);
                return;
            }

            if (Intrinsics.areEqual(key, "map_grid_zoom")) {
                AppSession.setGridChanged(true);
                return;
            }

            if (Intrinsics.areEqual(key, "map_grid_label_mode")) {
                AppSession.setGridChanged(true);
                return;
            }

            if (Intrinsics.areEqual(key, "map_grid_datum")) {
                AppSession.setGridChanged(true);
                return;
            }

            if (Intrinsics.areEqual(key, "map_grid")) {
                AppSession.setGridChanged(true);
                return;
            }

            if (Intrinsics.areEqual(key, "map_grid_color")) {
                AppSession.setGridChanged(true);
                return;
            }

            if (Intrinsics.areEqual(key, "map_grid_label")) {
                AppSession.setGridChanged(true);
                return;
            }

            if (Intrinsics.areEqual(key, "map_grid_label_color")) {
                AppSession.setGridChanged(true);
                return;
            }

            // Circle distance and circle colour both set circleChanged.
            if (Intrinsics.areEqual(key, "circle_distance")) {
                AppSession.circleChanged = Boolean.TRUE;
                return;
            }

            if (Intrinsics.areEqual(key, "circle_color")) {
                AppSession.circleChanged = Boolean.TRUE;
                return;
            }

            if (Intrinsics.areEqual(key, "show_distance_marker")) {
                AppSession.setTrackChanged(true);
                return;
            }

            // Mapsforge scale, text size, language, overlap, theme and hill shading keys count as
            // theme changes. So does any key that TextHelpers reports as holding "elmt" after
            // splitting it on "-".
            if (Intrinsics.areEqual(key, "mapsforge_scale")
                    || Intrinsics.areEqual(key, "mapsforge_text_size")
                    || Intrinsics.areEqual(key, "multilingual_maps_language_default")
                    || Intrinsics.areEqual(key, "maps_overlap")
                    || Intrinsics.areEqual(key, "mapsforge_theme")
                    || Intrinsics.areEqual(key, "mapsforge_hillshading")
                    || Intrinsics.areEqual(key, "hills_color")
                    || key != null && TextHelpers.contains(TextHelpers.partByDelimiter(key, "-"), "elmt")) {
                // The theme flag is only raised here; nothing in this fragment clears it.
                AppSession.mapThemeChanged = Boolean.TRUE;
                return;
            }
        }
    }

    /**
     * Called before a new value is saved, only for the three edit boxes this fragment registered
     * on; returning false discards the input. The key's hashCode picks the branch and equals
     * confirms it, because different strings can share a hash.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        if (key != null) {
            // The three hash values belong to "marker_count", "barometer_calibration_altitude" and
            // "map_cache_size", as the equals checks on each branch show.
            int hashCode = key.hashCode();
            // A key whose hash matches none of the three, or matches but fails equals, ends at a
            // false return.
            if (hashCode != -1531267894) {
                if (hashCode == -1284084727) {
                    if (key.equals("barometer_calibration_altitude")) {
                        // The pressure at the moment of editing is written before the blank check,
                        // so it is stored even when the altitude is then rejected.
                        float pressure = AppSession.currentPressure;
                        SharedPreferences.Editor editor = AppSession.preferences.edit();
                        editor.putFloat("barometer_calibration_pressure", pressure);
                        editor.apply();
                        // A blank altitude is refused with a toast; any other text is accepted
                        // after the summary is refreshed.
                        if (!newValue.equals("")) {
                            // Runs before the new altitude is saved, so the altitude part of this
                            // summary is still the old value at this point.
                            this.updateSummary("barometer_calibration_altitude");
                            return true;
                        }

                        Toast.makeText(this.requireContext(),
                                this.requireContext().getResources().getString(R.string.cannot_be_blank), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    return false;
                }

                // Only "map_cache_size" gets through here to the shared blank check below; any
                // other key with this hash is refused.
                if (hashCode != 728123745 || !key.equals("map_cache_size")) {
                    return false;
                }
            } else if (!key.equals("marker_count")) {
                return false;
            }

            // For marker count and cache size, "256" is accepted and "" is refused; no numeric
            // check is made here.
            if (!newValue.equals("")) {
                return true;
            }

            // After the toast, control falls through to the final false, so the blank value is
            // never saved.
            Toast.makeText(this.requireContext(),
                    this.requireContext().getResources().getString(R.string.cannot_be_blank), Toast.LENGTH_SHORT).show();
        }

        // Also the result for a null key.
        return false;
    }

    /**
     * Rebuilds the render theme category from the registry: one list item to pick a layer, then
     * one checkbox per overlay of the selected layer. It needs both styleMenu and
     * renderThemeCategory to be set.
     */
    public final void rebuildLayerPreferences() {
        // Both styleMenu and this category must be non-null here; onCreatePreferences calls this
        // method only when styleMenu was set.
        PreferenceCategory category = this.renderThemeCategory;
        // Clears the previous layer list and overlay checkboxes, so each rebuild after a layer
        // change does not pile up duplicates.
        category.removeAll();


        // The list's key is the style menu id, so its stored value is the chosen layer id and its
        // changes come back through onSharedPreferenceChanged.
        ListPreference preference = new ListPreference(this.requireContext(), null);
        preference.setKey(this.styleMenu.getId());
        // Layer and overlay titles are requested in the device's current language code.
        String language = Locale.getDefault().getLanguage();
        Map layers = this.styleMenu.getLayers();
        // The first pass counts the visible layers only to size the arrays. For example, three
        // layers with two visible gives arrays of length 2.
        int count = 0;
        for (org.mapsforge.map.rendertheme.XmlRenderThemeStyleLayer layer : (Collection<org.mapsforge.map.rendertheme.XmlRenderThemeStyleLayer>) layers.values()) {
            if (layer.isVisible()) {
                count++;
            }
        }

        // Labels and values are filled at the same index, so entry i and value i always describe
        // the same layer.
        CharSequence[] labels = new CharSequence[count];
        CharSequence[] values = new CharSequence[count];
        int index = 0;
        // The second pass walks the same values() collection in the same order as the count, so
        // index never exceeds count.
        for (org.mapsforge.map.rendertheme.XmlRenderThemeStyleLayer layer : (Collection<org.mapsforge.map.rendertheme.XmlRenderThemeStyleLayer>) layers.values()) {
            if (layer.isVisible()) {
                labels[index] = layer.getTitle(language);
                values[index] = layer.getId();
                index++;
            }
        }

        preference.setEntries(labels);
        preference.setEntryValues(values);
        preference.setEnabled(true);

        // The list is marked persistent with the menu's default before it is added, because a
        // preference loads its stored or default value when it joins the hierarchy.
        preference.setPersistent(true);
        preference.setDefaultValue(this.styleMenu.getDefaultValue());
        // Adding the list first is what lets getValue below return the stored layer id instead of
        // null.
        this.renderThemeCategory.addPreference(preference);

        // fall back to the default layer when nothing valid is stored
        String key = preference.getValue();
        // A stored id that is no longer among the menu's layers is treated the same as no value at
        // all.
        if (key == null || !this.styleMenu.getLayers().containsKey(key)) {
            // Falls back to the layer named by the menu's default value; getLayer must find it, or
            // the next line fails.
            key = this.styleMenu.getLayer(this.styleMenu.getDefaultValue()).getId();
        }

        // The summary shows the title of the layer actually used, in the device language.
        preference.setSummary(this.styleMenu.getLayer(key).getTitle(language));
        // Only the overlays of the chosen layer get checkboxes, so switching layers changes the
        // set of checkboxes shown.
        List overlays = this.styleMenu.getLayer(key).getOverlays();
        int size = overlays.size();
        int i = 0;
        // Each overlay becomes one persistent checkbox, keyed by the overlay id.
        while (i < size) {
            Object element = overlays.get(i);
            i++;
            org.mapsforge.map.rendertheme.XmlRenderThemeStyleLayer overlay = (org.mapsforge.map.rendertheme.XmlRenderThemeStyleLayer) element;
            CheckBoxPreference pref = new CheckBoxPreference(this.requireContext(), null);
            pref.setIconSpaceReserved(false);

            pref.setKey(overlay.getId());
            pref.setPersistent(true);
            String title = overlay.getTitle(language);
            pref.setTitle(title);

            // The overlay's enabled flag seeds the checked state only when no preference with that
            // key is found on the screen at this point.
            if (this.findPreference(overlay.getId()) == null) {
                pref.setChecked(overlay.isEnabled());
            }

            // The checkboxes are added in overlay-list order, after the layer list.
            this.renderThemeCategory.addPreference(pref);
        }
    }

    /**
     * Fills the clear-cache summary with the megabytes used and the megabytes still free under
     * MapCacheUtils.maxCacheSize.
     */
    public final void updateMapCacheSummary() {
        // Does nothing when the clear-cache preference is not in the XML.
        Preference p = this.findPreference("clear_map_cache");
        if (p != null) {
            String template = this.getResources().getString(R.string.clear_map_cache_desc);
            // Integer division truncates: 5,767,168 bytes in the cache shows as 5 MB.
            Long usedMegabytes = MapCacheUtils.getCacheSize(this.requireContext()) / 1024L / 1024L;
            long used = MapCacheUtils.getCacheSize(this.requireContext());
            // The remaining space is measured against the limit that the map_cache_size branch of
            // updateSummary set.
            long free = MapCacheUtils.maxCacheSize - used;
            // Negative free space is clamped to 0. For example, 110 MB used under a 100 MB limit
            // shows 110 and 0.
            p.setSummary(String.format(template,
                    Arrays.copyOf(new Object[]{usedMegabytes, Long.valueOf((free < 0L ? 0L : free) / 1024L / 1024L)}, 2)));
        }
    }

    /**
     * Rebuilds one preference's summary from its stored value or the session state. The key's
     * hashCode selects a case and equals confirms it, because different strings can share a hash;
     * unknown or null keys do nothing. Most branches read sharedPreferences and a field cached in
     * onCreatePreferences, so this must run after both are set.
     */
    public final void updateSummary(String key) {
        Resources resources = this.getResources();
        if (key != null) {
            // Each case is checked against the exact key with equals, so a key that only shares a
            // hash falls through to break.
            switch (key.hashCode()) {
                case -1883370999:
                    if (key.equals("map_grid_zoom")) {
                        ListPreference listPreference = this.mapGridZoomPreference;
                        SharedPreferences sharedPreferences = this.sharedPreferences;
                        // Shows the raw stored text, or no summary when the key was never stored.
                        listPreference.setSummary(sharedPreferences.getString("map_grid_zoom", null));
                    }
                    break;
                case -1816715338:
                    if (key.equals("app_language")) {
                        ListPreference listPreference = this.appLanguage;
                        CharSequence[] entries = listPreference.getEntries();
                        // The list's value is first overwritten with the session's language tag,
                        // so the summary follows AppSession, not what the list had stored.
                        String tag = AppSession.getAppLanguage();
                        this.appLanguage.setValue(tag);
                        int index = this.appLanguage.findIndexOfValue(this.appLanguage.getValue());
                        // A tag that matches no entry value is replaced by "en_US", and the entry
                        // at index 3 is shown.
                        if (index == -1) {
                            this.appLanguage.setValue("en_US");
                            index = 3;
                        }

                        // The summary is taken from the entries array read before the value was
                        // overwritten; the value change does not alter the entries.
                        this.appLanguage.setSummary(entries[index].toString());
                    }
                    break;
                case -1560444012:
                    if (key.equals("multilingual_maps_language_default")) {
                        String[] multilingualLanguages = AppSession.mapLanguages;
                        // Without map languages the preference is removed from the root screen and
                        // disabled.
                        if (multilingualLanguages == null) {
                            PreferenceScreen screen = this.getPreferenceScreen();
                            screen.removePreference(this.mapsMultilingualLanguages);

                            Preference listPreference = this.mapsMultilingualLanguages;
                            listPreference.setEnabled(false);
                        } else {
                            // The same array serves as both labels and values, so the stored value
                            // is also the text shown.
                            CharSequence[] entries = (CharSequence[]) multilingualLanguages;
                            this.mapsMultilingualLanguages.setEntries(entries);
                            this.mapsMultilingualLanguages.setEntryValues(entries);
                            String string = this.sharedPreferences.getString("multilingual_maps_language_default", null);
                            this.mapsMultilingualLanguages.setSummary(string);
                        }
                    }
                    break;
                case -1531267894:
                    if (key.equals("marker_count")) {
                        Preference pref = this.markerCountPreference;
                        String template = resources.getString(R.string.marker_count_summary);
                        // The count comes from AppSession.getMarkerCount, not from the edit box
                        // text.
                        pref.setSummary(String.format(template, Arrays.copyOf(new Object[]{AppSession.getMarkerCount()}, 1)));
                    }
                    break;
                case -1284084727:
                    if (key.equals("barometer_calibration_altitude")) {
                        Preference calibrationAltitude = this.barometerCalibrationAltitudePreference;
                        if (calibrationAltitude != null) {
                            String template = resources.getString(R.string.barometer_calibration_altitude_desc);
                            String altitude = this.sharedPreferences.getString("barometer_calibration_altitude", "0");
                            // The summary pairs the stored altitude (default "0") with the stored
                            // calibration pressure, which falls back to the standard sea-level
                            // 1013.25 hPa.
                            float pressure = this.sharedPreferences.getFloat("barometer_calibration_pressure", 1013.25F);
                            calibrationAltitude.setSummary(String.format(template,
                                    Arrays.copyOf(new Object[]{altitude, String.valueOf(pressure)}, 2)));
                        }
                    }
                    break;
                case -698755651:
                    if (key.equals("show_chart_marker")) {
                        TwoStatePreference chartMarker = this.showChartMarkerPreference;
                        Preference showChartMarker = this.showChartMarkerPreference;
                        // When checked, the summary includes the session's marker count; when
                        // unchecked, it shows the fixed hidden text.
                        if (chartMarker.isChecked()) {
                            String template = resources.getString(R.string.show_chart_marker);
                            showChartMarker.setSummary(String.format(template,
                                    Arrays.copyOf(new Object[]{AppSession.getMarkerCount()}, 1)));
                        } else {
                            showChartMarker.setSummary(resources.getString(R.string.hide_chart_marker));
                        }
                    }
                    break;
                case -691335566:
                    if (key.equals("default_marker_name")) {
                        CharSequence[] entries = this.defaultMarkerNamePreference.getEntries();
                        int index = this.defaultMarkerNamePreference.findIndexOfValue(this.defaultMarkerNamePreference.getValue());
                        // A stored value that matches no entry shows the entry at index 1.
                        if (index == -1) {
                            index = 1;
                        }

                        this.defaultMarkerNamePreference.setSummary(entries[index]);
                    }
                    break;
                case -639954178:
                    // Skipped when external storage has no app directory; any exception inside is
                    // reported through ErrorReporter and leaves the summary as it was.
                    if (key.equals("custom_online_map") && this.requireContext().getExternalFilesDir(null) != null) {
                        try {
                            File fullFolder = this.requireContext().getExternalFilesDir(null);
                            String fullFolderPath = fullFolder.getPath();
                            File androidFolder = this.requireContext().getExternalFilesDir(null);
                            String androidFolderPath = androidFolder.getPath();
                            // path shown to the user, starting at the "Android" folder
                            String customFolderPath = fullFolderPath.substring(
                                    TextHelpers.indexOf(androidFolderPath, "Android", 0, 6));
                            TwoStatePreference customToggle = this.customOnlineMapPreference;
                            Preference customCheckBox = this.customOnlineMapPreference;
                            // The folder path, with "/map/" added, appears in the summary only
                            // while the box is checked.
                            if (customToggle.isChecked()) {
                                String template = resources.getString(R.string.custom_online_map_true);
                                customCheckBox.setSummary(String.format(template,
                                        Arrays.copyOf(new Object[]{customFolderPath.concat("/map/")}, 1)));
                            } else {
                                customCheckBox.setSummary(this.getString(R.string.custom_online_map_false));
                            }
                        } catch (Exception e) {
                            ErrorReporter.getInstance().recordException(e);
                        }
                    }
                    break;
                case -605459836:
                    if (key.equals("circle_distance")) {
                        String desc = resources.getString(R.string.circle_distance);
                        String distance = this.sharedPreferences.getString("circle_distance", "100");
                        // The value "99999" has its own resource text. Any other value shows the
                        // distance and double it: "100" gives the description, then 100 with the
                        // unit, a space, and 200 with the unit.
                        if (Intrinsics.areEqual(distance, "99999")) {
                            String unlimited = resources.getString(R.string.flag_unit_99999);
                            this.circleDistancePreference.setSummary(unlimited);
                        } else {
                            String unit = resources.getString(R.string.flag_distance_unit);
                            // A stored value that is not an integer makes parseInt throw here.
                            this.circleDistancePreference.setSummary(desc + distance + unit + " " + Integer.parseInt(distance) * 2 + unit);
                        }
                    }
                    break;
                case -558476924:
                    if (key.equals("mapsforge_text_size")) {
                        String selectedTextSize = this.sharedPreferences.getString("mapsforge_text_size", null);
                        this.mapsForgeTextSize.setSummary(selectedTextSize);
                    }
                    break;
                case -391911266:
                    if (key.equals("coordinate_format")) {
                        String desc = resources.getString(R.string.twd67_format);
                        // The format defaults to TWD67, and any unrecognised format keeps the
                        // TWD67 text.
                        String format = this.sharedPreferences.getString("coordinate_format", "TWD67");
                        if (format != null) {
                            // The hash picks a case and equals confirms the exact format name.
                            switch (format.hashCode()) {
                                case 84366:
                                    if (format.equals("UTM")) {
                                        desc = resources.getString(R.string.utm_format);
                                    }
                                    break;
                                case 80234658:
                                    if (format.equals("TWD67")) {
                                        desc = resources.getString(R.string.twd67_format);
                                    }
                                    break;
                                case 80234751:
                                    if (format.equals("TWD97")) {
                                        desc = resources.getString(R.string.twd97_format);
                                    }
                            }
                        }

                        this.coordinateFormatPreference.setSummary(desc);
                    }
                    break;
                case -78410632:
                    if (key.equals("rotate_map")) {
                        // Values "1", "2" and "3" pick north-up, direction-up and
                        // north-with-compass texts; anything else keeps the north text.
                        String rotateMapValue = this.sharedPreferences.getString("rotate_map", "1");
                        String desc = resources.getString(R.string.map_north);
                        if (rotateMapValue != null) {
                            switch (rotateMapValue) {
                                case "1":
                                    desc = resources.getString(R.string.map_north);
                                    break;
                                case "2":
                                    desc = resources.getString(R.string.map_direction);
                                    break;
                                case "3":
                                    desc = resources.getString(R.string.north_compass);
                                    break;
                                default:
                                    break;
                            }
                        }

                        this.rotateMap.setSummary(desc);
                    }
                    break;
                case 111433583:
                    if (key.equals("units")) {
                        String savedUnit = this.sharedPreferences.getString("units", "1");
                        String desc = resources.getString(R.string.unit_meter);
                        // "1" shows metres and "2" shows feet; any other value also shows metres.
                        if (Intrinsics.areEqual(savedUnit, "1")) {
                            desc = resources.getString(R.string.unit_meter);
                        } else if (Intrinsics.areEqual(savedUnit, "2")) {
                            desc = resources.getString(R.string.unit_foot);
                        }

                        this.units.setSummary(resources.getString(R.string.units_desc) + desc);
                    }
                    break;
                case 150267169:
                    if (key.equals("warning_distance_marker")) {
                        String msg = resources.getString(R.string.notification_distance_desc);
                        String meter = this.sharedPreferences.getString("warning_distance_marker", "0");
                        // "0" means off: the summary gets the off text and the session's distance
                        // warning is switched off. A non-zero value does not switch it back on
                        // here.
                        if (Intrinsics.areEqual(meter, "0")) {
                            String info0 = resources.getString(R.string.unit_00);
                            this.warningDistanceMarkerPreference.setSummary(msg.concat(info0));
                            // This flag is shared with the track warning branch, so either warning
                            // set to "0" clears it.
                            AppSession.distanceWarningEnabled = false;
                        } else {
                            String unit = resources.getString(R.string.warning_distance_unit);
                            this.warningDistanceMarkerPreference.setSummary(msg + meter + unit);
                        }
                    }
                    break;
                case 273539557:
                    if (key.equals("scale_bar_width")) {
                        this.scaleBarWidth.setSummary(this.sharedPreferences.getString("scale_bar_width", null));
                    }
                    break;
                case 301029224:
                    if (key.equals("flag_distance")) {
                        String desc = resources.getString(R.string.flag_distance_desc);
                        String meter = this.sharedPreferences.getString("flag_distance", "500");
                        // Defaults to "500". "0" and "99999" each replace the whole summary with
                        // their own text; any other value gives the description, the number and
                        // the unit.
                        if (Intrinsics.areEqual(meter, "0")) {
                            String info0 = resources.getString(R.string.flag_unit_0);
                            this.flagDistancePreference.setSummary(info0);
                        } else if (Intrinsics.areEqual(meter, "99999")) {
                            String unlimited = resources.getString(R.string.flag_unit_99999);
                            this.flagDistancePreference.setSummary(unlimited);
                        } else {
                            String unit = resources.getString(R.string.flag_distance_unit);
                            this.flagDistancePreference.setSummary(desc + meter + unit);
                        }
                    }
                    break;
                case 634890692:
                    if (key.equals("point_distance")) {
                        String desc = resources.getString(R.string.point_distance_desc);
                        String distanceValue = this.sharedPreferences.getString("point_distance", null);
                        // For a stored "5", the summary is "(5) " followed by the description; an
                        // unset value shows "(null)".
                        this.pointDistancePreference.setSummary("(" + distanceValue + ") " + desc);
                    }
                    break;
                case 704538500:
                    if (key.equals("warning_distance_track")) {
                        String desc = resources.getString(R.string.warning_distance_desc);
                        String meter = this.sharedPreferences.getString("warning_distance_track", "0");
                        // Same rule as the marker warning: "0" shows the off text and clears
                        // AppSession.distanceWarningEnabled.
                        if (Intrinsics.areEqual(meter, "0")) {
                            String info0 = resources.getString(R.string.unit_0);
                            this.warningDistanceTrackPreference.setSummary(desc.concat(info0));
                            AppSession.distanceWarningEnabled = false;
                        } else {
                            String unit = resources.getString(R.string.warning_distance_unit);
                            this.warningDistanceTrackPreference.setSummary(desc + meter + unit);
                        }
                    }
                    break;
                case 728123745:
                    if (key.equals("map_cache_size")) {
                        EditTextPreference mapCacheSize = this.mapCacheSizePreference;
                        if (mapCacheSize != null) {
                            // The text comes from the edit box itself, not from sharedPreferences.
                            String cacheSize = mapCacheSize.getText();
                            // The long multiplier makes the product long, so 4096 MB gives
                            // 4294967296 bytes without int overflow. A value that parseInt
                            // rejects keeps the previous limit.
                            if (cacheSize != null) {
                                // value is entered in megabytes
                                try {
                                    MapCacheUtils.maxCacheSize = Integer.parseInt(cacheSize) * 1048576L;
                                } catch (NumberFormatException e) {
                                    cacheSize = null;
                                }
                            }

                            Preference msgCustom = this.mapCacheSizePreference;
                            String template = resources.getString(R.string.map_cache_size_desc);
                            String cache = cacheSize;
                            // When the text parsed, the summary shows that megabyte number;
                            // otherwise cacheSize was set to null and the summary argument is
                            // null.
                            msgCustom.setSummary(String.format(template,
                                    Arrays.copyOf(new Object[]{cache != null ? Integer.valueOf(Integer.parseInt(cache))
                                    : null}, 1)));
                            // The clear-cache summary depends on the new limit, so it is
                            // recomputed right after the limit changes.
                            this.updateMapCacheSummary();
                        }
                    }
                    break;
                case 1041519483:
                    if (key.equals("mapsforge_scale")) {
                        String savedScale = this.sharedPreferences.getString("mapsforge_scale", null);
                        this.mapsForgeScale.setSummary(savedScale);
                    }
                    break;
                case 1042595834:
                    if (key.equals("mapsforge_theme")) {
                        String desc = resources.getString(R.string.default_theme);
                        String selectedTheme = this.sharedPreferences.getString("mapsforge_theme", desc);
                        // A stored path that contains "Android" is shown from that folder onward;
                        // otherwise the whole value, or the default theme name, is shown.
                        if (selectedTheme != null && TextHelpers.contains(selectedTheme, "Android")) {
                            this.mapsForgeTheme.setSummary(selectedTheme.substring(TextHelpers.indexOf(selectedTheme, "Android", 0, 6)));
                        } else {
                            this.mapsForgeTheme.setSummary(selectedTheme);
                        }
                    }
                    break;
                case 1282488173:
                    if (key.equals("clear_map_cache")) {
                        // The clear-cache summary only needs the cache size and the limit, both
                        // computed by updateMapCacheSummary.
                        this.updateMapCacheSummary();
                    }
                    break;
                case 1373407747:
                    if (key.equals("point_second")) {
                        String desc = resources.getString(R.string.point_second_desc);
                        String timeValue = this.sharedPreferences.getString("point_second", null);
                        this.pointSecondPreference.setSummary("(" + timeValue + ") " + desc);
                    }
                    break;
                case 1600986578:
                    if (key.equals("track_width")) {
                        // Track width and the grid datum and width show the raw stored text, or
                        // nothing when unset.
                        this.trackWidthPreference.setSummary(this.sharedPreferences.getString("track_width", null));
                    }
                    break;
                case 1724311801:
                    if (key.equals("map_grid_datum")) {
                        this.mapGridDatumPreference.setSummary(this.sharedPreferences.getString("map_grid_datum", null));
                    }
                    break;
                case 1742081616:
                    if (key.equals("map_grid_width")) {
                        this.mapGridWidthPreference.setSummary(this.sharedPreferences.getString("map_grid_width", null));
                    }
                    break;
                case 2007919263:
                    if (key.equals("maps_overlap")) {
                        String savedOverlap = this.sharedPreferences.getString("maps_overlap", "0");
                        String desc = resources.getString(R.string.mapsforge_overlap_0_desc);
                        if (savedOverlap != null) {
                            // "0", "1" and "2" pick their own overlap texts; any other value keeps
                            // the "0" text.
                            switch (savedOverlap) {
                                case "0":
                                    desc = resources.getString(R.string.mapsforge_overlap_0_desc);
                                    break;
                                case "1":
                                    desc = resources.getString(R.string.mapsforge_overlap_1_desc);
                                    break;
                                case "2":
                                    desc = resources.getString(R.string.mapsforge_overlap_2_desc);
                                    break;
                                default:
                                    break;
                            }
                        }

                        // The default "0" applies both when the key is missing and when it holds
                        // an unknown value.
                        this.mapsOverlap.setSummary(desc);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
