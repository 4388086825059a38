/*
 * Turns map-screen events into changes on one MapFragment. Each case reads and rewrites state held
 * on that fragment: the route point lists, the routed segments in tempLocations, the marker lists,
 * the pendingOperations undo deque and the view bindings. Cases 2 and 14 reset trip planning. Case
 * 5 then adds points and case 6 takes them back off. Cases 3 and 25 pop or clear the undo deque.
 * Cases 17 and 21 talk to the map through raw binder transactions, and cases 27 and 28 move the
 * camera through the map wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.ArrayDeque;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.IntentSenderRequest;
import com.google.android.gms.common.internal.Preconditions;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

/**
 * Dispatches one of many callbacks chosen by caseId, fixed at construction. Each case casts obj to
 * its own expected type (View, Boolean, Integer, Uri, File, UUID, String, List, TrackContent,
 * TrackItem or IntentSender), so pairing an id with the wrong argument throws ClassCastException.
 * Any id not listed, negative ones included, falls to the default case, which expects a Boolean.
 * Every path returns Unit.INSTANCE except a failed binder call, which returns null.
 */
public final class TrackMapAction implements Action {
   /**
    * Chosen once in the constructor, so a given instance always runs the same branch of invoke.
    */
   public final int caseId;
   /**
    * Every branch that does real work reads or writes this fragment. Nothing here checks it for
    * null, so a branch that dereferences it throws when it is null.
    */
   public final MapFragment fragment;

