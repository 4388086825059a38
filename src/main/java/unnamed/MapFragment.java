/*
 * Hosts a map view inside a fragment and forwards the fragment lifecycle to it. Once the map
 * arrives (setupMap), it draws lines, circles, markers and tile overlays through the
 * MapDelegateWrapper it holds. Positions come from the platform LocationManager; each fix updates
 * the footer, the distance circle and, in follow mode, the camera. Track, waypoint and photo rows
 * are read from and written to TrackDatabase. Shared state travels through AppSession statics and
 * the activity-scoped PhotoViewModel's LiveData. Most drawing methods return early while googleMap
 * is null, so callers can reach them before the map is ready.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.androidmapsextensions.MapView;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.UrlTileProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import elevation.ElevationSource;

/**
 * The map page: the map with the recorded and loaded tracks, their markers, the photos, the
 * followed location and the position footer, the trip planning and track editing panels, and the
 * online or offline map it is drawn on. Its controls and the main view model's streams call back
 * through TrackMapAction and MapControlClickHandler; the map calls back through the map listener
 * binders registered in setupMap.
 */
public final class MapFragment extends Fragment implements LocationListener {
    /**
     * Set in every onCreate so static code can reach resources; it holds the Resources of the most
     * recently created page.
     */
    public static Resources appResources;
    /** How the app was started: ACTION_MAIN, or ACTION_VIEW with a shared file to open. */
    public static String intentScheme;
    public static String sharedUri;
    public static String sharedFileName;
    /** Point counts of the tracks of the last loaded GPX file, in track order. */
    public static final ArrayList trackPointCounts = new ArrayList();

    public FragmentActivity activity;
    public MapDelegateHolder googleMap;
    public FragmentMapBinding mapBinding;
    public DistanceCardBinding tripPlanningBinding;
    public TrackInfoBinding2 trackEditingBinding;
    public LegendPanel mapCenterBinding;
    public DialogFindLocationBinding coordinateDialogBinding;
    public PhotoDialogBinding photoDialogBinding;
    public PhotoViewModel mapViewModel;
    public FileViewModel trackViewModel;
    public ElevationSource elevationSource;
    public RouteClient elevationProvider;

    // Views of the page besides the bound ones.
    public View nextPhotoView;
    public View loadingView;
    public View progressBar;
    public View photoInfoView;
    public TextView zoomLevelView;
    public ImageView showMarkerView;
    public Dialog photoDialog;
    public AlertDialog pointDialog;
    public ListAdapterBase photoAdapter;
    public FragmentCallback taskCallback;

    // Markers, by what they show.
    public final ArrayList distanceMarkers = new ArrayList();
    public final ArrayList photoMarkerList = new ArrayList();
    public final ArrayList photoMarkers = new ArrayList();
    public final ArrayList photoClusterMarkers = new ArrayList();
    public ArrayList photoItems = new ArrayList();
    public final ArrayList coordinateMarkers = new ArrayList();
    public final ArrayList pendingMarkers = new ArrayList();
    public final ArrayList pendingLocations = new ArrayList();
    public final ArrayList highlightMarkers = new ArrayList();
    public final ArrayList pointMarkers = new ArrayList();
    public final ArrayList arrowMarkerList = new ArrayList();
    public final ArrayList trackpointMarkers = new ArrayList();
    public final ArrayList waypointMarkers = new ArrayList();
    public final ArrayList comPointMarkers = new ArrayList();
    public final ArrayList gpxMarkers = new ArrayList();
    public final ArrayList flagMarkers = new ArrayList();
    public ArrayList currentFlagMarkers = new ArrayList();
    public final ArrayList spareMarkers = new ArrayList();
    public final ArrayList waypointHolders = new ArrayList();
    public ArrayList circleOverlays;
    public ArrayList gridLabels;
    /**
     * Photo/waypoint marker icons: one IconGenerator per fragment, the inflated marker layout with
     * its title and photo views, and the last bitmap made from it.
     */
    public com.google.maps.android.ui.IconGenerator iconGenerator;
    public View markerLayout;
    public TextView markerTitleView;
    public ImageView photoIconView;
    public android.graphics.Bitmap markerBitmap;
    public MapMarker directionMarker;
    public MapMarker auxMarker;
    public MapMarker deleteMarker;
    public MapMarker selectedMarker;
    public MapMarker positionMarker;
    public MapMarkerHandle startMarker;
    public int gpxMarkerCount;
    public boolean comPointsHidden;

    // Lines and shapes.
    public PolylineController distanceLine;
    public PolylineController recordLine;
    public PolylineController trackLine;
    public PolylineController routeLine;
    public final ArrayList mapOverlays = new ArrayList();
    public final ArrayList gpxLines = new ArrayList();
    public final ArrayList polygonEntries = new ArrayList();
    public CircleManager accuracyCircles;
    public GridOverlay gridOverlay;

    // Track, route and GPX data.
    public final ArrayList routePoints = new ArrayList();
    public final ArrayList pendingTrackPoints = new ArrayList();
    public final ArrayList tempLocations = new ArrayList();
    public final ArrayList trackPoints = new ArrayList();
    public final ArrayList trackLatLngs = new ArrayList();
    public final ArrayList gpxPoints = new ArrayList();
    public final ArrayList gpxTracks = new ArrayList();
    public final ArrayList routeSegments = new ArrayList();
    public final ArrayList routeElevations = new ArrayList();
    public ArrayList trackPointList = new ArrayList();
    public ArrayList pointTimes = new ArrayList();
    public ArrayList pendingPhotos = new ArrayList();
    /**
     * The undo history: addPendingPoint appends an UndoAction at the tail of the ArrayDeque it
     * holds, and a confirmed deleteRemovedTrackData clears it.
     */
    public final ActionStack pendingOperations = new ActionStack(15, new ArrayDeque());
    public LatLng pendingLocation;
    public LatLng cachedLocation;
    public double firstLatitude;
    public double firstLongitude;

    // Camera and location.
    public int currentZoom = 16;
    public boolean rotationLocked;
    public boolean autoFollow;
    public Location currentLocation;
    public double currentLatitude;
    public double currentLongitude;
    /**
     * Both fields stay 0 until updateMyLocation finds a fix, and saveLocationAndCenter and
     * setFollowMode move the camera only when both are non-zero.
     */
    public double targetLatitude;
    public double targetLongitude;
    public Bitmap markerIcon;
    public long lastTime;

    // The map drawn under the tracks: an online source or an offline file.
    public String mapType = "MAP_TYPE_NORMAL";
    public String mapFile = "MAP_TYPE_NORMAL";
    public TileOverlayHandle tileOverlay;
    public TileOverlayHandle offlineOverlay;

    /**
     * Bound to the main looper, so the recorder task runs on the UI thread, where the line may be
     * changed.
     */
    public final Handler recorderHandler = new Handler(Looper.getMainLooper());
    /** Redraws the recorded track from the database while the recorder runs, once a minute. */
    public final Runnable trackRecorderTask = new Runnable() {
        @Override
        public void run() {
            drawRecordedTrack();
            // The task reposts itself only while the work named track_recorder is scheduled, so
            // the loop ends on its own once recording stops. onPause removes any pending run.
            if (NativeAdUtils.isWorkScheduled(requireContext(), "track_recorder")) {
                MapFragment.this.recorderHandler.postDelayed(this, 60000L);
            }
        }
    };

