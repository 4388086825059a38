/*
 * Receives Google Maps listener callbacks over a binder and applies them to a MapFragment. The
 * kind passed at construction picks both the listener descriptor and the switch branch: 0 for map
 * long clicks, 1 for camera-move-started events and 2 for camera-idle events. A long click may add
 * a marker to the recording or shown track, and a move start locks rotation. An idle event unlocks
 * rotation and refreshes everything that depends on the visible region and zoom:
 * AppSession.visibleMapBounds, the scale bar, the zoom label, photo or text markers, the grid
 * overlay and accuracy circle visibility. Preferences gate most of these steps, and
 * fragment.currentZoom carries the previous integer zoom between idle events.
 */
package unnamed;

import org.mapsforge.core.model.BoundingBox;

import android.location.Location;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MapListener extends MapsBinderStub {
    public final MapFragment fragment;
    /**
     * Selects the switch branch in dispatchTransaction; values other than 0 and 1 run the
     * camera-idle branch.
     */
    public final int kind;

    public MapListener(MapFragment obj, int num) {
        // Kind 1 registers as the camera-move-started listener, kind 2 as the camera-idle
        // listener, and any other kind as the map long-click listener.
        super(num == 1 ? "com.google.android.gms.maps.internal.IOnCameraMoveStartedListener" : (num == 2 ? "com.google.android.gms.maps.internal.IOnCameraIdleListener" : "com.google.android.gms.maps.internal.IOnMapLongClickListener"), 6);
        this.kind = num;
        this.fragment = obj;
    }

    /**
     * Only transaction code 1 carries the callback, and every branch returns false for any other
     * code.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out) {
        View photoInfoView;
        switch (this.kind) {
             case 0: {
                 if (code != 1) {
                     return false;
                 }
                 // The pressed position is the only argument, so it is read and reading is
                 // finished before any work is done.
                 LatLng latLng = (LatLng) ParcelUtils.readParcelable(in, LatLng.CREATOR);
                 ParcelUtils.finishRead(in);
                 final MapFragment mapFragment = this.fragment;
                 // A long press creates a marker only when this preference is on. With the
                 // track_recorder work scheduled it uses currentTrackId; otherwise it uses
                 // shownTrackId, and only when trackShownOnMap.
                 if (AppSession.preferences.getBoolean("long_press_map_to_create_marker", false)) {
                     if (NativeAdUtils.isWorkScheduled(mapFragment.requireContext(), "track_recorder")) {
                         mapFragment.addMarkerAt(AppSession.currentTrackId, latLng, 0.0f);
                     }
                     else if (AppSession.trackShownOnMap) {
                         mapFragment.addMarkerAt(AppSession.shownTrackId, latLng, 0.0f);
                     }
                 }
                 // The reply reports success even when no marker was added.
                 out.writeNoException();
                 return true;
             }
             case 1: {
                 if (code != 1) {
                     return false;
                 }
                 // readInt is the reason the camera started moving: 1 locks rotation and calls
                 // updateMyLocation, 2 only locks rotation, and any other value leaves
                 // rotationLocked unchanged.
                 int readInt = in.readInt();
                 ParcelUtils.finishRead(in);
                 MapFragment mapFragment = this.fragment;
                 if (readInt != 1) {
                     if (readInt == 2) {
                         mapFragment.rotationLocked = true;
                     }
                 }
                 else {
                     mapFragment.rotationLocked = true;
                     mapFragment.updateMyLocation();
                 }
                 out.writeNoException();
                 return true;
             }
             default: {
                 if (code != 1) {
                     return false;
                 }
                 final MapFragment mapFragment = this.fragment;
                 // The camera has come to rest, so the rotation lock set when movement started is
                 // released.
                 mapFragment.rotationLocked = false;
                 LatLngBounds latLngBounds = ((CircleBinder) ((MapDelegateWrapper) mapFragment.googleMap).delegate.target).getProjection().getVisibleRegion().latLngBounds;
                 try {
                     LatLng southwest = latLngBounds.southwest;
                     double d = southwest.latitude;
                     double d2 = latLngBounds.northeast.latitude;
                     // The corner values are sorted so that the BoundingBox always gets the
                     // minimum before the maximum; for a region with southwest longitude 170 and
                     // northeast longitude -170, the box becomes -170 to 170.
                     if (d > d2) {
                         double d5 = d;
                         d = d2;
                         d2 = d5;
                     }
                     double d3 = southwest.longitude;
                     double d4 = latLngBounds.northeast.longitude;
                     if (d3 > d4) {
                         double d5 = d3;
                         d3 = d4;
                         d4 = d5;
                     }
                     // BoundingBox takes minimum latitude, minimum longitude, maximum latitude and
                     // maximum longitude, in that order.
                     AppSession.visibleMapBounds = new BoundingBox(d, d3, d2, d4);
                 }
                 catch (Exception e) {
                     // A failure here is logged and reported, and the rest of the idle handling
                     // still runs.
                     e.printStackTrace();
                     ErrorReporter.getInstance().recordException(e);
                 }
                 // replace the scale bar view
                 if (mapFragment.photoInfoView != null) {
                     // The previous scale bar is removed first, so at most one stays attached; a
                     // failed removal is only printed.
                     try {
                         mapFragment.mapBinding.mapView.removeView(mapFragment.photoInfoView);
                     }
                     catch (Exception e2) {
                         e2.printStackTrace();
                     }
                 }
                 // The scale bar is shown unless the preference is explicitly false, and the new
                 // view is kept in photoInfoView so the next idle event can remove it.
                 if (AppSession.preferences.getBoolean("show_scale_bar", true)) {
                     try {
                         Object systemService = mapFragment.requireActivity().getSystemService("layout_inflater");
                         mapFragment.photoInfoView = ((LayoutInflater) systemService).inflate(R.layout.scale_bar, null);
                         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
                         photoInfoView = mapFragment.photoInfoView;
                         RelativeLayout relativeLayout = (RelativeLayout) photoInfoView.findViewById(R.id.scale_bar);
                         RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(600, 600);
                         layoutParams2.addRule(14);
                         layoutParams2.addRule(15);
                         String units = AppSession.getUnits();
                         final ScaleBarView scaleBarView = new ScaleBarView(mapFragment.activity, mapFragment.googleMap, Intrinsics.areEqual(units, "2"));
                         scaleBarView.setLayoutParams(layoutParams2);
                         relativeLayout.addView(scaleBarView);
                         mapFragment.mapBinding.mapView.addView(photoInfoView, layoutParams);
                     }
                     catch (Exception e3) {
                         e3.printStackTrace();
                     }
                 }
                 // n keeps the fractional zoom; it is truncated to an int for the label, for the
                 // marker comparisons and for currentZoom.
                 final float n = ((MapDelegateWrapper) mapFragment.googleMap).delegate.getCameraPosition().zoom;
                 int photoCount = mapFragment.photoMarkers.size();
                 if (AppSession.preferences.getBoolean("show_zoom_level", true)) {
                     TextView textView = mapFragment.zoomLevelView;
                     if (textView != null) {
                         textView.setText(String.valueOf((int) n));
                     }
                 }
                 if (photoCount > 0) {
                     String markerCount = AppSession.getMarkerCount();
                     // Markers are rebuilt here only when their number is within the marker-count
                     // setting and the integer zoom differs from the last idle event. For example,
                     // 40 photos with a limit of 50, moving from zoom 12 to 13, triggers a
                     // rebuild.
                     if (photoCount <= Integer.parseInt(markerCount) && (int) n != mapFragment.currentZoom) {
                         if (AppSession.getMarkerStyle()) {
                             mapFragment.createTextMarkers((int) n, 0);
                         }
                         else {
                             mapFragment.createPhotoMarkers((int) n, 0);
                         }
                     }
                 }
                 if (AppSession.preferences.getBoolean("map_grid", false)) {
                     GridOverlay overlay = mapFragment.gridOverlay;
                     if (overlay != null) {
                         CameraPosition position = ((MapDelegateWrapper) overlay.map).delegate.getCameraPosition();
                         float zoom = position.zoom;
                         float bearing = position.bearing;
                         LatLng target = position.target;
                         int zoomLevel = (int) zoom;
                         // distance in metres the camera has to move before the grid is redrawn
                         double redrawDistance = zoomLevel >= 0 && zoomLevel < 11 ? 1000.0
                                 : 11 <= zoomLevel && zoomLevel < 14 ? 500.0 : 14 <= zoomLevel && zoomLevel < 17 ? 300.0 : 150.0;
                         // With no recorded origin the grid always counts as moved. Otherwise it
                         // counts as moved only when the camera target travelled farther than
                         // redrawDistance, so a 400 m shift does not count at zoom 12 (limit 500)
                         // but does count at zoom 15 (limit 300).
                         LatLng lastTarget = overlay.origin;
                         boolean moved;
                         if (lastTarget != null) {
                             float[] results = new float[1];
                             Location.distanceBetween(lastTarget.latitude, lastTarget.longitude, target.latitude, target.longitude, results);
                             moved = results[0] > redrawDistance;
                         }
                         else {
                             moved = true;
                         }
                         // The grid is rebuilt when the raw zoom changes at all, when the bearing
                         // turns more than 5 degrees from cachedSpan, or when the target has
                         // moved. The cached values are refreshed only after a rebuild, so small
                         // drifts add up until one of them crosses its threshold.
                         if (zoom != overlay.cachedZoom || Math.abs(bearing - overlay.cachedSpan) > 5.0F || moved) {
                             overlay.buildGrid();
                             overlay.cachedZoom = zoom;
                             overlay.cachedSpan = bearing;
                             overlay.origin = target;
                         }
                     }
                 }
                 if (mapFragment.accuracyCircles != null && mapFragment.googleMap != null) {
                     String value = AppSession.getCircleDistance();
                     // A circle distance of "99999" leaves circle visibility untouched.
                     if (!Intrinsics.areEqual(value, "99999")) {
                         CircleManager circleManager = mapFragment.accuracyCircles;
                         String value2 = AppSession.getCircleDistance();
                         int parseInt = Integer.parseInt(value2);
                         boolean isVisible;
                         float f = circleManager.defaultZoom;
                         // Larger distances make the circles visible from lower zooms. With
                         // defaultZoom 16, a setting of 100 needs zoom 16, a setting of 200 or 300
                         // needs 15, and any other value needs 14.
                         if (parseInt != 100) {
                             if (parseInt != 200 && parseInt != 300) {
                                 isVisible = n >= f - 2.0f;
                             }
                             else {
                                 isVisible = n >= f - 1.0f;
                             }
                         }
                         else {
                             isVisible = n >= f;
                         }
                         ArrayList overlays = circleManager.overlays;
                         int size = overlays.size();
                         int i = 0;
                         while (i < size) {
                             Object marker = overlays.get(i);
                             i++;
                             ((MapMarker) marker).setVisible(isVisible);
                         }
                     }
                 }
                 // currentZoom is stored only after the comparisons above, so they still see the
                 // previous zoom.
                 mapFragment.currentZoom = (int) n;
                 // A second marker pass with mode 1 runs on every idle event while a track is
                 // shown and photoMarkerList is not empty; its failures are printed and do not
                 // stop the reply.
                 if (AppSession.trackShownOnMap && mapFragment.photoMarkerList.size() > 0) {
                     if (AppSession.getMarkerStyle()) {
                         try {
                             mapFragment.createTextMarkers(mapFragment.currentZoom, 1);
                         }
                         catch (Exception e4) {
                             e4.printStackTrace();
                         }
                     }
                     else {
                         try {
                             mapFragment.createPhotoMarkers(mapFragment.currentZoom, 1);
                         }
                         catch (Exception e5) {
                             e5.printStackTrace();
                         }
                     }
                 }
                 out.writeNoException();
                 return true;
             }
         }
    }
}
