/*
 * Application subclass that holds process-wide state in static fields and wraps the default
 * SharedPreferences in typed static getters and setters. onCreate builds the API clients for the
 * tracks server, Telegram and LINE Notify, puts Conscrypt first among the security providers,
 * hands MobileAds an InitializationListener, assigns preferences, binds the BRouter routing
 * service and registers a connectivity receiver. Every preference helper reads the static
 * preferences field, so none may run before onCreate has assigned it. attachBaseContext and
 * onConfigurationChanged apply the saved app language through the MultiHolder kept in
 * contextWrapper.
 */
package com.dorvivel.tracks;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvivel.tracks.api.tracks.LineNotifyApi;
import com.dorvivel.tracks.api.tracks.TelegramApi;
import com.dorvivel.tracks.api.tracks.TracksApi;

import java.io.File;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.conscrypt.Conscrypt;

import android.preference.PreferenceManager;

import unnamed.AppInitializer;
import unnamed.BRouterService;
import org.mapsforge.core.model.BoundingBox;
import unnamed.DatabaseHelperProvider;
import unnamed.InitializationListener;
import unnamed.JsonConverter;
import unnamed.MultiHolder;
import unnamed.MultiServiceConnection;
import unnamed.OnlineMapSource;
import unnamed.ProtoUtil;
import unnamed.RewardConfig;
import unnamed.TagItem;
import unnamed.TracksHolder;
import org.mapsforge.map.rendertheme.XmlRenderThemeStyleMenu;
import unnamed.WatchProvider;

public class AppSession extends Application {
    public static boolean trackingActive;
    public static boolean alarmTrackPending;
    public static boolean serviceRunning;
    public static String currentLabel;
    public static Location lastLocation;
    public static String statusMessage;
    public static float headingOffset;
    public static XmlRenderThemeStyleMenu renderThemeStyleMenu;
    /**
     * Assigned in onCreate and null before that.
     */
    public static SharedPreferences preferences;
    public static MultiHolder contextWrapper;
    public static BoundingBox rewardedAd;
    public static BoundingBox mapFileBounds;
    public static MultiServiceConnection routerConnection;
    /**
     * Read by isAdFreeRewarded together with the stored subscription_purchase flag.
     */
    public static boolean subscribed;
    public static RewardConfig remoteConfig;
    public static long currentTrackId;
    public static long shownTrackId;
    public static int pendingLimit;
    public static int lastWaypointId;
    public static boolean trackShownOnMap;
    public static Boolean darkMode;
    public static Boolean showSpeed;
    public static Boolean showAltitude;
    /**
     * Holds the names, without directory, of at most two recently opened map files, oldest first.
     * addCurrentMap keeps this list and saves it as JSON under maps_current_used, which
     * getCurrentMaps reads back. It starts empty in every process.
     */
    public static final ArrayList recentMaps;
    public static String[] chatIds;
    public static Boolean extraEnabled;
    public static Boolean autoUpload;
    public static int selectedIndex;
    public static boolean offlineMode;
    public static WatchProvider watchConfig;
    /** Whether the ad-free window bought with rewarded videos is running (read from rewarded.json). */
    public static boolean rewardedActive;
    public static Boolean mapOverlayEnabled;
    public static Boolean lineNotifyEnabled;
    public static Boolean telegramEnabled;
    public static Boolean signedIn;
    public static Boolean poiEnabled;
    public static Boolean debugMode;
    public static Boolean settingsChanged;
    /** 42 while a route is being planned, 43 while a track is recorded, 0 otherwise. */
    public static int trackMode;
    public static boolean isRoutePlanning;
    /** Set once a recording was stopped, so the next one starts on a cleared map. */
    public static boolean trackStopped;
    /** Whether the map follows the user's position. */
    public static Boolean followLocation = Boolean.FALSE;
    public static boolean isSendingCoordinates;
    /** Set when the device's location settings satisfy the app's location request. */
    public static boolean isLocationEnabled;
    // A stored track chosen in the track list, for the map to load.
    public static long selectedTrackId;
    public static boolean trackRequested;
    public static int selectedTrackType;
    /** The photo taken with the camera for the current track (a content URI from API 29, else a path). */
    public static String lastMapPath;
    /** What the map showed when its camera last stopped. */
    public static BoundingBox visibleMapBounds;