   /**
    * Both values are stored as given, with no range check. An id outside 0 to 28 just selects the
    * default branch.
    */
   public TrackMapAction(MapFragment mapFragment, int i) {
      this.caseId = i;
      this.fragment = mapFragment;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (caseId) {

         case 0: {
            View it = (View) obj;

            Resources resources = MapFragment.appResources;

            // The View argument is cast but not used. The fragment does all the work.
            this.fragment.saveLocationAndCenter();
            return Unit.INSTANCE;
         }
         case 1: {
            View it = (View) obj;
            Resources resources = MapFragment.appResources;

            // The binding is stored on the fragment, not in a local. The listeners created below
            // only receive the fragment, so they reach the dialog's views through this field.
            this.fragment.coordinateDialogBinding = (DialogFindLocationBinding)
                    DataBindingUtil.inflate(LayoutInflater.from(this.fragment.requireContext())
                            , R.layout.dialog_find_location, null, false);
            // The handle returned for the bottom sheet goes to the image-view and confirm
            // handlers, so they act on the sheet opened here.
            LatLngCallback show =
                    AppUtils.showBottomSheet(this.fragment.getActivityContext()
                            , this.fragment.coordinateDialogBinding.root);
            // Both flags are false, the same call case 14 makes before it enters distance mode.
            this.fragment.refreshClusters(false, false);

            this.fragment.coordinateDialogBinding.toggleView
                    .setOnCheckedChangeListener(new CheckedChangeListener(1, this.fragment));

            // Each button is wired through setDebouncedClick, so rapid repeated taps are handled
            // by that helper, not by raw click listeners.
            NativeAdUtils.setDebouncedClick
                    (this.fragment.coordinateDialogBinding.imageView
                            , new ClickListener(show, 3));

            NativeAdUtils.setDebouncedClick(this.fragment.coordinateDialogBinding
                            .confirmButton
                    , new DispatchingFunction(7, this.fragment
                            ,show));
            NativeAdUtils.setDebouncedClick(this.fragment.coordinateDialogBinding.cancelButton
                    , new MapControlClickHandler(this.fragment, 5));
            return Unit.INSTANCE;
         }
         case 2: {
            View it = (View) obj;
            Resources resources = MapFragment.appResources;
            // When the map is not ready yet, this branch leaves every view and list untouched.
            if (this.fragment.googleMap != null) {
               BRouterService service = AppSession.getBRouterService(this.fragment.requireContext());
               // The routing checkbox and the profile spinner follow BRouter availability. With no
               // service bound, routed mode is switched off and the spinner locked, so case 5
               // falls through to its straight-distance path.
               if (service == null) {
                  this.fragment.tripPlanningBinding.checkBox.setChecked(false);
                  this.fragment.tripPlanningBinding.modeSpinner.setEnabled(false);
                  this.fragment.tripPlanningBinding.modeSpinner.setClickable(false);
               } else {
                  this.fragment.tripPlanningBinding.checkBox.setChecked(true);
                  this.fragment.tripPlanningBinding.modeSpinner.setEnabled(true);
                  this.fragment.tripPlanningBinding.modeSpinner.setClickable(true);
               }

               // Case 14 is the same reset except that it passes false here. Case 6 reads this
               // flag, and true means removed points do not delete stored track-info rows.
               this.fragment.tripPlanningBinding.setDistanceMode(true);
               this.fragment.tripPlanningBinding.modeSpinner.setSelection(0);
               // Zeroed stats are pushed at once, so the panel never shows numbers from an earlier
               // plan.
               this.fragment.updateTrackStats(new TripPlanningInfo(0.0D, 0.0D, 0.0D));
               this.fragment.tripPlanningBinding.iconsLayout.setVisibility(View.VISIBLE);
               this.fragment.mapCenterBinding.legendView.setVisibility(View.VISIBLE);
               // Segments, the drawn line and the route points are all cleared before
               // resetRouteState, so that method sees an empty plan.
               this.fragment.tempLocations.clear();
               if (this.fragment.distanceLine != null) {
                  PolylineController distanceLine = this.fragment.distanceLine;
                  distanceLine.remove();
               }

               this.fragment.routePoints.clear();
               this.fragment.resetRouteState();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            View it = (View) obj;
            Resources resources = MapFragment.appResources;
            UndoAction undoAction = null;
            ActionStack actionStack = this.fragment.pendingOperations;
            // Pending operations live in an ArrayDeque. The entry at its tail is taken, and an
            // empty deque leaves undoAction null.
            ArrayDeque list = (ArrayDeque) actionStack.items;
            if (!list.isEmpty()) {
               undoAction = (UndoAction) list.removeLast();
            }

            // With nothing to undo, the editing container is hidden and no stored data changes.
            if (undoAction == null) {
               this.fragment.trackEditingBinding.container.setVisibility(View.GONE);
            } else {
               int type = undoAction.getType();
               // Types 1, 2 and 3 clear the deleted flags for the action id in the trackInfo,
               // trackWpt and trackWptPhoto tables. Any other type restores nothing but still
               // updates the button and reloads markers below.
               switch (type) {
                  case 1:
                     Context infoContext = this.fragment.requireContext();
                     TrackDatabase.resetDeletedFlags(undoAction.getActionId(), infoContext, "trackInfo");
                     break;
                  case 2:
                     Context waypointContext = this.fragment.requireContext();
                     TrackDatabase.resetDeletedFlags(undoAction.getActionId(), waypointContext, "trackWpt");
                     break;
                  case 3:
                     Context photoContext = this.fragment.requireContext();
                     TrackDatabase.resetDeletedFlags(undoAction.getActionId(), photoContext, "trackWptPhoto");
               }

               // Read again after the pop. With one entry left before this tap, the deque is now
               // empty and undo is disabled.
               this.fragment.trackEditingBinding.setUndoEnabled(!((ArrayDeque) actionStack.items).isEmpty());
               // Arrow markers for the shown track are reloaded, with the undone action's target
               // passed along.
               this.fragment.loadArrowMarkers(AppSession.shownTrackId, undoAction.getTarget());
            }

            return Unit.INSTANCE;
         }
         case 4: {
            View it = (View) obj;
            Resources resources = MapFragment.appResources;
            // True is passed here. Case 22 makes the same call with false.
            this.fragment.deleteRemovedTrackData(true);
            return Unit.INSTANCE;
         }
         case 5: {
            View it = (View) obj;
            Resources resources = MapFragment.appResources;
            // The new point is the camera's current target. This branch assumes googleMap is set
            // and is a MapDelegateWrapper.
            this.fragment.pendingLocation =
                    ((MapDelegateWrapper) this.fragment.googleMap).delegate.getCameraPosition().target;
            // Guards against a repeat tap. If the camera has not moved since the last added point,
            // the target equals cachedLocation and nothing happens. Case 6 clears cachedLocation
            // so the same spot can be added again after an undo.
            if (this.fragment.cachedLocation == null || !this.fragment.cachedLocation.equals(this.fragment.pendingLocation)) {
               this.fragment.cachedLocation = this.fragment.pendingLocation;
               // There are three paths: routed mode with a bound service, routed mode without one
               // (error dialog), and otherwise a straight-distance step.
               if (this.fragment.tripPlanningBinding.checkBox.isChecked() && AppSession.getBRouterService(this.fragment.requireContext()) != null) {
                  // On the first point the list goes from empty to [P]. The start marker is shown
                  // and an elevation request is made for P, with its result going to
                  // MultiHolder(18).
                  if (this.fragment.routePoints.isEmpty()) {
                     this.fragment.routePoints.add(0, this.fragment.pendingLocation);
                     this.fragment.showStartMarker(this.fragment.pendingLocation);
                     double lat = this.fragment.pendingLocation.latitude;
                     double lon = this.fragment.pendingLocation.longitude;
                     RouteClient client = this.fragment.elevationProvider;
                     new RouteRequest(lat, lon, client
                             , new MultiHolder(18, this.fragment));
                  }

                  List points = this.fragment.routePoints;
                  // The segment starts at the last stored point. On the first tap that is P
                  // itself, so startPoint and endPoint hold the same coordinates.
                  int index = points.size() - 1;
                  Object lastPoint = points.get(index);
                  LatLng startPoint = (LatLng) lastPoint;
                  LatLng endPoint =
                          new LatLng(this.fragment.pendingLocation.latitude, this.fragment.pendingLocation.longitude);
                  AppSession.bindBRouterService(this.fragment.requireActivity());
                  Context context = this.fragment.requireContext();
                  String message = this.fragment.getResources().getString(R.string.importing);
                  // A modal loading dialog, which cannot be cancelled, is built and handed to
                  // RouteCallback along with the fragment. The callback is the only later holder
                  // of it.
                  LoadingDialogBinding loadingaDialogBinding = (LoadingDialogBinding)
                          DataBindingUtil.inflate(LayoutInflater.from(context)
                                  , R.layout.dialog_loading
                                  , null, false);
                  loadingaDialogBinding.messageText.setText(message);

                  AlertDialogBuilder alertDialogBuilder =
                          new AlertDialogBuilder(context, R.style.LoadingDialogTheme);
                  View profileView = loadingaDialogBinding.root;
                  AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                  alertParams.view = profileView;
                  alertParams.cancelable = false;
                  AlertDialog dialog = alertDialogBuilder.create();
                  Resources resources1 = MapFragment.appResources;
                  // The spinner position indexes straight into the brouter_v_value array. Spinner
                  // entries must stay in the same order and count as that array, or the wrong
                  // profile is sent, or an index past its end throws.
                  String[] arrayOfProfileTypes = resources1.getStringArray(R.array.brouter_v_value);
                  Context context1 = this.fragment.requireContext();
                  int position = this.fragment.tripPlanningBinding.modeSpinner.getSelectedItemPosition();
                  String profileType = arrayOfProfileTypes[position];

                  new RouteTask(context1, startPoint, endPoint, profileType
                          , new RouteCallback(dialog, this.fragment));
               } else if (this.fragment.tripPlanningBinding.checkBox.isChecked() && AppSession.getBRouterService(this.fragment.requireContext()) == null) {
                  // Routed mode is on but no BRouter service exists. An error dialog with an OK
                  // button is built through the app's builder.
                  Context context = this.fragment.requireContext();
                  AlertDialogBuilder errorDialogBuilder =
                          new AlertDialogBuilder(context, R.style.AlertDialogTheme);
                  AlertParams errorParams = (AlertParams) errorDialogBuilder.params;
                  errorParams.title = this.fragment.getResources().getString(R.string.distance_brouter);
                  errorParams.message = this.fragment.getResources().getString(R.string.brouter_service_error);
                  errorDialogBuilder.setPositiveButton
                          (R.string.ok, new DismissListener(3));
                  errorDialogBuilder.create();
               } else {
                  // A one-element array, which TaskRouter can write through. It starts at 0.0
                  // before the elevation request for the tapped point.
                  double[] distance = new double[1];
                  distance[0] = 0.0D;
                  double lat = this.fragment.pendingLocation.latitude;
                  double lon = this.fragment.pendingLocation.longitude;
                  new RouteRequest(lat, lon, this.fragment
                          .elevationProvider, new TaskRouter(7, distance, this.fragment));
               }


            }

            return Unit.INSTANCE;
         }
         case 6: {
            View it = (View) obj;
            Resources resources = MapFragment.appResources;
            // These are aliases, not copies. Every removal below changes the fragment's own lists.
            List mapRoutePoint = this.fragment.routePoints;
            List mapTrackPoints = this.fragment.pendingTrackPoints;
            List mapPolylinePoints = this.fragment.tempLocations;
            if (!mapRoutePoint.isEmpty()) {
               // Cleared so that case 5's repeat-tap guard lets the same camera target be added
               // again after this undo.
               this.fragment.cachedLocation = null;
               // Both coordinates come from the element getElementAt returns for index 1. A fresh
               // LatLng is built from them to compare against the stored segments.
               double lat = ((LatLng) MapFragmentKt
                       .getElementAt(1, mapRoutePoint)).latitude;
               double lon = ((LatLng) MapFragmentKt
                       .getElementAt(1, mapRoutePoint)).longitude;
               LatLng currentMapPoint = new LatLng(lat, lon);
               // Breaking out of this labeled block skips the single-point removal below once a
               // whole segment has been taken off.
               removal: {
                  if (!mapPolylinePoints.isEmpty()) {
                     // Only the newest segment is searched, from its end, using exact double
                     // equality. Points with a null coordinate never match.
                     List polylineSegment = (List) mapPolylinePoints.get(mapPolylinePoints.size() - 1);
                     // When the last point ends the last routed segment, the whole segment is undone
                     for (int pointIndex = polylineSegment.size() - 1; pointIndex >= 0; pointIndex--) {
                        Double lon2 = ((LatLngPoint) polylineSegment.get(pointIndex)).longitude;
                        if (lon2 != null && lon2.doubleValue() == currentMapPoint.longitude) {
                           Double lat2 = ((LatLngPoint) polylineSegment.get(pointIndex)).latitude;
                           if (lat2 != null && lat2.doubleValue() == currentMapPoint.latitude) {
                              List lastSegment = (List) mapPolylinePoints.get(mapPolylinePoints.size() - 1);
                              // Each point of the matched segment is removed from routePoints at
                              // its last index, and from pendingTrackPoints at the same index, so
                              // the two lists must stay aligned. A point not found gives index -1.
                              // The remove then throws, and the error is reported while the loop
                              // goes on.
                              for (int segmentIndex = lastSegment.size() - 1; segmentIndex >= 0; segmentIndex--) {
                                 double segmentLat = ((LatLngPoint) lastSegment.get(segmentIndex)).latitude.doubleValue();
                                 double segmentLon = ((LatLngPoint) lastSegment.get(segmentIndex)).longitude.doubleValue();
                                 int routeIndex = mapRoutePoint.lastIndexOf(new LatLng(segmentLat, segmentLon));

                                 try {
                                    mapRoutePoint.remove(routeIndex);
                                    mapTrackPoints.remove(routeIndex);
                                 } catch (Exception e) {
                                    ErrorReporter errorReporter = ErrorReporter.getInstance();
                                    errorReporter.report(e);
                                 }

                                 // Outside distance mode, one stored track-info row is deleted for
                                 // each point removed.
                                 if (!this.fragment.tripPlanningBinding.distanceMode) {
                                    TrackDatabase.deleteLastTrackInfo(this.fragment.requireContext()
                                            , AppSession.shownTrackId);
                                 }
                              }

                              // The segment itself is dropped last, after its points are gone from
                              // both lists.
                              mapPolylinePoints.remove(mapPolylinePoints.size() - 1);
                              break removal;
                           }
                        }
                     }
                  }

                  // Reached only when no segment matched. Exactly one point comes off each list,
                  // and each list is checked for emptiness on its own.
                  if (!mapRoutePoint.isEmpty()) {
                     mapRoutePoint.remove(mapRoutePoint.size() - 1);
                  }

                  if (!mapTrackPoints.isEmpty()) {
                     mapTrackPoints.remove(mapTrackPoints.size() - 1);
                  }

                  if (!this.fragment.tripPlanningBinding.distanceMode) {
                     TrackDatabase.deleteLastTrackInfo(this.fragment.requireContext()
                             , AppSession.shownTrackId);
                  }
               }

               // The route state is reset and the remaining points are redrawn. distanceLine must
               // be set by now, because it is used without a check.
               this.fragment.resetRouteState();
               PolylineController distanceLine = this.fragment.distanceLine;
               distanceLine.setPoints(mapRoutePoint);
               // Once the last point is gone, the start marker is removed and the stats go back to
               // zero.
               if (mapRoutePoint.isEmpty() && this.fragment.startMarker != null) {
                  MapMarkerHandle startMarker = this.fragment.startMarker;
                  startMarker.remove();
                  this.fragment.updateTrackStats(new TripPlanningInfo(0.0D, 0.0D, 0.0D));
               }

               this.fragment.computeTrackRoute();
            } else {
               this.fragment.updateTrackStats(new TripPlanningInfo(0.0D, 0.0D, 0.0D));
            }

            return Unit.INSTANCE;
         }
         case 7: {
            TrackContent it = (TrackContent) obj;

            Resources resources = MapFragment.appResources;

            try {
               // Only three failures are caught here: NullPointerException, NumberFormatException
               // and OutOfMemoryError. Each is printed, reported and shown as a centred toast,
               // with a separate message for memory. Any other exception propagates to the caller.
               this.fragment.importTrack(it.getContent(), it.isText());
            } catch (NullPointerException e) {
               e.printStackTrace();
               ErrorReporter errorReporter = ErrorReporter.getInstance();
               errorReporter.report(e);
               AppUtils.showToast(this.fragment.activity
                         ,this.fragment.getResources().getString(R.string.track_content_issue)
                         , "center");
            } catch (NumberFormatException e) {
               e.printStackTrace();
               ErrorReporter errorReporter = ErrorReporter.getInstance();
               errorReporter.report(e);
               AppUtils.showToast(this.fragment.activity
                       ,this.fragment.getResources().getString(R.string.track_content_issue)
                       , "center");
            } catch (OutOfMemoryError e) {
               e.printStackTrace();
               ErrorReporter errorReporter = ErrorReporter.getInstance();
               errorReporter.report(e);
               AppUtils.showToast(this.fragment.activity
                       ,this.fragment.getResources().getString(R.string.out_off_memory)
                       , "center");
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Boolean it = (Boolean) obj;

            Resources resources = MapFragment.appResources;

            // Location providers are started only when the callback reports true. False does
            // nothing.
            if (it) {
               MapFragment mapFragment = this.fragment;
               mapFragment.initLocationProviders();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            Boolean it = (Boolean) obj;

            Resources resources = MapFragment.appResources;

            if (it) {
               // Marks the track as no longer shown, then removes the recorded line and clears the
               // pending locations.
               AppSession.trackShownOnMap = false;
               if (this.fragment.recordLine != null) {
                  PolylineController recordLine = this.fragment.recordLine;
                  recordLine.remove();
               }

               this.fragment.pendingLocations.clear();
               // Distance and photo markers are removed from the map, but their lists are not
               // emptied here. Case 13 empties photoMarkerList.
               Iterator distanceIterator = this.fragment.distanceMarkers.iterator();

               while (distanceIterator.hasNext()) {
                  MapMarker distanceMarker = (MapMarker) distanceIterator.next();
                  distanceMarker.remove();
               }

               Iterator photoIterator = this.fragment.photoMarkerList.iterator();

               while (photoIterator.hasNext()) {
                  MapMarker photoMarker = (MapMarker) photoIterator.next();
                  photoMarker.remove();
               }

               // Turning loadingState off comes last, after every overlay has been removed.
               this.fragment.mapViewModel.loadingState.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         }
         case 10: {
            List it = (List) obj;

            Resources resources = MapFragment.appResources;

            // This local aliases fragment.pointMarkers, not fragment.photoMarkerList, despite its
            // name.
            List photoMarkerList = this.fragment.pointMarkers;
            // The old list is emptied before it is replaced by a copy of the argument, so any
            // other holder of the old reference sees it empty.
            if (this.fragment.photoItems != null) {
               this.fragment.photoItems.clear();
            }

            this.fragment.photoItems = new ArrayList(it);
            // Without a map, only photoItems is updated and no markers change.
            if (this.fragment.googleMap != null) {
               this.fragment.refreshClusters(true, true);
               // Highlight and coordinate markers are only removed from the map. pointMarkers is
               // also emptied, so it can be refilled in step with the argument.
               Iterator highlightMarkers = this.fragment.highlightMarkers.iterator();

               Iterator markerIterator;
               while (highlightMarkers.hasNext()) {
                  MapMarker highlightMarker = (MapMarker) highlightMarkers
                          .next();
                  highlightMarker.remove();
               }

               markerIterator =
                  ((Iterable) photoMarkerList).iterator();

               while (markerIterator.hasNext()) {
                  MapMarker photoMarker = (MapMarker) markerIterator.next();
                  photoMarker.remove();
               }

               photoMarkerList.clear();
               markerIterator = this.fragment.coordinateMarkers.iterator();

               while (markerIterator.hasNext()) {
                  MapMarker coordinateMarker = (MapMarker) markerIterator.next();
                  coordinateMarker.remove();
               }

               int photoIndex = 0;

               // One marker is added per item, in order, so index i in pointMarkers matches index
               // i in the argument list.
               for (int photoCount = it.size(); photoIndex < photoCount; ++photoIndex) {
                  MapDelegateHolder map = (MapDelegateHolder) this.fragment.googleMap;
                  MarkerOptionsBuilder markerOptions =
                          ((PhotoLatLong) it.get(photoIndex)).getMarkerOptions();
                  photoMarkerList.add(map.addMarker(markerOptions));
               }

               // The next-photo control appears and the view recentres only when at least one
               // photo arrived.
               if (!this.fragment.photoItems.isEmpty()) {
                  this.fragment.nextPhotoView.setVisibility(View.VISIBLE);
                  this.fragment.saveLocationAndCenter();
               }
            }

            return Unit.INSTANCE;
         }
         case 11: {
            NamedLocation it = (NamedLocation) obj;

            Resources resources = MapFragment.appResources;

            MapFragment mapFragment = this.fragment;
            String name = it.getName();
            // The location's name and position are passed on to moveToGeoLocation unchanged.
            mapFragment.moveToGeoLocation(name, it.getLocation());
            return Unit.INSTANCE;
         }
         case 12: {
            Boolean it = (Boolean) obj;

            Resources resources = MapFragment.appResources;

            if (it) {
               MapFragment mapFragment = this.fragment;
               // The overlap label is refreshed only on true.
               mapFragment.updateOverlapLabel();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            Boolean it = (Boolean) obj;

            // The list is emptied without calling remove on its markers, so any markers still on
            // the map stay there.
            this.fragment.photoMarkerList.clear();
            return Unit.INSTANCE;
         }
         case 14: {
            Boolean it = (Boolean) obj;

            // Enters track-editing planning: the same reset as case 2, but with distanceMode
            // false, so case 6 also deletes stored track-info rows.
            if (this.fragment.googleMap != null) {
               this.fragment.refreshClusters(false, false);
               this.fragment.tripPlanningBinding.setDistanceMode(false);
               BRouterService service = AppSession.getBRouterService(this.fragment.requireContext());
               if (service == null) {
                  this.fragment.tripPlanningBinding.checkBox.setChecked(false);
                  this.fragment.tripPlanningBinding.modeSpinner.setEnabled(false);
                  this.fragment.tripPlanningBinding.modeSpinner.setClickable(false);
               } else {
                  this.fragment.tripPlanningBinding.checkBox.setChecked(true);
                  this.fragment.tripPlanningBinding.modeSpinner.setEnabled(true);
                  this.fragment.tripPlanningBinding.modeSpinner.setClickable(true);
               }

               this.fragment.tripPlanningBinding.modeSpinner.setSelection(0);
               this.fragment.updateTrackStats(new TripPlanningInfo(0.0D, 0.0D, 0.0D));
               this.fragment.tripPlanningBinding.iconsLayout.setVisibility(View.VISIBLE);
               this.fragment.mapCenterBinding.legendView.setVisibility(View.VISIBLE);
               this.fragment.tempLocations.clear();
               if (this.fragment.distanceLine != null) {
                  PolylineController distanceLine = this.fragment.distanceLine;
                  distanceLine.remove();
               }

               this.fragment.routePoints.clear();
               this.fragment.resetRouteState();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            Uri uri = (Uri) obj;
            // A null Uri does nothing at all.
            if (uri != null) {
               // The importing flag is raised and any old error cleared before the stream is
               // opened, so observers see a clean state whether opening succeeds or fails.
               this.fragment.mapViewModel.importing.setValue(Boolean.TRUE);
               this.fragment.mapViewModel.importErrorMessage.setValue(null);
               try {
                  InputStream inputStream = this.fragment.requireContext()
                          .getContentResolver().openInputStream(uri);
                  // The opened stream is handed to StreamReader, whose result goes to
                  // DispatchHolder(19); a missing file is printed, the importing flag is cleared
                  // and an error message is set.
                  new StreamReader(inputStream, new DispatchHolder(19, this.fragment));
               } catch (FileNotFoundException e) {
                  e.printStackTrace();
                  this.fragment.mapViewModel.importing.setValue(Boolean.FALSE);
                  this.fragment.mapViewModel.importErrorMessage.setValue(
                          this.fragment.getResources().getString(R.string.track_content_issue));
               }
            } else {
               Resources resources = MapFragment.appResources;
            }
            return Unit.INSTANCE;
         }
         case 16: {
            Boolean it = (Boolean) obj;

            Resources resources = MapFragment.appResources;

            SharedPreferences sharedPreferences = AppSession.preferences;

            // Both thresholds default to the string "0", which disables them. The check is a
            // string comparison, so a stored "0.0" counts as enabled.
            String travelDistance = sharedPreferences.getString("warning_distance_track", "0");
            sharedPreferences = AppSession.preferences;

            String photoDistance = sharedPreferences.getString("warning_distance_marker", "0");
            // Nothing happens on false.
            if (it) {
               if (!Intrinsics.areEqual(travelDistance, "0")) {
                  FragmentActivity activity = this.fragment.activity;
                  ArrayList arrowMarkerList = this.fragment.arrowMarkerList;
                  if (!arrowMarkerList.isEmpty()) {
                     // The arrow-marker task runs only when the track-distance warning is enabled
                     // and arrow markers exist.
                     new TaskHolder(activity, arrowMarkerList, new BaseTaskFactory(20));
                  }
               }

               if (!Intrinsics.areEqual(photoDistance, "0")) {
                  // The positions of the photo markers are gathered in list order, turned into
                  // JSON and saved under marker_coordinates. apply writes the preference
                  // asynchronously.
                  List markerCoordinates = new ArrayList();
                  Iterator markerIterator = (this.fragment.photoMarkers.iterator());

                  while (markerIterator.hasNext()) {
                     MapMarker coordinate = (MapMarker) markerIterator.next();
                     LatLng position = coordinate.getPosition();

                     markerCoordinates.add(position);
                  }

                  String coordinatesJson = new JsonConverter().toJson(markerCoordinates);
                  SharedPreferences photoPrefs = AppSession.preferences;

                  SharedPreferences.Editor editor = photoPrefs.edit();
                  editor.putString("marker_coordinates", coordinatesJson);
                  editor.apply();
               }
            }

            return Unit.INSTANCE;
         }
         case 17: {
            Boolean it = (Boolean) obj;
            Resources resources = MapFragment.appResources;
            if (it) {
               // One zoom step per event. True moves zoom 14.0 to 15.0, false moves it to 13.0.
               // The field changes even when the map is not ready.
               this.fragment.currentZoom = this.fragment.currentZoom + 1;
            } else {
               this.fragment.currentZoom = this.fragment.currentZoom - 1;
            }

            MapDelegateHolder googleMap = this.fragment.googleMap;
            if (googleMap != null) {
               DispatchHolder delegate = ((MapDelegateWrapper) googleMap).delegate;

               // The camera keeps its current target, so only the zoom changes.
               LatLng latLng = delegate.getCameraPosition().target;

               float zoom = this.fragment.currentZoom;
               Preconditions.checkNotNull(latLng, "latLng must not be null");

               // Asks the camera update factory binder for a target-and-zoom update
               IObjectWrapper cameraUpdate;
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  // The factory must already be set up. If it is not, checkNotNull throws
                  // NullPointerException with the message shown.
                  RemoteProxy factory = CameraUpdates.delegate;
                  Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                  Parcel data = factory.obtainData();
                  ParcelUtils.writeParcelable(data, latLng);
                  data.writeFloat(zoom);
                  // The reply carries a strong binder, which is wrapped as the camera update. The
                  // reply parcel is recycled once it has been read.
                  Parcel reply = factory.transactAndReadReply(data, 9);
                  cameraUpdate = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
                  reply.recycle();
                  Preconditions.checkNotNull(cameraUpdate);
               } catch (RemoteException e) {
                  // If rethrow returns without throwing, invoke returns null, as the class comment
                  // notes.
                  RemoteErrors.rethrow(e);
                  return null;
               }

               // Hands the update to the map delegate binder
               CircleBinder mapDelegate = (CircleBinder) delegate.target;
               try {
                  if (false) {
                     throw (RemoteException) null;
                  }
                  RemoteProxy remote = mapDelegate.remote;
                  Parcel data = remote.obtainData();
                  ParcelUtils.writeStrongInterface(data, cameraUpdate);
                  remote.transactAndReadException(data, 4);
               } catch (RemoteException e) {
                  RemoteErrors.rethrow(e);
                  return null;
               }
            }

            return Unit.INSTANCE;
         }
         case 18: {
            Boolean it = (Boolean) obj;
            Resources resources = MapFragment.appResources;
            this.fragment.clearAllOverlays();
            return Unit.INSTANCE;
         }
         case 19: {
            IntentSender intentSender = (IntentSender) obj;
            Resources resources = MapFragment.appResources;
            if (intentSender != null) {
               // A null sender does nothing. Otherwise it is wrapped in a request and started
               // through photoLauncher.
               IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
               this.fragment.photoLauncher.launch(request, null);
            }
            return Unit.INSTANCE;
         }
         case 20: {
            File result = (File) obj;
            Resources resources = MapFragment.appResources;
            // Export runs only when a file is given and delete returns false, for example when the
            // file does not exist.
            if (result != null && !result.delete()) {
               this.fragment.trackViewModel.exportFile(result);
            }

            return Unit.INSTANCE;
         }
         case 21: {
            Boolean it = (Boolean) obj;

            Resources resources = MapFragment.appResources;

            if (it) {
               // Nothing is sent when the callback reports false or the map is not ready.
               MapDelegateHolder map = this.fragment.googleMap;
               if (map != null) {
                  ActivityResultHandler resultHandler = new ActivityResultHandler(this.fragment, 3);
                  Bitmap icon = this.fragment.markerIcon;
                  CircleBinder listener = (CircleBinder) ((MapDelegateWrapper) map).delegate.target;
                  // When there is no marker icon, a null interface is written in the bitmap's
                  // place.
                  IObjectWrapper itemPhoto = icon != null ? ObjectWrapper.wrap(icon) : null;
                  // Passes the callback and the optional bitmap to the map delegate binder
                  try {
                     if (false) {
                        throw (RemoteException) null;
                     }
                     RemoteProxy remote = listener.remote;
                     // The callback stub wraps ActivityResultHandler(3), so results come back
                     // through that handler.
                     MapListenerStub2 callback = new MapListenerStub2(resultHandler);
                     Parcel data = remote.obtainData();
                     ParcelUtils.writeStrongInterface(data, callback);
                     ParcelUtils.writeStrongInterface(data, itemPhoto);
                     remote.transactAndReadException(data, 38);
                  } catch (RemoteException e) {
                     RemoteErrors.rethrow(e);
                     return null;
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 22: {
            Boolean it = (Boolean) obj;

            Resources resources = MapFragment.appResources;

            if (it) {
               // Acts only when the editing layout exists and is currently visible.
               TrackInfoBinding2 trackInfoBinding = this.fragment.trackEditingBinding;
               if (trackInfoBinding != null && trackInfoBinding.layout.getVisibility() == View.VISIBLE) {
                  this.fragment.deleteRemovedTrackData(false);
               }
            }

            return Unit.INSTANCE;
         }
         case 23: {
            UUID it = (UUID) obj;

            Resources resources = MapFragment.appResources;

            if (it != null) {
               // The live state of this single work id; it is re-read whenever the work tables change.
               LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
               // Each WorkInfo update is passed to ViewObserver(3), which wraps
               // MapControlClickHandler(3). Observation is tied to the view's lifecycle.
               MapControlClickHandler clickHandler = new MapControlClickHandler(this.fragment, 3);
               androidx.work.WorkManager.getInstance(this.fragment.requireContext()).getWorkInfoByIdLiveData(it)
                       .observe(lifecycleOwner, new ViewObserver(clickHandler, 3));
            }

            return Unit.INSTANCE;
         }
         case 24: {
            String it = (String) obj;

            TrackInfoBinding2 trackInfoBinding = this.fragment.trackEditingBinding;
            if (trackInfoBinding != null) {
               // The text is set as given, null included. Nothing happens when the binding is
               // absent.
               trackInfoBinding.titleText.setText(it);
            }

            return Unit.INSTANCE;
         }
         case 25: {
            Boolean it = (Boolean) obj;

            Resources resources = MapFragment.appResources;

            Context context = this.fragment.requireContext();
            ActionStack actionStack = this.fragment.pendingOperations;
            Runnable recorderTask = this.fragment.trackRecorderTask;
            Handler recorderHandler = this.fragment.recorderHandler;
            // When recorder work is scheduled, any queued run is removed before a new one is
            // posted 60000 ms (one minute) later, so only one run stays pending.
            if (NativeAdUtils.isWorkScheduled(context, "track_recorder")) {
               recorderHandler.removeCallbacks(recorderTask);
               recorderHandler.postDelayed(recorderTask, 60000L);
            } else {
               // Without scheduled recorder work, all overlays are cleared.
               this.fragment.clearAllOverlays();
            }

            ((ArrayDeque) actionStack.items).clear();
            // The undo deque was just emptied, so the value passed to setUndoEnabled is false
            // here.
            TrackInfoBinding2 trackInfoBinding = this.fragment.trackEditingBinding;
            if (trackInfoBinding != null) {
               trackInfoBinding.setUndoEnabled(!((ArrayDeque)
                       actionStack.items).isEmpty());
               this.fragment.trackEditingBinding.layout.setVisibility(View.VISIBLE);
            }

            // The shown flag is set before arrow markers load. A null target is passed, unlike the
            // undo case.
            AppSession.trackShownOnMap = true;
            this.fragment.loadArrowMarkers(AppSession.shownTrackId, null);
            return Unit.INSTANCE;
         }
         case 26: {
            Integer it = (Integer) obj;

            List list = this.fragment.mapOverlays;
            if (!list.isEmpty()) {
               // The index must lie within mapOverlays. get sits outside the try, so an
               // out-of-range index throws to the caller. Only showTrackArrow's
               // IndexOutOfBoundsException is caught and reported.
               int overlayIndex = it;
               PolylineController overlay = (PolylineController) list.get(overlayIndex);
               Collection points = overlay.getPoints();
               if (!points.isEmpty()) {
                  try {
                     this.fragment.showTrackArrow(it);
                  } catch (IndexOutOfBoundsException e) {
                     e.printStackTrace();
                     ErrorReporter errorReporter = ErrorReporter.getInstance();
                     errorReporter.report(e);
                     AppUtils.showToast(this.fragment.activity
                             ,this.fragment.getResources().getString(R.string.track_content_issue)
                             , "center");
                  }

                  // Set only when the chosen overlay has points.
                  this.fragment.mapViewModel.pageState.setValue(1);
               }
            }

            return Unit.INSTANCE;
         }
         case 27: {
            Integer it = (Integer) obj;

            Resources resources = MapFragment.appResources;

            int photoPosition = it;
            List photoMarkers = this.fragment.photoMarkers;

            try {
               // An out-of-range position is caught and printed. pageState is still set to 1
               // below, but selectedIndex is not reset.
               LatLng latLng = ((MapMarker) photoMarkers.get(photoPosition)).getPosition();

               Preconditions.checkNotNull(latLng, "location must not be null.");
               float zoom = this.fragment.currentZoom;
               // The camera keeps the current zoom, with tilt and bearing both 0.
               CameraPosition cameraPosition = new CameraPosition(latLng, zoom, 0.0F, 0.0F);
               MapDelegateHolder map = this.fragment.googleMap;
               ViewHolderAdapter wrapper = CameraUpdates.newCameraPosition(cameraPosition);

               ((MapDelegateWrapper) map).moveCamera(wrapper);
               ((MapMarker) photoMarkers.get(photoPosition)).select();
               this.fragment.mapViewModel.selectedIndex.setValue(-1);
            } catch (IndexOutOfBoundsException e) {
               e.printStackTrace();
            }

            this.fragment.mapViewModel.pageState.setValue(1);
            return Unit.INSTANCE;
         }
         case 28: {
            View it = (View) obj;
            Resources resources = MapFragment.appResources;
            // Any selected marker is deselected and the fab hidden before the location logic runs.
            if (this.fragment.selectedMarker != null) {
               MapMarker selectedMarker = this.fragment.selectedMarker;
               selectedMarker.deselect();
               this.fragment.mapBinding.fab.setVisibility(View.GONE);
               this.fragment.selectedMarker = null;
            }

            // With showSpeed off, the branch only toggles location and returns, so the camera does
            // not move.
            if (!AppSession.showSpeed) {
               this.fragment.onLocationToggle();
               return Unit.INSTANCE;
            }

            this.fragment.updateMyLocation();
            double latitude = this.fragment.targetLatitude;
            // A latitude or longitude of exactly 0.0 counts as having no fix, so a point on the
            // equator or the prime meridian is not centred.
            if (latitude != 0.0D) {
               double longitude = this.fragment.targetLongitude;
               if (longitude != 0.0D) {
                  LatLng currentLocation = new LatLng(latitude
                         , longitude);
                  float zoom = this.fragment.currentZoom;
                  CameraPosition cameraPosition = new CameraPosition(currentLocation, zoom
                                   , 0.0F, 0.0F);
                  MapDelegateHolder map = this.fragment.googleMap;
                  ViewHolderAdapter wrapper = CameraUpdates.newCameraPosition(cameraPosition);
                  ((MapDelegateWrapper) map).moveCamera(wrapper);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            Boolean it = (Boolean) obj;
            Resources resources = MapFragment.appResources;
            // true shows the footer and false hides it. Unlisted ids, negative ones included,
            // reach this branch.
            boolean visible = it;
            if (visible) {
               this.fragment.mapBinding.footer.setVisibility(View.VISIBLE);
            } else {
               this.fragment.mapBinding.footer.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