    public ActivityResultLauncher photoLauncher;
    public ActivityResultLauncher documentLauncher;
    public ActivityResultLauncher trackLauncher;
    public ActivityResultLauncher permissionLauncher;
    public LocationManager locationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appResources = getResources();
        // Both view models are scoped to the activity, so other pages of the same activity observe
        // and post the same LiveData values.
        this.mapViewModel = (PhotoViewModel) new ViewModelProvider(requireActivity()).get(PhotoViewModel.class);
        this.trackViewModel = (FileViewModel) new ViewModelProvider(requireActivity()).get(FileViewModel.class);
        this.elevationSource = new ElevationSource(requireContext());
        this.elevationProvider = this.elevationSource.client;
        // Deleting a photo asks the user through the media store, as does a document written
        // elsewhere; the camera and the photo picker bring photos for the current track.
        this.photoLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultHandler(this, 1)::onActivityResult);
        this.documentLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultHandler(this, 1)::onActivityResult);
        this.trackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 2)::onActivityResult);
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(this, 0)::onActivityResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.activity = requireActivity();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_map, container, false);
        // The included panels are bound first, so that the page's binding skips their tagged views.
        this.tripPlanningBinding = new DistanceCardBinding(root.findViewById(R.id.tripPlanning));
        this.trackEditingBinding = new TrackInfoBinding2(root.findViewById(R.id.trackEditing));
        this.mapCenterBinding = new LegendPanel(root.findViewById(R.id.mapCenter));
        this.mapBinding = new FragmentMapBinding(root);
        this.nextPhotoView = root.findViewById(R.id.ivNextPhoto);
        this.loadingView = root.findViewById(R.id.llLoading);
        this.progressBar = this.mapBinding.progressBar;
        this.zoomLevelView = (TextView) root.findViewById(R.id.tvZoomLevel);
        this.showMarkerView = (ImageView) root.findViewById(R.id.ivShowMarker);
        // The photo dialog layout is inflated once, without a parent, and kept for the dialogs
        // opened later.
        this.photoDialogBinding = (PhotoDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_photo, null, false);
        this.taskCallback = new FragmentCallback(17, this);
        // The MapView must receive onCreate with the saved state before the lifecycle calls
        // forwarded below. The map itself arrives asynchronously, so googleMap stays null until
        // setupMap runs.
        MapView mapView = this.mapBinding.mapView;
        mapView.onCreate(savedInstanceState);
        mapView.getExtendedMapAsync(this);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page's controls.
        click(view.findViewById(R.id.ivCenter), new TrackMapAction(this, 0));
        click(view.findViewById(R.id.ivFindLocation), new TrackMapAction(this, 1));
        click(view.findViewById(R.id.ivDistance), new TrackMapAction(this, 2));
        click(view.findViewById(R.id.ivMyLocation), new TrackMapAction(this, 28));
        click(this.showMarkerView, new MapControlClickHandler(this, 12));
        click(this.mapBinding.addMarker, new MapControlClickHandler(this, 4));
        // Sharing needs a fix, and with none the tap does nothing. The accuracy and time are taken
        // from the footer views, so the shared text matches what is on screen.
        click(this.mapBinding.sharePosition, v -> {
            if (this.currentLocation != null) {
                new AppUtils(requireActivity(), false).shareLocation(this.mapBinding.accuracyInfo.getText().toString(),
                        String.valueOf(this.currentLocation.getLatitude()), String.valueOf(this.currentLocation.getLongitude()),
                        this.mapBinding.dateTimeInfo.getText().toString());
            }
            return kotlin.Unit.INSTANCE;
        });
        click(this.nextPhotoView, v -> {
            showNextPhoto();
            return kotlin.Unit.INSTANCE;
        });
        // Trip planning: add or undo a point, the routing help and closing the panel.
        click(this.tripPlanningBinding.addPointLayout, new TrackMapAction(this, 5));
        click(this.tripPlanningBinding.removePointLayout, new TrackMapAction(this, 6));
        click(this.tripPlanningBinding.closeLayout, new MapControlClickHandler(this, 10));
        click(this.tripPlanningBinding.iconView, new MapControlClickHandler(this, 11));
        this.tripPlanningBinding.checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(2, this));
        // Track editing: undo, drop the removed points, take or pick photos, route warning.
        click(this.trackEditingBinding.undoButton, new TrackMapAction(this, 3));
        click(this.trackEditingBinding.deleteButton, new TrackMapAction(this, 4));
        click(this.trackEditingBinding.cameraButton, new MapControlClickHandler(this, 8));
        click(this.trackEditingBinding.galleryButton, new MapControlClickHandler(this, 9));
        click(this.trackEditingBinding.routeButton, new MapControlClickHandler(this, 6));

        PhotoViewModel model = this.mapViewModel;
        observe(model.trackPreview, new TrackMapAction(this, 7));
        observe(model.locationSettingsOk, new TrackMapAction(this, 8));
        observe(model.clearTrackRequested, new TrackMapAction(this, 9));
        observe(model.photoPoints, new TrackMapAction(this, 10));
        observe(model.selectedLocation, new TrackMapAction(this, 11));
        observe(model.showOfflineOverlay, new TrackMapAction(this, 12));
        observe(model.recordingResumed, new TrackMapAction(this, 13));
        observe(model.routePlanningStarted, new TrackMapAction(this, 14));
        observe(model.gpxUri, new TrackMapAction(this, 15));
        observe(model.trackingActive, new TrackMapAction(this, 16));
        observe(model.volumeZoom, new TrackMapAction(this, 17));
        observe(model.loadTrack, new TrackMapAction(this, 18));
        observe(model.loadTrack, value -> {
            // Only Boolean.TRUE loads a track; false or null is ignored, so the stream can be
            // reset without reloading.
            if (Boolean.TRUE.equals(value)) {
                loadStoredTrack();
            }
            return kotlin.Unit.INSTANCE;
        });
        observe(model.deleteRequest, new TrackMapAction(this, 19));
        observe(model.exportedFile, new TrackMapAction(this, 20));
        observe(model.screenshotRequested, new TrackMapAction(this, 21));
        observe(model.refreshEvent, new TrackMapAction(this, 22));
        observe(model.trackWorkerId, new TrackMapAction(this, 23));
        observe(model.trackName, new TrackMapAction(this, 24));
        observe(model.recordingStarted, new TrackMapAction(this, 25));
        observe(model.selectedTrackIndex, new TrackMapAction(this, 26));
        observe(model.selectedIndex, new TrackMapAction(this, 27));
        observe(model.coordinatesChanged, new TrackMapAction(this, 29));
        observe(model.mapSelected, new MapControlClickHandler(this, 1));
        observe(model.offlineOverlayPath, value -> {
            // A null path is skipped, so clearing offlineOverlayPath doesn't try to draw anything.
            if (value != null) {
                new MapControlClickHandler(this, 2).invoke(value);
            }
            return kotlin.Unit.INSTANCE;
        });
        observe(model.locationChanged, value -> {
            // Anything other than Boolean.TRUE, null included, turns follow mode off.
            setFollowMode(Boolean.TRUE.equals(value));
            return kotlin.Unit.INSTANCE;
        });
        AppUtils.requestLocationUpdates(requireActivity());
    }

    private static void click(View view, Action action) {
        // Views absent from this layout come back null from findViewById and are skipped instead
        // of failing.
        if (view != null) {
            NativeAdUtils.setDebouncedClick(view, action);
        }
    }

    private void observe(LiveData data, Action action) {
        // The action is wrapped in a ViewObserver and registered against the view lifecycle owner,
        // so each subscription ends with the view and a new view subscribes again.
        data.observe(getViewLifecycleOwner(), new ViewObserver(action, 3));
    }

    @Override
    public void onStart() {
        super.onStart();
        this.mapBinding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapBinding.mapView.onResume();
        // A changed circle setting redraws the circle around the last known position.
        if (AppSession.circleChanged) {
            // The flag is reset before redrawing, so one settings change causes one redraw.
            AppSession.circleChanged = Boolean.FALSE;
            updateMyLocation();
        }
        if (NativeAdUtils.isWorkScheduled(requireContext(), "track_recorder")) {
            // Removing before posting keeps a single pending run, so returning to the page never
            // starts a second once-a-minute loop.
            this.recorderHandler.removeCallbacks(this.trackRecorderTask);
            this.recorderHandler.post(this.trackRecorderTask);
        }
    }

    @Override
    public void onPause() {
        this.mapBinding.mapView.onPause();
        // This pairs with the restart in onResume. The camera is saved here, while the map still
        // exists and before super.onPause runs.
        this.recorderHandler.removeCallbacks(this.trackRecorderTask);
        saveCameraPosition();
        super.onPause();
    }

    @Override
    public void onStop() {
        this.mapBinding.mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (this.locationManager != null) {
            // Location updates are removed before the map view is destroyed, so no fix is
            // delivered to a page whose map is gone.
            this.locationManager.removeUpdates(this);
        }
        this.mapBinding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        this.mapBinding.mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mapBinding is only set once onCreateView has run, and the check covers a state save
        // before that.
        if (this.mapBinding != null) {
            this.mapBinding.mapView.onSaveInstanceState(outState);
        }
    }

    // Contexts and resources as the callbacks ask for them; all need the page to be attached.

    public boolean isAttached() {
        // The drawing methods check this before calling requireContext or requireActivity, which
        // throw when the page is detached.
        return isAdded() && getActivity() != null;
    }

    public boolean isActive() {
        return isResumed();
    }

    public FragmentActivity getActivityContext() {
        return requireActivity();
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public FragmentActivity getHostContext() {
        return requireActivity();
    }

    public FragmentActivity requireActivityContext() {
        return requireActivity();
    }

    public FragmentActivity requireHostActivity() {
        return requireActivity();
    }

    public Context requireHostContext() {
        return requireContext();
    }

    public Context getAppContext() {
        return requireContext().getApplicationContext();
    }

    public Context obtainContext() {
        return requireContext();
    }

    public Resources requireResources() {
        return requireContext().getResources();
    }

    private MapDelegateWrapper map() {
        // setupMap always stores a MapDelegateWrapper, so the cast holds once the map is ready.
        // Before that googleMap is null, and callers must check it first.
        return (MapDelegateWrapper) this.googleMap;
    }

    private CircleBinder renderer() {
        // The wrapper's delegate target is cast to CircleBinder; listener registration, the
        // my-location layer and the camera position all go through it.
        return (CircleBinder) map().delegate.target;
    }

    /**
     * The map is ready: the fragment's listeners and info windows are set up, the camera returns to
     * where it was left, the chosen map is drawn and the recorded track, photos and location
     * follow.
     */
    public void setupMap(MapDelegateWrapper map) {
        // googleMap is set first, because every other drawing method returns early while it is
        // null and the calls below go through map() and renderer().
        this.googleMap = map;
        map.projection = new InfoWindowHolder(this);
        CircleBinder renderer = renderer();
        // The numbers pick the renderer's listener slot. Each registered object calls back into
        // this fragment, and the third also gets the map's polygon list.
        renderer.setListener(30, new MapListenerStub2(new MultiTaskHelper(0, this, map)));
        EditorWrapper closeHolder = new EditorWrapper(0, false);
        closeHolder.fragment = this;
        closeHolder.delegate = map;
        renderer.setListener(37, new MapListenerStub2(closeHolder));
        renderer.setListener(36, new MapListenerStub2(new TaskHolder(0, this, map.polygons)));
        renderer.setListener(34, new MapListener(this, 0));
        renderer.setListener(39, new MapListener(this, 1));
        renderer.setListener(40, new MapListener(this, 2));
        // Order matters: the camera and base map come back before the four lines are made. The
        // lines must exist before drawRecordedTrack, which returns early without recordLine.
        restoreCameraPosition();
        restoreMap();
        // z-indexes stack the lines: recorded track 900, loaded track 950, route 980 and planned
        // distance 990 on top.
        this.recordLine = addLine(AppSession.preferences.getInt("color_track", Color.RED), 900.0F);
        this.trackLine = addLine(Color.BLUE, 950.0F);
        this.distanceLine = addLine(Color.MAGENTA, 990.0F);
        this.routeLine = addLine(Color.GREEN, 980.0F);
        this.accuracyCircles = new CircleManager(map);
        if (AppSession.preferences.getBoolean("map_grid", false)) {
            this.gridOverlay = new GridOverlay(map, requireContext(), true, 8.0F, 2.0F, Color.DKGRAY, Color.BLACK, false, "");
        }
        // Without fine or coarse permission, the my-location layer and location updates are
        // skipped; initLocationProviders checks the permission again itself.
        if (hasLocationPermission()) {
            renderer.setMyLocationEnabled(true);
            initLocationProviders();
        }
        drawRecordedTrack();
        refreshClusters(true, AppSession.preferences.getBoolean("show_photo", true));
        // A file shared into the app is imported once the map can draw it. importSharedFile resets
        // intentScheme, so a later setupMap won't import it again.
        if ("ACTION_VIEW".equals(intentScheme) && sharedFileName != null) {
            importSharedFile();
        }
    }

    private PolylineController addLine(int color, float zIndex) {
        ViewHolderAdapter options = new ViewHolderAdapter(17);
        PolylineOptions data = (PolylineOptions) options.value;
        data.color = color;
        // track_width is stored as a string preference and parsed here, so the default "10" gives
        // width 10.0.
        data.width = Float.parseFloat(AppSession.preferences.getString("track_width", "10"));
        data.zIndex = zIndex;
        return map().addPolyline(options);
    }

    private boolean hasLocationPermission() {
        // Either a fine or a coarse grant is enough. getLastKnownLocation and
        // requestLocationUpdates are only called after this check passes.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The camera saved when the page was last left (LastMapInfo), or none. */
    private void restoreCameraPosition() {
        // LastMapInfo is one systemConfig row whose _FLAG column holds JSON such as
        // {"latitude":25.03,"longitude":121.56,"zoom":14}.
        Cursor cursor = TrackDatabase.getWritableDatabase2(requireContext()).query("systemConfig", new String[]{"_FLAG"},
                "_FLAGNAME = ?", new String[]{"LastMapInfo"}, null, null, null);
        try {
            // No stored row leaves the camera and zoom untouched. A row missing latitude or
            // longitude throws JSONException, which is only printed, and by then a stored zoom has
            // already been applied to currentZoom.
            if (cursor.moveToFirst()) {
                JSONObject info = new JSONObject(cursor.getString(0));
                this.currentZoom = info.optInt("zoom", this.currentZoom);
                moveCamera(new LatLng(info.getDouble("latitude"), info.getDouble("longitude")), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
    }

    /** Saves the camera as LastMapInfo, where the next start returns to. */
    public void saveCameraPosition() {
        if (this.googleMap == null || !isAttached()) {
            return;
        }
        CameraPosition position = renderer().getCameraPosition();
        if (position == null) {
            return;
        }
        try {
            JSONObject info = new JSONObject();
            info.put("latitude", position.target.latitude);
            info.put("longitude", position.target.longitude);
            // The zoom is cut to an int, so 15.8 is saved as 15, matching the int currentZoom it
            // is later restored into.
            info.put("zoom", (int) position.zoom);
            TrackDatabase.saveLastMapInfo(requireContext(), info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void moveCamera(LatLng target, boolean animate) {
        if (this.googleMap == null || target == null) {
            return;
        }
        // The camera always takes currentZoom with bearing 0 and tilt 0, so every move also resets
        // rotation and tilt.
        ViewHolderAdapter update = CameraUpdates.newCameraPosition(new CameraPosition(target, this.currentZoom, 0.0F, 0.0F));
        // animate true glides to the target; false jumps there, as restoreCameraPosition does at
        // start.
        if (animate) {
            map().animateCamera(update);
        } else {
            map().moveCamera(update);
        }
    }

    /** Saves where the camera is and centres it on the user's position, when one is known. */
    public void saveLocationAndCenter() {
        saveCameraPosition();
        updateMyLocation();
        if (this.targetLatitude != 0.0 && this.targetLongitude != 0.0) {
            moveCamera(new LatLng(this.targetLatitude, this.targetLongitude), true);
        }
    }

    // Location.

    @SuppressLint("MissingPermission")
    public void initLocationProviders() {
        if (!hasLocationPermission()) {
            return;
        }
        this.locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        if (this.locationManager == null) {
            return;
        }
        // Registrations start from none, so after this only the providers requested below deliver
        // to this listener.
        this.locationManager.removeUpdates(this);
        // GPS and network fixes are each asked for when the device has that provider, at most
        // every 2000 ms and 1 m of movement. All fixes arrive on the main looper in
        // onLocationChanged.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (this.locationManager.getAllProviders().contains(provider)) {
                this.locationManager.requestLocationUpdates(provider, 2000L, 1.0F, this, Looper.getMainLooper());
            }
        }
        updateMyLocation();
    }

    /** Takes the newest known position as the target of the location button and the footer. */
    @SuppressLint("MissingPermission")
    public void updateMyLocation() {
        // The fix last delivered wins. Only when there is none is the newest last-known fix of any
        // provider taken, compared by getTime, so a time of 5000 beats one of 3000.
        Location location = this.currentLocation;
        if (location == null && this.locationManager != null && hasLocationPermission()) {
            for (String provider : this.locationManager.getAllProviders()) {
                Location last = this.locationManager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        }
        // With no fix at all nothing changes, and the target fields keep their old values (0 at
        // first).
        if (location != null) {
            this.currentLocation = location;
            this.targetLatitude = location.getLatitude();
            this.targetLongitude = location.getLongitude();
            this.currentLatitude = this.targetLatitude;
            this.currentLongitude = this.targetLongitude;
            // The fix is also published to AppSession.lastLocation for code outside this page.
            AppSession.lastLocation = location;
            showPositionInfo(location);
            drawDistanceCircle(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    /**
     * The distance circle around the user's position: radius from the circle_distance setting
     * ("99999" draws none), colour from circle_color, labelled with its radius. circleOverlays
     * keeps its label markers, which marker taps pass over.
     */
    public void drawDistanceCircle(LatLng center) {
        if (this.accuracyCircles == null) {
            return;
        }
        ArrayList circles = new ArrayList();
        // The radius setting is a string parsed as a double, e.g. "500" gives 500.0. With "99999"
        // an empty list is passed, and circleOverlays still takes whatever addCircles returns.
        String distance = AppSession.getCircleDistance();
        if (!"99999".equals(distance)) {
            int color = AppSession.preferences.getInt("circle_color", Color.BLUE);
            circles.add(new CircleData(Double.parseDouble(distance), "", color, 0, 10.0F, true, new LatLng(0.0, 0.0)));
        }
        this.circleOverlays = this.accuracyCircles.addCircles(center, circles);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The new fix is stored before updateMyLocation, so it wins over older last-known fixes.
        this.currentLocation = location;
        updateMyLocation();
        // rotationLocked suspends following even in follow mode, so the view stays where the user
        // left it.
        if (this.autoFollow && !this.rotationLocked) {
            moveCamera(new LatLng(location.getLatitude(), location.getLongitude()), true);
        }
    }

    /**
     * Left empty: only position changes are used by this page.
     */
    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    /** Fills the position footer: time, coordinates in each system, elevation and accuracy. */
    private void showPositionInfo(Location location) {
        FragmentMapBinding binding = this.mapBinding;
        // A fix that arrives while the page is detached is dropped, since the requireContext calls
        // below would throw.
        if (binding == null || !isAttached()) {
            return;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        binding.dateTimeInfo.setText(AppUtils.currentTimestamp());
        // Six decimal places in the default locale, e.g. 25.033964, 121.564468. A locale with a
        // decimal comma prints commas.
        binding.wgs84Info.setText(String.format(Locale.getDefault(), "%.6f, %.6f", lat, lng));
        binding.wgs84InfoDms.setText(new AppUtils(requireActivity(), false).formatCoordinates(lng, lat));
        // The same position is also shown in the TWD67 and TWD97 grid formats, chosen by the last
        // argument, and in UTM below.
        binding.twd67Info.setText(AppUtils.formatTwd97Coordinates(requireContext(), lng, lat, "67"));
        binding.twd97Info.setText(AppUtils.formatTwd97Coordinates(requireContext(), lng, lat, "97"));
        binding.utmInfo.setText(AppUtils.formatUtm(lng, lat));
        binding.elevationInfo.setText(AppUtils.formatHeight(requireContext(), location.getAltitude()));
        // Accuracy is rounded to whole metres, so 4.6 is shown as "5 m".
        binding.accuracyInfo.setText(String.format(Locale.getDefault(), "%.0f m", location.getAccuracy()));
    }

    /** Follow mode keeps the camera on the user's position as it changes. */
    public void setFollowMode(boolean follow) {
        // Turning follow off only clears the flag. Turning it on also refreshes the fix and
        // centres on it when both target coordinates are non-zero.
        this.autoFollow = follow;
        if (follow) {
            updateMyLocation();
            if (this.targetLatitude != 0.0 && this.targetLongitude != 0.0) {
                moveCamera(new LatLng(this.targetLatitude, this.targetLongitude), true);
            }
        }
    }

    /** The location button with follow mode off: turns it on and asks the activity's menu to show it. */
    public void onLocationToggle() {
        // The state lives in AppSession so other screens read the same value. Posting it to
        // locationChanged reaches setFollowMode through the observer set in onViewCreated.
        AppSession.followLocation = !AppSession.followLocation;
        this.mapViewModel.locationChanged.setValue(AppSession.followLocation);
    }

    // The recorded track.

    /** Draws the points recorded so far for the current track (trackInfo rows under shownTrackId). */
    public void drawRecordedTrack() {
        // recordLine is checked because setupMap creates it only after the map is set, and the
        // recorder task can run before that.
        if (this.googleMap == null || !isAttached() || this.recordLine == null) {
            return;
        }
        ArrayList points = readTrackPoints(String.valueOf(AppSession.shownTrackId));
        // The final list is refilled in place rather than replaced, so any holder of it sees the
        // new points.
        this.trackPoints.clear();
        this.trackPoints.addAll(points);
        this.recordLine.setPoints(points);
    }

    private ArrayList readTrackPoints(String trackId) {
        ArrayList points = new ArrayList();
        Cursor cursor = TrackDatabase.queryTrackInfo(requireContext(), trackId);
        // Column indexes are looked up once; positions are read as text and parsed row by row, and
        // the line follows the order the query returns.
        int lng = cursor.getColumnIndex("_LNG");
        int lat = cursor.getColumnIndex("_LAT");
        while (cursor.moveToNext()) {
            try {
                points.add(new LatLng(Double.parseDouble(cursor.getString(lat)), Double.parseDouble(cursor.getString(lng))));
            } catch (NumberFormatException e) {
                // A row without a readable position is left out of the line.
            }
        }
        cursor.close();
        return points;
    }

    /** Loads the stored track chosen in the track list (AppSession.selectedTrackId) onto the map. */
    public void loadStoredTrack() {
        // trackRequested is a one-shot flag, cleared before loading, so a repeated loadTrack value
        // won't load the same track twice.
        if (this.googleMap == null || !AppSession.trackRequested) {
            return;
        }
        AppSession.trackRequested = false;
        loadArrowMarkers(AppSession.selectedTrackId, null);
    }

    /**
     * Loads the track with the given id onto the map: BackgroundTask 17 builds its line and markers
     * off the main thread, and MapTaskRunnable 18 draws them here. With a target, the camera moves
     * there (the place of an undone edit) rather than to the track's first point.
     */
    public void loadArrowMarkers(long trackId, LatLng target) {
        if (this.googleMap == null || !isAttached()) {
            return;
        }
        // The marker views are inflated here on the main thread before the work moves to a new
        // thread.
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View flag = inflater.inflate(R.layout.view_arrow_marker, null);
        MarkerRequest request = new MarkerRequest(requireContext(), inflater.inflate(R.layout.marker_background, null), trackId,
                new MarkerViewHolder(flag, (ImageView) flag.findViewById(R.id.arrow)));
        // request.request is set before the thread starts, so the background task sees it from its
        // first step.
        request.request = new TrackLoadRequest(this, trackId, target);
        new Thread(new BackgroundTask(17, request)).start();
    }

    /**
     * Adds a waypoint at the position, for the track with the given id: its height is looked up off
     * the main thread (MapTaskRunnable 23), then WaypointCreator stores the row, adds the marker and
     * opens its dialog.
     */
    public void addMarkerAt(long trackId, LatLng position, float accuracy) {
        // Each call starts its own thread, so several waypoints added quickly run their height
        // lookups at the same time.
        ElevationRequest request = new ElevationRequest(this.elevationSource, position.latitude, position.longitude);
        new Thread(new MapTaskRunnable(23, request, new WaypointCreator(this, new double[1], position, trackId, accuracy))).start();
    }

    /** Records an edit that can be undone: type 1 track points, 2 waypoints, 3 waypoint photos. */
    public void addPendingPoint(int type, long actionId, LatLng position) {
        ((ArrayDeque) this.pendingOperations.items).addLast(new UndoAction(type, actionId, position));
        // Each edit goes to the deque's tail. The undo button is only enabled when the editing
        // panel is bound.
        if (this.trackEditingBinding != null) {
            this.trackEditingBinding.setUndoEnabled(true);
        }
    }

    /**
     * Drops the rows marked deleted by edits of the current track; with confirm, the editing panel
     * closes and the undo history is cleared.
     */
    public void deleteRemovedTrackData(boolean confirm) {
        // Only rows of the shown track marked _DELETED = 1 are removed, from both the point and
        // waypoint tables, and they are gone from the database after this.
        String track = String.valueOf(AppSession.shownTrackId);
        android.database.sqlite.SQLiteDatabase db = TrackDatabase.getWritableDatabase2(requireContext());
        db.delete("trackInfo", "_TRACK = ? AND _DELETED = 1", new String[]{track});
        db.delete("trackWpt", "_TRACK = ? AND _DELETED = 1", new String[]{track});
        if (confirm) {
            ((ArrayDeque) this.pendingOperations.items).clear();
            this.trackEditingBinding.setUndoEnabled(false);
            this.trackEditingBinding.container.setVisibility(View.GONE);
        }
        // The line is redrawn from the database, so it shows exactly the points that remain.
        drawRecordedTrack();
    }

    /** Shows the dialog of a waypoint marker (its name, position and photos). */
    public void showWaypointDialog(MapMarker marker) {
        // The marker is kept as selectedMarker for actions started from the floating button made
        // visible here.
        this.selectedMarker = marker;
        marker.select();
        this.mapBinding.fab.setVisibility(View.VISIBLE);
    }

    /** Removes the waypoint markers (and, with flags, the track point markers too). */
    public void clearMarkers(boolean trackPoints, boolean waypoints) {
        // Each marker is removed from the map before its list is cleared, so none stays drawn
        // without a reference.
        if (waypoints) {
            for (Object marker : this.waypointMarkers) {
                ((MapMarker) marker).remove();
            }
            this.waypointMarkers.clear();
        }
        if (trackPoints) {
            for (Object marker : this.trackpointMarkers) {
                ((MapMarker) marker).remove();
            }
            this.trackpointMarkers.clear();
        }
    }

    /**
     * Re-applies the waypoint and com-point visibility settings to the loaded track's markers, and
     * puts a fresh track line on the map (Clear track removes it).
     */
    public void updateTrackLayers() {
        // The old line is removed and a new one made with the current colour setting, so a changed
        // track colour applies. recordLine is null until setupMap.
        if (this.recordLine != null) {
            this.recordLine.remove();
            this.recordLine = addLine(AppSession.preferences.getInt("color_track", Color.RED), 900.0F);
        }
        boolean show = AppSession.getShowMarker();
        for (Object marker : this.waypointMarkers) {
            ((MapMarker) marker).setVisible(show);
        }
        for (Object point : this.comPointMarkers) {
            // Each com-point entry wraps its marker; an entry without a marker yet is skipped.
            MapMarker marker = (MapMarker) ((ComPointMarker) point).getMarker();
            if (marker != null) {
                marker.setVisible(!this.comPointsHidden);
            }
        }
    }

    /** Removes the lines and markers of the GPX file shown before. */
    public void resetGpxLayers() {
        for (Object line : this.gpxLines) {
            ((PolylineController) line).remove();
        }
        this.gpxLines.clear();
        for (Object marker : this.gpxMarkers) {
            ((MapMarker) marker).remove();
        }
        this.gpxMarkers.clear();
        // The point and track data are cleared too, so the next file starts from empty lists.
        this.gpxPoints.clear();
        this.gpxTracks.clear();
    }

    /** Removes every loaded track line, polygon and overlay marker. */
    public void clearAllOverlays() {
        for (Object line : this.mapOverlays) {
            ((PolylineController) line).remove();
        }
        this.mapOverlays.clear();
        for (Object entry : this.polygonEntries) {
            PolygonEntry polygon = (PolygonEntry) entry;
            // Each polygon is removed through the map of the registry that drew it.
            polygon.registry.map.remove(polygon.polygon);
        }
        this.polygonEntries.clear();
        for (Object marker : this.highlightMarkers) {
            ((MapMarker) marker).remove();
        }
        this.highlightMarkers.clear();
        resetGpxLayers();
        // trackPointCounts is static, so clearing it here empties it for every page instance.
        trackPointCounts.clear();
    }

    /** Shows direction arrows along the loaded track overlay at the index. */
    public void showTrackArrow(Integer index) {
        // Earlier arrows are removed first, so only one overlay shows arrows at a time.
        for (Object marker : this.highlightMarkers) {
            ((MapMarker) marker).remove();
        }
        this.highlightMarkers.clear();
        // index must be a valid position in mapOverlays, or get throws.
        List points = ((PolylineController) this.mapOverlays.get(index)).getPoints();
        // About 20 arrows per track: step is the point count divided by 20, at least 1. For
        // example, 205 points give step 10 and arrows at points 10, 20 … 200, while 15 points give
        // step 1 and an arrow at every point after the first.
        int step = Math.max(1, points.size() / 20);
        for (int i = step; i < points.size(); i += step) {
            LatLng from = (LatLng) points.get(i - 1);
            LatLng to = (LatLng) points.get(i);
            MarkerOptionsBuilder options = new MarkerOptionsBuilder();
            options.data.position = to;
            options.data.flat = true;
            options.data.anchorV = 0.5F;
            // The bearing is atan2 of the longitude change over the latitude change, so 0° points
            // north and 90° east. Flat markers lie on the map and keep that bearing as it rotates.
            options.data.rotation = (float) Math.toDegrees(Math.atan2(to.longitude - from.longitude, to.latitude - from.latitude));
            options.data.icon = BitmapUtils.fromResource(R.drawable.ic_navigation_arrow);
            MapMarkerHandle marker = map().addMarker(options);
            marker.setVisible(true);
            this.highlightMarkers.add(marker);
        }
        // An empty line leaves the camera where it is.
        if (!points.isEmpty()) {
            moveCamera((LatLng) points.get(0), true);
        }
    }

    // Trip planning.

    public void showStartMarker(LatLng position) {
        // Only one start marker exists at a time; the previous one is removed first.
        if (this.startMarker != null) {
            this.startMarker.remove();
        }
        MarkerOptionsBuilder options = new MarkerOptionsBuilder();
        options.data.position = position;
        options.data.icon = BitmapUtils.fromResource(R.drawable.start);
        this.startMarker = map().addMarker(options);
        this.startMarker.setVisible(true);
    }

    /** Distance and climbs of the planned points, in the trip planning panel. */
    public void computeTrackRoute() {
        double distance = 0.0;
        double up = 0.0;
        double down = 0.0;
        // Segment lengths in metres come from Location.distanceBetween and are summed; fewer than
        // two points give 0.
        for (int i = 1; i < this.routePoints.size(); i++) {
            LatLng a = (LatLng) this.routePoints.get(i - 1);
            LatLng b = (LatLng) this.routePoints.get(i);
            float[] result = new float[1];
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result);
            distance += result[0];
        }
        // Climbs come from consecutive elevations: rises add to up and drops to down. For example,
        // 100, 130, 110, 150 gives up 30 + 40 = 70 and down 20.
        for (int i = 1; i < this.pendingTrackPoints.size(); i++) {
            double step = ((Number) this.pendingTrackPoints.get(i)).doubleValue() - ((Number) this.pendingTrackPoints.get(i - 1)).doubleValue();
            if (step > 0) {
                up += step;
            } else {
                down -= step;
            }
        }
        updateTrackStats(new TripPlanningInfo(distance, up, down));
    }

    public void updateTrackStats(TripPlanningInfo info) {
        DistanceCardBinding binding = this.tripPlanningBinding;
        // Metres become kilometres with two decimals, so 12345 m shows as 12.35 km in the default
        // locale.
        binding.distanceText.setText(String.format(Locale.getDefault(), "%.2f km", info.getDistance() / 1000.0));
        binding.eleUpText.setText(AppUtils.formatHeight(requireContext(), info.getElevationUp()));
        binding.eleDownText.setText(AppUtils.formatHeight(requireContext(), info.getElevationDown()));
    }

    /**
     * Redraws the planned line (a fresh one: a new plan removes it) and the point markers after
     * points were added or undone.
     */
    public void resetRouteState() {
        for (Object marker : this.distanceMarkers) {
            ((MapMarker) marker).remove();
        }
        this.distanceMarkers.clear();
        // The line is replaced rather than updated, and only once setupMap has made one. Undo
        // stays enabled only while planned points remain.
        if (this.distanceLine != null) {
            this.distanceLine.remove();
            this.distanceLine = addLine(Color.MAGENTA, 990.0F);
            this.distanceLine.setPoints(this.routePoints);
        }
        this.tripPlanningBinding.removePointLayout.setEnabled(!this.routePoints.isEmpty());
    }

    /** The route from BRouter was drawn; the planning stats follow it. */
    public void onRouteUpdated() {
        computeTrackRoute();
    }

    // Photos.

    /**
     * Removes the photo cluster markers and, when show is set and the photos aren't hidden
     * ("show_photo"), places one per photo place (a photoLatLong row with photos): title the place
     * id, snippet its altitude. rebuild reads the places again.
     */
    public void refreshClusters(boolean rebuild, boolean show) {
        for (Object marker : this.photoClusterMarkers) {
            ((MapMarker) marker).remove();
        }
        this.photoClusterMarkers.clear();
        // Removal happens before every check, so a call with show false just clears the photo
        // markers from the map.
        if (!show || !AppSession.preferences.getBoolean("show_photo", true) || this.googleMap == null || !isAttached()) {
            return;
        }
        // Only places referenced by some photoInfo row are read, so a place whose photos were all
        // deleted gets no marker.
        Cursor cursor = TrackDatabase.getWritableDatabase2(requireContext()).query("photoLatLong", new String[]{"_ID", "_LAT", "_LNG", "_ALTITUDE"},
                "_ID IN (SELECT _LATLONG FROM photoInfo)", null, null, null, null);
        while (cursor.moveToNext()) {
            try {
                MarkerOptionsBuilder options = new MarkerOptionsBuilder();
                options.data.position = new LatLng(Double.parseDouble(cursor.getString(1)), Double.parseDouble(cursor.getString(2)));
                // The title holds the row's _ID, and the snippet holds the altitude printed again
                // as a double, so "812" becomes "812.0".
                options.data.title = String.valueOf(cursor.getLong(0));
                options.data.snippet = String.valueOf(Double.parseDouble(cursor.getString(3)));
                options.data.icon = BitmapUtils.fromResource(R.drawable.ic_photo_marker);
                MapMarkerHandle marker = map().addMarker(options);
                marker.setVisible(true);
                this.photoClusterMarkers.add(marker);
            } catch (NumberFormatException e) {
                // A place without a readable position or altitude is not marked.
            }
        }
        cursor.close();
    }

    /** Reloads the photo places after photos were added (count tells how many). */
    public void loadTrackPhotos(String count) {
        refreshClusters(true, true);
    }

    /**
     * Index of the last photo shown; it starts at -1, so the first tap shows photo 0.
     */
    private int photoIndex = -1;

    /** Moves to the next photo marker, in turn. */
    public void showNextPhoto() {
        if (this.photoMarkers.isEmpty()) {
            return;
        }
        // The index wraps around, so with 3 photos it goes 0, 1, 2, 0. The choice is posted to
        // selectedIndex, and that stream's observer acts on it.
        this.photoIndex = (this.photoIndex + 1) % this.photoMarkers.size();
        this.mapViewModel.selectedIndex.setValue(this.photoIndex);
    }

    // Waypoint markers by zoom.

    /**
     * Draws the waypoint markers again as labels with their names, sized for the zoom: mode 0 those
     * of the shown track (photoMarkers), mode 1 those of the track being planned (photoMarkerList).
     */
    public void createTextMarkers(int zoom, int mode) {
        redrawWaypointMarkers(zoom, mode, true);
    }

    /** Draws the same waypoint markers again as the waypoint icon, with the name as their title. */
    public void createPhotoMarkers(int zoom, int mode) {
        redrawWaypointMarkers(zoom, mode, false);
    }

    private void redrawWaypointMarkers(int zoom, int mode, boolean labels) {
        // mode 0 picks photoMarkers, and any other value picks photoMarkerList.
        ArrayList markers = mode == 0 ? this.photoMarkers : this.photoMarkerList;
        if (this.googleMap == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        boolean visible = AppSession.getShowMarker();
        // Each marker is rebuilt: position, title, snippet and data are copied, the old marker is
        // removed and the new handle stored at the same index, so the list keeps its order.
        for (int i = 0; i < markers.size(); i++) {
            MapMarker old = (MapMarker) markers.get(i);
            MarkerOptionsBuilder options = new MarkerOptionsBuilder();
            options.data.position = old.getPosition();
            options.data.title = old.getTitle();
            options.data.snippet = old.getSnippet();
            options.tag = old.getData();
            String name = old.getTitle() == null ? "" : old.getTitle();
            // A marker with no title gets the waypoint icon even when labels are asked for.
            if (labels && !name.isEmpty()) {
                // Labels grow with the zoom, from 8 sp at zoom 10 and below to 16 sp from zoom 18.
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.BLACK);
                // Text size is zoom − 2, clamped to 8…16, times density. For example, zoom 14 on a
                // density-2.0 screen gives 12 × 2 = 24 px.
                paint.setTextSize(Math.max(8, Math.min(16, zoom - 2)) * density);
                int padding = (int) (4 * density);
                // The bitmap is the text width and line height plus 4 dp of padding on each side.
                // The baseline sits at padding − ascent, since ascent is negative.
                int width = (int) paint.measureText(name) + 2 * padding;
                int height = (int) (paint.descent() - paint.ascent()) + 2 * padding;
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawText(name, padding, padding - paint.ascent(), paint);
                options.data.icon = BitmapUtils.fromBitmap(bitmap);
            } else {
                options.data.icon = BitmapUtils.fromResource(R.drawable.ic_map_waypoints);
            }
            old.remove();
            MapMarkerHandle marker = map().addMarker(options);
            // Visibility follows the waypoint setting read at redraw time.
            marker.setVisible(visible);
            markers.set(i, marker);
        }
    }

    // Coordinates files.

    /** The list of coordinates files in the open save dialog; a new file is selected in it. */
    public Spinner coordinatesFileList;

    /**
     * Saves a point as a waypoint of a coordinates file, a track of type 2: the dialog lists those
     * files, makes a new one on request (UiActionHandler kind 3) and, on OK, stores the point with
     * its name, comment, elevation and the current UTC time in the chosen file.
     */
    public void showSaveCoordinateDialog(String title, String comment, LatLng position, Object elevation) {
        ArrayList files = new ArrayList();
        StateCell trackIds = new StateCell();
        trackIds.value = new ArrayList();
        // Names and ids are filled in step, so one spinner position indexes both. Both lists and
        // the adapter also go to the new-file handler below.
        for (Object record : TrackDatabase.listTracks(requireContext())) {
            files.add(((TrackRecord) record).getTrackName());
            ((ArrayList) trackIds.value).add(Long.valueOf(((TrackRecord) record).getTrackId()));
        }
        DialogSaveCoordinatesBinding binding = (DialogSaveCoordinatesBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_save_coordinates, null, false);
        ((TextView) binding.root.findViewById(R.id.tvCoordinatesName)).setText(title);
        Spinner list = (Spinner) binding.root.findViewById(R.id.spCoordinatesFile);
        ArrayAdapter adapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, files);
        list.setAdapter(adapter);
        this.coordinatesFileList = list;
        NativeAdUtils.setDebouncedClick(binding.root.findViewById(R.id.btNewCoordinatesFile), new UiActionHandler(this, trackIds, files, adapter, 3));
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.save_coordinates)
                .setView(binding.root)
                .setNegativeButton(R.string.dialog_cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    int index = list.getSelectedItemPosition();
                    // With no files the spinner reports position -1, which lands here and shows a
                    // toast instead of saving.
                    if (index < 0 || index >= files.size()) {
                        AppUtils.showToast(requireActivity(), getString(R.string.no_coordinates_file), "center");
                        return;
                    }
                    long trackId = ((Long) ((ArrayList) trackIds.value).get(index)).longValue();
                    // The time is written as UTC with a literal Z; Locale.US keeps the digits
                    // ASCII in any device language.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // A null elevation is stored as null, and any other value as its
                    // String.valueOf text.
                    TrackDatabase.insertWaypoint(requireContext(), trackId, title, position, elevation == null ? null : String.valueOf(elevation), comment, format.format(new Date()));
                    AppUtils.showToast(requireActivity(), getString(R.string.save), "center");
                })
                .show();
    }

    // Places and coordinates.

    /** Moves to the place and marks it with its name. */
    public void moveToGeoLocation(String name, LatLng position) {
        if (this.googleMap == null || position == null) {
            return;
        }
        MarkerOptionsBuilder options = new MarkerOptionsBuilder();
        options.data.position = position;
        options.data.title = name;
        MapMarkerHandle marker = map().addMarker(options);
        marker.setVisible(true);
        // Each call adds a new marker, and earlier places stay marked while coordinateMarkers
        // holds them.
        this.coordinateMarkers.add(marker);
        // Follow mode is turned off first; otherwise the next fix would move the camera away from
        // the place.
        setFollowMode(false);
        moveCamera(position, true);
    }

    /** The coordinates typed in the find-location dialog as latitude and longitude, or 0 for none. */
    public Double[] parseCoordinateInput() {
        return new Double[]{parseField(R.id.etLatitude), parseField(R.id.etLongitude)};
    }

    /** The degrees, minutes and seconds typed in the find-location dialog, as decimal degrees. */
    public Double[] parseDmsInput() {
        // Minutes and seconds are divided into degrees, so 25° 2' 3" gives 25 + 0.0333 + 0.000833
        // ≈ 25.0342. Empty fields count as 0.
        double lat = parseField(R.id.etLatDegree) + parseField(R.id.etLatMinute) / 60.0 + parseField(R.id.etLatSecond) / 3600.0;
        double lng = parseField(R.id.etLngDegree) + parseField(R.id.etLngMinute) / 60.0 + parseField(R.id.etLngSecond) / 3600.0;
        return new Double[]{lat, lng};
    }

    private double parseField(int id) {
        if (this.coordinateDialogBinding == null) {
            return 0.0;
        }
        // Each field is looked up by id in the dialog's root. A closed dialog, a missing or
        // non-EditText view, or empty or non-numeric text all read as 0.
        View field = this.coordinateDialogBinding.root.findViewById(id);
        if (!(field instanceof EditText)) {
            return 0.0;
        }
        try {
            return Double.parseDouble(((EditText) field).getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** Shows the parsed position in the dialog in every coordinate system. */
    public void updateCoordinateDialog(Double latitude, Double longitude) {
        // The result view is optional in the layout, and the parsed point is kept in
        // pendingLocation either way.
        TextView result = (TextView) this.coordinateDialogBinding.root.findViewById(R.id.tvCoordinateResult);
        if (result != null) {
            result.setText(new AppUtils(requireActivity(), false).formatCoordinates(longitude, latitude));
        }
        this.pendingLocation = new LatLng(latitude, longitude);
    }

    // The map drawn under the tracks.

    private void restoreMap() {
        SharedPreferences prefs = AppSession.preferences;
        // A value of 0 restores a file: the newest entry of the current maps under the app's map
        // folder, or else online_map taken as a path. A missing file falls back to the online type
        // below.
        if (prefs.getInt("last_map_type", 1) == 0) {
            String file = prefs.getString("online_map", null);
            List current = AppSession.getCurrentMaps();
            if (!current.isEmpty()) {
                // The last entry is taken, so a list [a.map, b.map] gives the app's external map
                // folder plus "/b.map".
                file = requireContext().getExternalFilesDir("map") + "/" + current.get(current.size() - 1);
            }
            if (file != null && new File(file).exists()) {
                new MapControlClickHandler(this, 2).invoke(file);
                return;
            }
        }
        String online = prefs.getString("online_map", "MAP_TYPE_NORMAL");
        // Only stored names starting with MAP_TYPE_ are passed on to setMapType.
        if (online.startsWith("MAP_TYPE_")) {
            setMapType(online);
        }
    }

    /** Draws a named online map (MAP_TYPE_*) from the map sources, or one of the renderer's own. */
    public void setMapType(String name) {
        if (this.googleMap == null) {
            return;
        }
        // Any online tile overlay is removed first, so at most one is drawn.
        if (this.tileOverlay != null) {
            this.tileOverlay.remove();
            this.tileOverlay = null;
        }
        this.mapType = name;
        this.mapFile = name;
        AppSession.setOnlineMap(name);
        switch (name) {
            case "MAP_TYPE_NORMAL":
                // These are the Google Maps SDK's own types: 1 normal, 2 satellite, 3 terrain, 4
                // hybrid. Type 0 (none) is used under tile overlays.
                map().setMapType(1);
                return;
            case "MAP_TYPE_SATELLITE":
                map().setMapType(2);
                return;
            case "MAP_TYPE_TERRAIN":
                map().setMapType(3);
                return;
            case "MAP_TYPE_HYBRID":
                map().setMapType(4);
                return;
            default:
                break;
        }
        String[] names = requireContext().getResources().getStringArray(R.array.map_types);
        String[] urls = requireContext().getResources().getStringArray(R.array.map_type_urls);
        // Other names are looked up in map_types and take the URL at the same index in
        // map_type_urls; a name found in neither draws nothing new.
        for (int i = 0; i < names.length && i < urls.length; i++) {
            if (names[i].equals(name)) {
                map().setMapType(0);
                addTileOverlay(urls[i]);
                setOsmContributorsVisible(false);
                return;
            }
        }
    }

    /** Draws the online map at the position of the list of map sources (custom or bundled). */
    public void selectMapFromList(Integer position) {
        if (this.googleMap == null) {
            return;
        }
        if (this.tileOverlay != null) {
            this.tileOverlay.remove();
            this.tileOverlay = null;
        }
        ArrayList sources = AppSession.getOnlineMapList();
        String name;
        String url;
        // Custom sources are used only with custom_online_map on and a position inside their list.
        // Otherwise the bundled maps and maps_url arrays give the name and URL, and a position
        // past either ends the call.
        if (AppSession.preferences.getBoolean("custom_online_map", false) && sources != null && position < sources.size()) {
            OnlineMapSource source = (OnlineMapSource) sources.get(position);
            name = source.getName();
            url = source.getUrl();
        } else {
            String[] names = requireContext().getResources().getStringArray(R.array.maps);
            String[] urls = requireContext().getResources().getStringArray(R.array.maps_url);
            if (position >= names.length || position >= urls.length) {
                return;
            }
            name = names[position];
            url = urls[position];
        }
        // last_map_type 1 marks an online map for restoreMap at the next start.
        AppSession.preferences.edit().putInt("last_map_type", 1).apply();
        this.mapType = name;
        this.mapFile = name;
        AppSession.setOnlineMap(name);
        map().setMapType(0);
        addTileOverlay(url);
        // The contributors notice is shown only when the URL contains "openstreetmap".
        setOsmContributorsVisible(url.contains("openstreetmap"));
        // mapChanged tells its observers which map is now shown.
        this.mapViewModel.mapChanged.setValue(name);
    }

    /** Tiles from a URL template with {x}, {y} and {z} (or {$x}, {$y}, {$z}). */
    private void addTileOverlay(String template) {
        // Tiles are requested at 256 × 256 px, the usual web map tile size.
        TileProvider provider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                // Placeholders in the {$x} style are first turned into {x}, then all three are
                // filled. For example, a template ending /{z}/{x}/{y}.png at x 3, y 5, zoom 4 ends
                // /4/3/5.png.
                String url = template.replace("{$x}", "{x}").replace("{$y}", "{y}").replace("{$z}", "{z}")
                        .replace("{x}", String.valueOf(x)).replace("{y}", String.valueOf(y)).replace("{z}", String.valueOf(zoom));
                try {
                    return new URL(url);
                } catch (MalformedURLException e) {
                    // A template that doesn't form a valid URL gives null, and the provider draws
                    // no tile there.
                    return null;
                }
            }
        };
        TileOptions options = new TileOptions();
        options.tileProvider = provider;
        this.tileOverlay = map().addTileOverlay(new MultiTypeHandler(30, options));
    }

    /** Draws an offline map file (mapsforge .map) as a tile overlay, on top of or instead of the map. */
    public void addOfflineMap(String type) {
        if (this.googleMap == null || this.mapFile == null) {
            return;
        }
        try {
            TileOptions options = new TileOptions();
            // mapFile is passed as the file path of the tile provider, and the overlay sits at z
            // 1, above the base map.
            options.tileProvider = new MapLayerController(requireContext(), this.mapFile);
            options.zIndex = 1.0F;
            this.offlineOverlay = map().addTileOverlay(new MultiTypeHandler(30, options));
            // The file joins AppSession's current maps only after its overlay is made, so
            // restoreMap only finds files that opened.
            AppSession.addCurrentMap(this.mapFile);
            updateOverlapLabel();
            this.mapViewModel.mapChanged.setValue(this.mapFile);
        } catch (RuntimeException e) {
            ErrorReporter.getInstance().report(e);
            AppUtils.showToast(requireActivity(), getString(R.string.track_content_issue), "center");
        }
    }

    public void removeOfflineOverlay() {
        if (this.offlineOverlay != null) {
            this.offlineOverlay.remove();
            this.offlineOverlay = null;
        }
    }

    /** The map title: the map shown, and the offline map drawn over it. */
    public void updateOverlapLabel() {
        // The title is the shown file's name plus any other offline overlay's name, e.g. base.map
        // + trails.map. The same path twice is shown once.
        String title = this.mapFile == null ? "" : new File(this.mapFile).getName();
        String overlay = (String) this.mapViewModel.offlineOverlayPath.getValue();
        if (overlay != null && !overlay.equals(this.mapFile)) {
            title = title + " + " + new File(overlay).getName();
        }
        this.mapBinding.mapTitle.setText(title);
    }

    /** The "© OpenStreetMap contributors" notice, required while OSM tiles are drawn. */
    public void setOsmContributorsVisible(boolean visible) {
        View notice = this.mapBinding.root.findViewById(R.id.tvOsmContributors);
        if (notice != null) {
            notice.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Sets how many markers are placed: all, only those in view (grouped), or clustered. */
    public void setLocationUpdates(boolean clustered, boolean grouped) {
        if (this.googleMap == null) {
            return;
        }
        RenderOptions options = new RenderOptions();
        options.clustered = clustered;
        // grouped applies only without clustering, so the two options are never both set.
        options.grouped = grouped && !clustered;
        map().setRenderOptions(options);
    }

    // Tracks from files.

    /** Imports a GPX, KML or KMZ track: content is the text itself when isText, else the file path. */
    public void importTrack(String content, boolean isText) {
        InputStream stream;
        try {
            // isText true wraps the string as UTF-8 bytes. Otherwise it is opened as a path, and a
            // missing file throws FileNotFoundException, which ends with a toast.
            stream = isText ? new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)) : new FileInputStream(content);
        } catch (IOException e) {
            AppUtils.showToast(requireActivity(), getString(R.string.gpx_not_found), "center");
            return;
        }
        // importing is set true before reading, and applyLoadedTracks sets it false when the
        // tracks come back.
        this.mapViewModel.importing.setValue(Boolean.TRUE);
        // The reader gets the stream and a DispatchHolder that leads its result back to this
        // fragment.
        new StreamReader(stream, new DispatchHolder(19, this));
    }

    private void importSharedFile() {
        // intentScheme is reset before importing so the shared file is opened once; sharedFileName
        // is read as a file path.
        intentScheme = "ACTION_MAIN";
        importTrack(sharedFileName, false);
    }

    /** Shows the details of the loaded GPX tracks on the track info page. */
    public static void showTrackDetails(MapFragment fragment, ArrayList steps, ArrayList tracks) {
        fragment.mapViewModel.gpxDetails.setValue(steps);
        fragment.mapViewModel.gpxItems.setValue(tracks);
    }

    /** The tracks of a loaded file: lines are drawn by the caller; the info page gets their details. */
    public static void applyLoadedTracks(MapFragment fragment, ArrayList steps, ArrayList tracks) {
        fragment.mapViewModel.importing.setValue(Boolean.FALSE);
        showTrackDetails(fragment, steps, tracks);
        // The first loaded line decides the camera: follow is turned off and the camera moves to
        // its first point. With no lines or no points the camera stays where it is.
        if (!fragment.mapOverlays.isEmpty()) {
            List points = ((PolylineController) fragment.mapOverlays.get(0)).getPoints();
            if (!points.isEmpty()) {
                fragment.setFollowMode(false);
                fragment.moveCamera((LatLng) points.get(0), true);
            }
        }
    }
}