    /** Whether ads are shown: only while no subscription and no ad-free reward is running. */
    public static boolean showAds() {
        // Delegates to isAdFreeRewarded, which is true when no reward date falls within the past
        // day and no subscription is recorded.
        return isAdFreeRewarded();
    }

    public static boolean shouldShowAds() {
        return showAds();
    }

    public static void setTrackPaused(Boolean paused) {
        preferences.edit().putBoolean("track_paused", paused).apply();
    }

    /** The most points the elevation chart of a recording draws. */
    public static Integer getChartMaxPoints() {
        // The setting is stored as a string, and Integer.valueOf throws NumberFormatException if
        // it is not a number.
        return Integer.valueOf(preferences.getString("chart_max_points", "2000"));
    }
    // Raised by the settings screen; the map redraws what a flag names and clears it.
    public static boolean trackChanged;
    public static Boolean recordTrackChanged = Boolean.FALSE;
    public static boolean gridChanged;
    public static Boolean circleChanged = Boolean.FALSE;
    public static Boolean mapThemeChanged = Boolean.FALSE;
    /** Cleared when a warning distance is set to off. */
    public static boolean distanceWarningEnabled = true;
    /** Whether the device has a pressure sensor; set in onCreate. */
    public static boolean hasBarometer;
    /** Latest barometer reading in hPa, kept while the settings screen is open. */
    public static float currentPressure = 1013.25f;
    /** Languages of the open multilingual offline map, or null when it has none. */
    public static String[] mapLanguages;

    public static void setTrackChanged(boolean changed) {
        trackChanged = changed;
    }

    public static void setGridChanged(boolean changed) {
        gridChanged = changed;
    }

    static {
        // Boolean flags start FALSE except showSpeed and showAltitude, which start TRUE.
        Boolean b = Boolean.FALSE;
        darkMode = b;
        showAltitude = showSpeed = Boolean.TRUE;
        recentMaps = new ArrayList();
        chatIds = null;
        extraEnabled = b;
        autoUpload = b;
        selectedIndex = 0;
        offlineMode = false;
        watchConfig = null;
        mapOverlayEnabled = b;
        lineNotifyEnabled = b;
        telegramEnabled = b;
        signedIn = b;
        poiEnabled = b;
        debugMode = b;
        settingsChanged = b;
    }

    /**
     * Takes the count from watchConfig only when it is set and its watch value is non-zero;
     * otherwise it uses the long from remoteConfig cast to int, which needs remoteConfig to be
     * set.
     */
    public static int getVideoCountRemoveAllAd() {
        WatchProvider watchProvider = watchConfig;
        if (watchProvider == null) {
            return (int) remoteConfig.getVideoCountRemoveAllAd();
        }
        if (watchProvider.getWatch() == 0) {
            return (int) remoteConfig.getVideoCountRemoveAllAd();
        }
        return watchConfig.getCount();
    }

    public static int getViewAngel() {
        return preferences.getInt("view_angel", 45);
    }

    public static void setAlarmActive(Boolean bl) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("alarm_active", bl);
        // apply writes to disk asynchronously, while the in-memory value is visible at once.
        editor.apply();
    }

    public static void addCurrentMap(String str) {
        // Keeps only the part after the last '/', so /sdcard/maps/alps.map is listed as alps.map.
        String substring = str.contains("/") ? str.substring(str.lastIndexOf("/") + 1) : str;
        ArrayList arrayList = recentMaps;
        // Caps the list at two: with [a.map, b.map], adding c.map drops a.map and gives [b.map,
        // c.map]. Names are not deduplicated, so opening a.map twice gives [a.map, a.map].
        if (arrayList.size() >= 2) {
            arrayList.remove(0);
        }
        arrayList.add(substring);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("maps_current_used", new JsonConverter().toJson(arrayList));
        editor.apply();
        // The extension includes the dot (.map); a path without a dot gives an empty string, which
        // matches no .map check.
        int lastIndexOf = str.lastIndexOf(".");
        String str2 = "";
        if (lastIndexOf != -1) {
            str2 = str.substring(lastIndexOf);
        }
        // maps_overlap chooses how the POI file follows the map: 0 or 1 use the .poi beside this
        // map, 2 searches the recent list, and any other value leaves poi_file as it was.
        switch (preferences.getString("maps_overlap", "0")) {
            case "0":
            case "1":
                if (!str2.equals(".map")) {
                    setPoiFile(null);
                    return;
                }
                // String.replace changes every .map in the path, so /x/a.map gives /x/a.poi; a
                // missing file clears poi_file.
                String replace = str.replace(".map", ".poi");
                if (new File(replace).exists()) {
                    setPoiFile(replace);
                    return;
                } else {
                    setPoiFile(null);
                    return;
                }
            case "2":
                setPoiFile(null);
                // Reads back the list just saved and, for each .map name, tries a .poi of the same
                // name in this map's directory; a later hit overwrites an earlier one, so the most
                // recent map that has a POI file wins.
                for (int i = 0; i < getCurrentMaps().size(); i++) {
                    if (((String) getCurrentMaps().get(i)).contains(".map")) {
                        // If str has no '/', lastIndexOf gives -1 and the prefix is empty, so the
                        // bare .poi name is checked relative to the working directory.
                        String str3 = str.substring(0, str.lastIndexOf("/") + 1) + ((String) getCurrentMaps().get(i)).replace(".map", ".poi");
                        if (new File(str3).exists()) {
                            setPoiFile(str3);
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    public static void setOnlineMap(String str) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("online_map", str);
        editor.apply();
    }

    public static void setOnlineMapList(ArrayList arrayList) {
        SharedPreferences.Editor editor = preferences.edit();
        // Saved as JSON, which getOnlineMapList parses back into OnlineMapSource objects.
        editor.putString("online_map_list", new JsonConverter().toJson(arrayList));
        editor.apply();
    }

    public static void setPoiFile(String str) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null value removes the key, as Editor.putString does for null.
        editor.putString("poi_file", str);
        editor.apply();
    }

    public static void setMapOverlayEnabled(boolean z) {
        mapOverlayEnabled = Boolean.valueOf(z);
    }

    public static void setPoiEnabled(boolean z) {
        poiEnabled = Boolean.valueOf(z);
    }

    public static void addChatId(String str) {
        SharedPreferences sharedPreferences = preferences;
        String string = sharedPreferences.getString("chat_id", null);
        if (string != null) {
            // An existing list is combined with the new id by ProtoUtil.join using a comma, the
            // separator that getChatIds and removeChatId split on; when none is stored, the id is
            // saved alone and no duplicate check is made.
            str = ProtoUtil.join(string, ",", str);
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("chat_id", str);
        editor.apply();
    }

    /** Removes the chat id at this position of the stored comma-joined list. */
    public static void removeChatId(int position) {
        String string = preferences.getString("chat_id", null);
        if (string == null) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>(java.util.Arrays.asList(string.split(",")));
        // An out-of-range position changes nothing, but the list is still written back; removing
        // index 1 from a,b,c stores a,c, and removing the last id removes the key.
        if (position >= 0 && position < ids.size()) {
            ids.remove(position);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("chat_id", ids.isEmpty() ? null : String.join(",", ids));
        editor.apply();
    }

    /** True when no ads are to be shown: the negation of isAdFreeRewarded. */
    public static boolean isAdFree() {
        return !isAdFreeRewarded();
    }

    /** Whether the hint on deleting files is still to be shown ("remove_file_prompt"). */
    public static boolean getRemoveFilePrompt() {
        return preferences.getBoolean("remove_file_prompt", true);
    }

    public static void setRemoveFilePrompt(boolean show) {
        preferences.edit().putBoolean("remove_file_prompt", show).apply();
    }

    public static boolean isAdFreeRewarded() {
        long j = preferences.getLong("rewarded_date", 0L);
        Calendar instance = Calendar.getInstance();
        // Field 5 is Calendar.DAY_OF_MONTH, so the window reaches one day back: a reward dated 10
        // hours ago returns false at once, while one dated 30 hours ago or in the future falls
        // through to the subscription check.
        if (j <= instance.getTimeInMillis()) {
            instance.add(5, -1);
            if (j >= instance.getTimeInMillis()) {
                return false;
            }
        }
        // Otherwise the result is true only when neither the subscribed flag nor the stored
        // subscription_purchase flag is set.
        return !subscribed && !preferences.getBoolean("subscription_purchase", false);
    }

    /**
     * Binds only once. A failed bind stores null, so a later call tries again.
     */
    public static void bindBRouterService(Context context) {
        try {
            if (routerConnection != null) {
                return;
            }
            MultiServiceConnection multiServiceConnection = new MultiServiceConnection();
            Intent intent = new Intent();
            // Explicit intent for the service of the separate BRouter routing app; bindService
            // returns false when that service cannot be found.
            intent.setClassName("btools.routingapp", "btools.routingapp.BRouterService");
            if (!context.bindService(intent, multiServiceConnection, Context.BIND_AUTO_CREATE)) {
                Log.i("BRouter", "Brouter1:");
                multiServiceConnection = null;
            }
            Log.i("BRouter", "Brouter2:");
            // Stored as soon as bindService succeeds, before any connection callback has run.
            routerConnection = multiServiceConnection;
        } catch (Exception e) {
            // Exceptions from bindService, such as a SecurityException, are only logged and leave
            // routerConnection unchanged.
            Log.i("BRouter", "Brouter:" + e);
        }
    }

    public static BRouterService getBRouterService(Context context) {
        MultiServiceConnection multiServiceConnection = routerConnection;
        // Without a connection it starts a bind and returns null in both branches, so a caller can
        // only get a service on a later call.
        if (multiServiceConnection == null) {
            bindBRouterService(context);
            if (routerConnection == null) {
                return null;
            }
            Log.i("BRouter:", "Brouter:null");
            return null;
        }
        // Returns whatever the held connection's target field holds, cast to BRouterService.
        return (BRouterService) multiServiceConnection.target;
    }

    public static Boolean getBarometerAltitude() {
        return Boolean.valueOf(preferences.getBoolean("barometer_altitude", false));
    }

    public static String getCircleDistance() {
        return preferences.getString("circle_distance", "99999");
    }

    public static Boolean getColorTrack() {
        return Boolean.valueOf(preferences.getBoolean("color_track", false));
    }

    public static String getCoordinateFormat() {
        return preferences.getString("coordinate_format", "TWD67");
    }

    /**
     * Reads the saved list, so it includes names saved in earlier processes, unlike recentMaps.
     */
    public static List getCurrentMaps() {
        JsonConverter converter = new JsonConverter();
        String string = preferences.getString("maps_current_used", null);
        if (string == null) {
            return new ArrayList();
        }
        // CurrentMapsTypeToken supplies the generic List<String> type to JsonConverter.
        return (List) converter.fromJson(string, new CurrentMapsTypeToken().getType());
    }

    public static Boolean isCollapsibleEnabled() {
        return Boolean.valueOf(preferences.getBoolean("enable_collapsible", false));
    }

    public static Boolean isGoogleLocationEnabled() {
        return Boolean.valueOf(preferences.getBoolean("google_location_enabled", false));
    }

    public static int getHeadingAngel() {
        return preferences.getInt("heading_angel", 0);
    }

    public static String getAppLanguage() {
        String language = Locale.getDefault().getLanguage();
        // The default is language_COUNTRY from the device locale, for example pt_BR.
        return preferences.getString("app_language", language + "_" + Locale.getDefault().getCountry());
    }

    public static List getMarkerCoordinates() {
        // The default empty string is parsed too, and a null result becomes an empty list.
        List list = (List) new JsonConverter().fromJson(preferences.getString("marker_coordinates", ""), new LatLngListTypeToken().getType());
        if (list == null) {
            return new ArrayList();
        }
        return list;
    }

    public static String getMarkerCount() {
        return preferences.getString("marker_count", "200");
    }

    public static Boolean getMarkerStyle() {
        return Boolean.valueOf(preferences.getBoolean("marker_style", true));
    }

    public static ArrayList getOnlineMapList() {
        // Returns null, not an empty list, when nothing is parsed from online_map_list.
        OnlineMapSource[] onlineMapItemArr = (OnlineMapSource[]) new JsonConverter().fromJsonOfClass(OnlineMapSource[].class, preferences.getString("online_map_list", null));
        if (onlineMapItemArr != null) {
            return new ArrayList(Arrays.asList(onlineMapItemArr));
        }
        return null;
    }

    /**
     * Null when no photo location is stored.
     */
    public static LatLng getPhotoLocation() {
        JsonConverter converter = new JsonConverter();
        String string = preferences.getString("photo_location", null);
        if (string == null) {
            return null;
        }
        return (LatLng) converter.fromJson(string, new LatLngTypeToken().getType());
    }

    /**
     * Same source choice as getVideoCountRemoveAllAd: watchConfig days when it is set with a
     * non-zero watch value, otherwise remoteConfig.
     */
    public static int getRemoveAllAdDays() {
        WatchProvider watchProvider = watchConfig;
        if (watchProvider == null) {
            return (int) remoteConfig.getRemoveAllAdDays();
        }
        if (watchProvider.getWatch() == 0) {
            return (int) remoteConfig.getRemoveAllAdDays();
        }
        return watchConfig.getDays();
    }

    /**
     * Returns an empty list when maps_overlap_offline was never stored.
     */
    public static List getOfflineOverlapMaps() {
        JsonConverter converter = new JsonConverter();
        String string = preferences.getString("maps_overlap_offline", null);
        if (string == null) {
            return new ArrayList();
        }
        return (List) converter.fromJson(string, new OfflineOverlapTypeToken().getType());
    }

    public static int getSendInterval() {
        return preferences.getInt("send_interval", 15);
    }

    public static Boolean getScreenshotShare() {
        return Boolean.valueOf(preferences.getBoolean("screenshot_share", false));
    }

    public static boolean isShowEleChart() {
        return preferences.getBoolean("show_ele_chart", true);
    }

    public static Boolean getShowMarker() {
        return Boolean.valueOf(preferences.getBoolean("show_marker", true));
    }

    public static boolean isShowMarkerName() {
        return preferences.getBoolean("show_marker_name", true);
    }

    public static int getFileSortItem() {
        return preferences.getInt("file_sort_item", 0);
    }

    public static ArrayList getChatIds() {
        ArrayList arrayList = new ArrayList();
        String string = preferences.getString("chat_id", null);
        if (string != null) {
            String[] split = string.split(",");
            for (int i = 0; i < split.length; i++) {
                // Each id becomes a TagItem carrying its position in the list, the index that
                // removeChatId expects; with nothing stored the list is empty.
                arrayList.add(new TagItem(split[i], i, false, true, true));
            }
        }
        return arrayList;
    }

    public static String getUnits() {
        return preferences.getString("units", "1");
    }

    public static String getUserEmail() {
        return preferences.getString("user_email", "");
    }

    public static String getUserToken() {
        return preferences.getString("user_token", "");
    }

    @Override // android.app.Application, android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        // Kept in contextWrapper so onConfigurationChanged can apply the saved language again to
        // the application itself.
        MultiHolder multiHolder = new MultiHolder(context, 17);
        contextWrapper = multiHolder;
        // The base context is replaced by the one applySavedLanguage returns.
        super.attachBaseContext(multiHolder.applySavedLanguage(context));
    }

    @Override // android.content.ComponentCallbacks, android.app.Application, android.content.ContextWrapper
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Applies the saved language again after any configuration change.
        contextWrapper.applySavedLanguage(this);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) getSystemService(SENSOR_SERVICE);
        // True only when a sensor service exists and has a default pressure sensor.
        hasBarometer = sensors != null && sensors.getDefaultSensor(android.hardware.Sensor.TYPE_PRESSURE) != null;
        String serverUrl = applicationContext.getString(R.string.server_url);
        // Each API client gets its own base URL from string resources and is kept in a static
        // field of TracksHolder.
        TracksHolder.tracksApi = (TracksApi) TracksHolder.forBaseUrl(serverUrl).create(TracksApi.class);
        TracksHolder.telegramApi = (TelegramApi) TracksHolder.forBaseUrl(applicationContext.getString(R.string.telegram_url)).create(TelegramApi.class);
        TracksHolder.lineNotifyApi = (LineNotifyApi) TracksHolder.forBaseUrl(applicationContext.getString(R.string.line_notify_url)).create(LineNotifyApi.class);
        // Inserts Conscrypt at position 1, the highest priority, and only when no provider named
        // Conscrypt is registered yet, so repeated calls do not add it twice.
        if (Security.getProvider("Conscrypt") == null) {
            Security.insertProviderAt(Conscrypt.newProvider(), 1);
        }
        MobileAds.a(this, new InitializationListener(0));
        // Opens the same file as the default shared preferences in private mode 0. It is assigned
        // only here, after the ad setup, so preference helpers must not run earlier.
        preferences = getApplicationContext().getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(getApplicationContext()), 0);
        AppInitializer.initialize(this);
        FirebaseAnalytics.getInstance(this);
        bindBRouterService(this);
        // From Android 7 the manifest entry no longer receives connectivity changes; only a
        // receiver registered at run time does.
        registerReceiver(new com.dorvivel.tracks.receiver.ConnectivityDetection(),
                new android.content.IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override // android.app.Application
    public final void onTerminate() {
        super.onTerminate();
        DatabaseHelperProvider.getHelper(this).close();
    }
}
