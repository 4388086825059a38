/*
 * Turns Google Maps binder callbacks into calls on the app's map fragment and marker renderer,
 * with one class serving nine listener interfaces. Each constructor passes one interface
 * descriptor to MapsBinderStub, stores a matching `kind` code and keeps the target object in
 * `holder`. dispatchTransaction switches first on `kind` and then on the transaction code. Each
 * handled branch reads its binder or parcelable argument from `data`, calls
 * ParcelUtils.enforceInterface, casts `holder` back to the type its constructor took, acts, writes
 * a reply and returns true. Codes a branch does not handle return false with nothing written to
 * `reply`.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidmapsextensions.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import kotlin.text.Regex;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public final class MapListenerStub2 extends MapsBinderStub {
   /**
    * Branch selector for dispatchTransaction, fixed by the constructor: 0 marker click, 1 map
    * ready, 2 marker drag, 3 info window click, 4 info window close, 5 info window adapter, 6
    * polygon click, 7 snapshot ready, 8 camera change. The value 8 has no case label of its own
    * and is handled by the default branch.
    */
   public final int kind;
   /**
    * Target of the callbacks, cast back in dispatchTransaction to the type its constructor took;
    * each constructor pairs one holder type with one `kind`, so the cast in each branch matches
    * what was stored.
    */
   public final Object holder;

   /**
    * Info window adapter (kind 5): the holder's `target` is the MapDelegateWrapper whose
    * `projection` leads to the fragment that receives the selected marker and supplies the views.
    */
   public MapListenerStub2(TaggedWrapper wrapperBox) {
      super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 6);
      this.kind = 5;
      this.holder = wrapperBox;
   }

   /**
    * Snapshot callback (kind 7): both snapshot transaction codes pass the bitmap to
    * ActivityResultHandler.onBitmapReady.
    */
   public MapListenerStub2(ActivityResultHandler adapterHolder) {
      super("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 6);
      this.kind = 7;
      this.holder = adapterHolder;
   }

   /**
    * Camera change listener (kind 8): camera positions go to the renderer's marker collection of
    * the holder's `target` wrapper.
    */
   public MapListenerStub2(MultiTypeHandler cameraHandler) {
      super("com.google.android.gms.maps.internal.IOnCameraChangeListener", 6);
      this.kind = 8;
      this.holder = cameraHandler;
   }

   /**
    * Polygon click listener (kind 6): `primary` is the MapFragment that shows the toast and
    * `secondary` is the PolygonRegistry used to look up the clicked polygon's data.
    */
   public MapListenerStub2(TaskHolder polygonHolder) {
      super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 6);
      this.kind = 6;
      this.holder = polygonHolder;
   }

   /**
    * Map ready callback (kind 1): the holder's `mapHolder` caches the MapDelegateWrapper, and the
    * holder's `fragment` is given that wrapper through setupMap.
    */
   public MapListenerStub2(MapReadyHolder readyHolder) {
      super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 6);
      this.kind = 1;
      this.holder = readyHolder;
   }

   /**
    * Info window click listener (kind 3): the holder's `fragment` field is cast to
    * MapDelegateWrapper, not to MapFragment.
    */
   public MapListenerStub2(InfoWindowHolder infoHolder) {
      super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 6);
      this.kind = 3;
      this.holder = infoHolder;
   }

   /**
    * Marker drag listener (kind 2): the holder's `target` is the MapDelegateWrapper whose renderer
    * keeps the marker handles.
    */
   public MapListenerStub2(MultiHolder dragHolder) {
      super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 6);
      this.kind = 2;
      this.holder = dragHolder;
   }

   /**
    * Marker click listener (kind 0): `primary` is the MapFragment and `secondary` is the
    * MapDelegateWrapper whose renderer maps handles to MapMarker objects.
    */
   public MapListenerStub2(MultiTaskHelper clickHelper) {
      super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 6);
      this.kind = 0;
      this.holder = clickHelper;
   }

   /**
    * Info window close listener (kind 4): `fragment` is the MapFragment whose floating action
    * button is hidden, and `delegate` is the wrapper used to resolve the marker.
    */
   public MapListenerStub2(EditorWrapper closeHolder) {
      super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener", 6);
      this.kind = 4;
      this.holder = closeHolder;
   }

   /**
    * Returns true once the call has been handled and `reply` filled, and false for an unknown code
    * or on the drag paths that find a stored handle. In every branch the argument is read from
    * `data` before ParcelUtils.enforceInterface is called. Exceptions not caught inside a branch,
    * such as number parses in the marker click path, propagate out of this method.
    */
   @Override
   public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply) {
      switch (this.kind) {
         case 0: {
            // Marker click handles only transaction code 1. The binder is turned into a
            // MarkerDelegate and wrapped in a MarkerHandle so the renderer can look up its
            // MapMarker.
            if (transactionCode == 1) {
               MarkerDelegate delegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
               ParcelUtils.enforceInterface(data);
               MarkerHandle marker = new MarkerHandle(delegate);
               MultiTaskHelper helperInstance = (MultiTaskHelper) this.holder;
               MapFragment fragment = (MapFragment) helperInstance.primary;
               MapDelegateWrapper mapBridge = (MapDelegateWrapper) helperInstance.secondary;
               // getMarker may return null. A null marker fails the first test in the filter
               // below, so the click is reported as consumed with no further action.
               MapMarker mapMarker = mapBridge.renderer.getMarker(marker);
               ArrayList distanceMarkers = fragment.distanceMarkers;
               // 1 = click consumed, 0 = let the map show its default info window
               int consumed;
               // Breaking out of this label skips `consumed = 1`. All paths that reach it through
               // break report 0. Every other path, including a marker that fails the filter below
               // or a photo marker that opens the waypoint dialog, falls through to report 1.
               handled: {
                  // Markers that are virtual, the direction marker, circle overlays, grid labels
                  // or coordinate markers are swallowed here with no dialog and no info window. A
                  // null circleOverlays or gridLabels list counts as not containing the marker.
                  if (mapMarker != null && !mapMarker.isVirtual() && !mapMarker.equals(fragment.directionMarker) && (fragment.circleOverlays == null || !fragment.circleOverlays.contains(mapMarker)) && (fragment.gridLabels == null || !fragment.gridLabels.contains(mapMarker)) && !fragment.coordinateMarkers.contains(mapMarker)) {
                     if (fragment.photoMarkerList.contains(mapMarker)) {
                        fragment.showWaypointDialog(mapMarker);
                     } else {
                        // Markers in distanceMarkers skip this block and go to the track point
                        // deletion dialog below. Every other path inside this block ends at
                        // `consumed = 0`.
                        if (!distanceMarkers.contains(mapMarker)) {
                           ArrayList photoClusterMarkers = fragment.photoClusterMarkers;
                           // The getClass calls throughout serve only as null checks: a null list,
                           // binding, title or cursor string throws NullPointerException here
                           // instead of failing later.
                           photoClusterMarkers.getClass();
                           // A photo cluster marker stores an integer group id in its title and an
                           // elevation in its snippet. Integer.parseInt and Double.parseDouble are
                           // not caught here, so a title such as "12" works while "12a" throws out
                           // of dispatchTransaction.
                           if (photoClusterMarkers.contains(mapMarker)) {
                              ArrayList photoItems = fragment.photoItems;
                              String groupTitle = mapMarker.getTitle();
                              groupTitle.getClass();
                              int groupId = Integer.parseInt(groupTitle);
                              Dialog photoDialog = fragment.photoDialog;
                              // The bottom sheet is created once from photoDialogBinding's root
                              // and kept in fragment.photoDialog. Later clicks only call show
                              // again, while the list contents below are rebuilt each time.
                              if (photoDialog == null) {
                                 FragmentActivity hostActivity = fragment.getHostActivity();
                                 PhotoDialogBinding dialogBinding = fragment.photoDialogBinding;
                                 dialogBinding.getClass();
                                 fragment.photoDialog = AppUtils.showBottomSheet(hostActivity, dialogBinding.root);
                              } else {
                                 photoDialog.show();
                              }

                              PhotoDialogBinding photoBinding = fragment.photoDialogBinding;
                              photoBinding.getClass();
                              RecyclerView photoList = photoBinding.photoList;
                              photoList.getClass();
                              // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the group's
                              // photos scroll sideways. Nested scrolling is turned off so the list
                              // does not pass scroll gestures to the bottom sheet.
                              photoList.setLayoutManager(new LinearLayoutManager(photoList.getContext(), 0, false));
                              photoList.setNestedScrollingEnabled(false);
                              PhotoDialogBinding actionBinding = fragment.photoDialogBinding;
                              actionBinding.getClass();
                              View actionButton = actionBinding.actionButton;
                              actionButton.getClass();
                              // The action button's listener is replaced on each click, so it
                              // always acts on the group id and marker of the most recent click.
                              PhotoGroupAction groupAction = new PhotoGroupAction(fragment, groupId, mapMarker);
                              ClickTimer actionTimer = new ClickTimer();
                              actionButton.setOnClickListener(new DebouncedClickListener(actionTimer, 300L, groupAction));
                              Context adapterContext = fragment.requireContext();
                              photoItems.getClass();
                              // A new adapter is built on each click, but it shares the fragment's
                              // photoItems list. The clear below and the later notifyDataChanged
                              // therefore update what this adapter shows, with `selectedPosition`
                              // set to the group id.
                              MultiTypeAdapter adapter = new MultiTypeAdapter();
                              adapter.data = adapterContext;
                              adapter.payload = photoItems;
                              adapter.selectedPosition = groupId;
                              fragment.photoAdapter = adapter;
                              adapter.tag = new FragmentCallback(fragment, groupId, mapMarker, 13);
                              photoList.setAdapter(adapter);
                              // Clearing before the query keeps photos from a previously opened
                              // group out of the list.
                              photoItems.clear();
                              Context dbContext = fragment.requireContext();
                              String[] selectionArgs = new String[1];
                              Integer groupKey = groupId;
                              SQLiteDatabase database = TrackDatabase.getWritableDatabase2(dbContext);
                              selectionArgs[0] = String.valueOf(groupKey);
                              // With a null projection every column is returned, so indexes 1 to 5
                              // are read as id, name, path, time and note by position. The rows
                              // are ordered by descending _ID. The group id is matched against
                              // _LATLONG as a string: group 7 gives the selection argument "7".
                              Cursor cursor = database.query("photoInfo", null, "_LATLONG = ?", selectionArgs, null, null, "_ID DESC");
                              int count = cursor.getCount();
                              // On an empty cursor, moveToFirst fails but `count` is 0, so the
                              // loop body never runs and the list stays empty.
                              cursor.moveToFirst();
                              for (int row = 0; row < count; row++) {
                                 // getInt is widened to long, so an id beyond the int range would
                                 // not survive the read. Each PhotoInfo is created with its last
                                 // flag false.
                                 long photoId = cursor.getInt(1);
                                 String name = cursor.getString(2);
                                 name.getClass();
                                 String path = cursor.getString(3);
                                 path.getClass();
                                 String time = cursor.getString(4);
                                 time.getClass();
                                 String note = cursor.getString(5);
                                 note.getClass();
                                 photoItems.add(new PhotoInfo(photoId, name, path, time, note, false));
                                 cursor.moveToNext();
                              }

                              cursor.close();
                              ListAdapterBase listAdapter = fragment.photoAdapter;
                              listAdapter.getClass();
                              // The adapter is notified only after all rows are added and the
                              // cursor is closed, so the list refreshes once per click.
                              listAdapter.notifyDataChanged();
                              String groupSnippet = mapMarker.getSnippet();
                              groupSnippet.getClass();
                              // The snippet must hold a plain number: "812.5" parses, while an
                              // empty or comma-separated snippet throws NumberFormatException out
                              // of dispatchTransaction.
                              double elevation = Double.parseDouble(groupSnippet);
                              double latitude = mapMarker.getPosition().latitude;
                              double longitude = mapMarker.getPosition().longitude;
                              FragmentCallback callback = fragment.taskCallback;
                              callback.getClass();
                              // The callback gets the parsed elevation and the marker, and
                              // CoordinateTask gets the marker's latitude and longitude together
                              // with the fragment's task callback.
                              PhotoPositionCallback positionCallback = new PhotoPositionCallback(elevation, mapMarker);
                              new CoordinateTask(latitude, longitude, callback, positionCallback);
                           } else if (!fragment.pendingMarkers.contains(mapMarker) && !mapMarker.equals(fragment.auxMarker)) {
                              // For plain photo markers, -1 is posted to indexLiveData before the
                              // click is returned unconsumed.
                              if (fragment.photoMarkers.contains(mapMarker)) {
                                 consumed = 0;
                                 PhotoViewModel photoViewModel = fragment.mapViewModel;
                                 photoViewModel.getClass();
                                 photoViewModel.indexLiveData.postValue(-1);
                                 break handled;
                              }

                              // Other markers carry a comma-separated title whose first part is an
                              // index. For the title "4,Camp" the value 4 is posted to
                              // indexLiveData. A non-integer first part is caught and only
                              // printed, leaving the live data unchanged.
                              if (mapMarker.getTitle() != null) {
                                 String markerTitle = mapMarker.getTitle();
                                 markerTitle.getClass();
                                 List detailChunks = new Regex(",").split(markerTitle, 0);
                                 Collection elevationList = Collections.emptyList();
                                 // drop trailing empty parts
                                 if (!detailChunks.isEmpty()) {
                                    // This walks back to the last non-empty part, and nextIndex()
                                    // + 1 is then the number of parts kept. For "5,note,," the
                                    // parts are [5, note, "", ""] and 2 are kept. If every part is
                                    // empty, the list stays empty.
                                    ListIterator iterator = detailChunks.listIterator(detailChunks.size());

                                    while (iterator.hasPrevious()) {
                                       if (((String) iterator.previous()).length() != 0) {
                                          elevationList = ListHelper.subListFrom(iterator.nextIndex() + 1, detailChunks);
                                          break;
                                       }
                                    }
                                 }

                                 String[] extras = (String[]) elevationList.toArray(new String[0]);

                                 try {
                                    PhotoViewModel photoViewModel = fragment.mapViewModel;
                                    photoViewModel.getClass();
                                    int index = Integer.parseInt(extras[0]);
                                    photoViewModel.indexLiveData.postValue(index);
                                 } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                 }
                              }
                           }

                           // This covers the photo cluster, pending, aux and titled-marker paths:
                           // each returns 0 so the map still handles the click itself.
                           consumed = 0;
                           break handled;
                        }

                        mapMarker.setVisible(false);
                        MarkerOptionsBuilder markerOpts = new MarkerOptionsBuilder();
                        LatLng pos = mapMarker.getPosition();
                        MarkerOptionsData settings = markerOpts.data;
                        settings.position = pos;
                        settings.title = AppUtils.currentTimestamp();
                        // toString on getSnippet throws NullPointerException if the marker has no
                        // snippet, before any dialog is built.
                        settings.snippet = mapMarker.getSnippet().toString();
                        settings.icon = BitmapUtils.fromResource(R.drawable.ic_cancel_black_24dp);
                        MapDelegateHolder mMap = fragment.googleMap;
                        mMap.getClass();
                        fragment.deleteMarker = ((MapDelegateWrapper) mMap).addMarker(markerOpts);
                        PhotoViewModel viewModel = fragment.mapViewModel;
                        viewModel.getClass();
                        // The posted index is the position of the marker's LatLng in
                        // pendingLocations, matched by LatLng equality.
                        int index = fragment.pendingLocations.indexOf(mapMarker.getPosition());
                        viewModel.indexLiveData.postValue(index);
                        // The dialog layout is inflated with no parent and attached to the
                        // AlertDialog through the builder's params before create is called.
                        DialogDelTrackpointBinding dialogView = (DialogDelTrackpointBinding) DataBindingUtil.inflate(LayoutInflater.from(fragment.activity), R.layout.dialog_del_trackpoint, null, false);
                        FragmentActivity context = fragment.getHostContext();
                        AlertDialogBuilder alertBuilder = new AlertDialogBuilder(context, R.style.AlertDialogTheme);
                        View dialogRoot = dialogView.root;
                        TextView commentView = dialogView.commentView;
                        ((AlertParams) alertBuilder.params).view = dialogRoot;
                        AlertDialog alertDialogHandle = alertBuilder.create();
                        // The dialog cannot be cancelled by back press or an outside touch, so it
                        // is closed only through the OK and No buttons, whose tasks both receive
                        // this dialog.
                        alertDialogHandle.setCancelable(false);
                        String dialogTitle = mapMarker.getTitle();
                        dialogTitle.getClass();
                        // The title needs at least three comma-separated parts: part 1 is a flag
                        // and part 2 is the waypoint label. For "t,1,Peak" the option row is shown
                        // unless this is the last distance marker. A title with fewer parts throws
                        // IndexOutOfBoundsException.
                        List titleChunks = StringUtils.split(dialogTitle, new String[]{","});
                        // distanceMarkers cannot be empty at this point, because reaching this
                        // branch required it to contain the clicked marker.
                        if (Intrinsics.areEqual(titleChunks.get(1), "1") && !mapMarker.equals(distanceMarkers.get(distanceMarkers.size() - 1))) {
                           dialogView.optionRow.setVisibility(View.VISIBLE);
                        }

                        String snippet = mapMarker.getSnippet();
                        snippet.getClass();
                        // The snippet is "elevation,comment": for "523.7,bridge" the comment row
                        // shows "bridge" and the height is taken from "523.7".
                        List detailChunks = new Regex(",").split(snippet, 0);
                        Collection elevationList = Collections.emptyList();
                        // drop trailing empty parts
                        if (!detailChunks.isEmpty()) {
                           ListIterator iterator = detailChunks.listIterator(detailChunks.size());

                           while (iterator.hasPrevious()) {
                              if (((String) iterator.previous()).length() != 0) {
                                 elevationList = ListHelper.subListFrom(iterator.nextIndex() + 1, detailChunks);
                                 break;
                              }
                           }
                        }

                        String[] detailArray = (String[]) elevationList.toArray(new String[0]);
                        if (detailArray.length > 1 && detailArray[1].length() > 0) {
                           commentView.setText(detailArray[1]);
                           commentView.setVisibility(View.VISIBLE);
                        }

                        // Math.round on a float gives an int, widened to double here: "523.7"
                        // becomes 524.0. This parse is not caught, so a non-numeric first part
                        // throws out of dispatchTransaction.
                        double estimatedHeight = Math.round(Float.parseFloat(detailArray[0]));
                        dialogView.waypointLabel.setText((CharSequence) titleChunks.get(2));
                        TextView coordinateLabel = dialogView.coordinateLabel;
                        Resources resources = MapFragment.appResources;
                        resources.getClass();
                        String coordinateTemplate = resources.getString(R.string.lon_lat);
                        coordinateTemplate.getClass();
                        // Latitude and longitude are narrowed to float before being formatted with
                        // six decimals in the device locale, and are filled into the lon_lat
                        // template latitude first.
                        String formattedLatitude = String.format(Locale.getDefault(), "%.6f", Arrays.copyOf(new Object[]{Float.valueOf((float) mapMarker.getPosition().latitude)}, 1));
                        String formattedLongitude = String.format(Locale.getDefault(), "%.6f", Arrays.copyOf(new Object[]{Float.valueOf((float) mapMarker.getPosition().longitude)}, 1));
                        StringLengthHelper.formatInto(new Object[]{formattedLatitude, formattedLongitude}, 2, coordinateTemplate, coordinateLabel);
                        TextView elevationLabel = dialogView.elevationLabel;
                        resources = MapFragment.appResources;
                        resources.getClass();
                        String elevationTemplate = resources.getString(R.string.elevation_del);
                        elevationTemplate.getClass();
                        // elevationProvider is only checked for null. The height text comes from
                        // AppUtils.formatHeight using the fragment's activity.
                        fragment.elevationProvider.getClass();
                        StringLengthHelper.formatInto(new Object[]{AppUtils.formatHeight(fragment.activity, estimatedHeight)}, 1, elevationTemplate, elevationLabel);
                        View positiveButton = dialogView.buttonOk;
                        positiveButton.getClass();
                        // The confirm task receives the dialog, binding, marker, title parts and
                        // rounded height. Both buttons are wrapped in DebouncedClickListener with
                        // a ClickTimer of their own.
                        ConfirmClickTask confirmListener = new ConfirmClickTask(alertDialogHandle, fragment, dialogView, mapMarker, titleChunks, estimatedHeight);
                        ClickTimer debounceHelper = new ClickTimer();
                        positiveButton.setOnClickListener(new DebouncedClickListener(debounceHelper, 300L, confirmListener));
                        View negativeButton = dialogView.buttonNo;
                        negativeButton.getClass();
                        CancelClickTask cancelListener = new CancelClickTask(alertDialogHandle, fragment, mapMarker, 0);
                        ClickTimer cancelTimer = new ClickTimer();
                        negativeButton.setOnClickListener(new DebouncedClickListener(cancelTimer, 300L, cancelListener));
                     }
                  }

                  consumed = 1;
               }

               reply.writeNoException();
               reply.writeInt(consumed);
               return true;
            }

            return false;
         }
         case 1: {
            if (transactionCode == 1) {
               // A null binder leaves mapProxy null. Otherwise queryLocalInterface returns the
               // in-process GoogleMapDelegateProxy when there is one, and a remote binder is
               // wrapped in a new proxy.
               IBinder binder = data.readStrongBinder();
               GoogleMapDelegateProxy mapProxy;
               if (binder == null) {
                  mapProxy = null;
               } else {
                  IInterface localDelegate = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                  if (localDelegate instanceof GoogleMapDelegateProxy) {
                     mapProxy = (GoogleMapDelegateProxy) localDelegate;
                  } else {
                     mapProxy = new GoogleMapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
                  }
               }

               ParcelUtils.enforceInterface(data);
               CircleBinder bridge = new CircleBinder(mapProxy);
               MapReadyHolder readyHolder = (MapReadyHolder) this.holder;
               TaskRouter mapLinkBox = readyHolder.mapHolder;
               // The wrapper is cached in mapLinkBox.secondary. It is built from this bridge only
               // when no wrapper exists yet, so a repeated ready callback reuses the first wrapper
               // and ignores its new bridge.
               MapDelegateWrapper cachedWrapper = (MapDelegateWrapper) mapLinkBox.secondary;
               if (cachedWrapper == null) {
                  cachedWrapper = BitmapUtils.createDelegate(bridge, ((MapView) mapLinkBox.primary).getContext());
                  mapLinkBox.secondary = cachedWrapper;
               }

               // setupMap always receives the cached wrapper, whether it was just created or
               // reused.
               readyHolder.fragment.setupMap((MapDelegateWrapper) mapLinkBox.secondary);
               reply.writeNoException();
               return true;
            }

            return false;
         }
         case 2: {
            MultiHolder dragHolder = (MultiHolder) this.holder;
            // The wrapper is resolved before the code switch, so even an unknown code casts the
            // holder before returning false.
            MapDelegateWrapper dragWrapper = (MapDelegateWrapper) dragHolder.target;
            switch (transactionCode) {
               case 1: {
                  MarkerDelegate proxy = MarkerDelegateStub.asInterface(data.readStrongBinder());
                  ParcelUtils.enforceInterface(data);
                  MarkerHandle localHandle = new MarkerHandle(proxy);
                  // Each drag code resolves the MapMarkerHandle and clears its `marker` field
                  // before doing anything else.
                  MapMarkerHandle handle = dragWrapper.renderer.getHandle(localHandle);
                  handle.marker = null;
                  // Codes 1 and 3 also remove the handle from the HashMap held in the router's
                  // `secondary`. When that removal finds an entry, Log2.trace runs and the method
                  // returns false without writing the reply.
                  if (((HashMap) ((TaskRouter) dragWrapper.renderer.router).secondary).remove(handle) != null) {
                     Log2.trace();
                     return false;
                  }
                  break;
               }
               case 2: {
                  MarkerDelegate proxy = MarkerDelegateStub.asInterface(data.readStrongBinder());
                  ParcelUtils.enforceInterface(data);
                  MarkerHandle localHandle = new MarkerHandle(proxy);
                  dragWrapper.renderer.getHandle(localHandle).marker = null;
                  break;
               }
               case 3: {
                  MarkerDelegate proxy = MarkerDelegateStub.asInterface(data.readStrongBinder());
                  ParcelUtils.enforceInterface(data);
                  MarkerHandle localHandle = new MarkerHandle(proxy);
                  MapMarkerHandle handle = dragWrapper.renderer.getHandle(localHandle);
                  handle.marker = null;
                  MarkerManager builder = dragWrapper.renderer;
                  ((MarkerCollection) builder.markerCollection).onItemRemoved(handle);
                  if (((HashMap) ((TaskRouter) builder.router).secondary).remove(handle) != null) {
                     Log2.trace();
                     return false;
                  }
                  break;
               }
               default:
                  return false;
            }

            // Reached by code 2, and by codes 1 and 3 when the router map held no entry for the
            // handle.
            reply.writeNoException();
            return true;
         }
         case 3: {
            if (transactionCode == 1) {
               MarkerDelegate proxy = MarkerDelegateStub.asInterface(data.readStrongBinder());
               ParcelUtils.enforceInterface(data);
               MarkerHandle localHandle = new MarkerHandle(proxy);
               InfoWindowHolder holder = (InfoWindowHolder) this.holder;
               MapDelegateWrapper infoWrapper = (MapDelegateWrapper) holder.fragment;
               // An info window click only resolves the marker and checks it for null; the reply
               // is then written with no other effect.
               infoWrapper.renderer.getMarker(localHandle).getClass();
               reply.writeNoException();
               return true;
            }

            return false;
         }
         case 4: {
            if (transactionCode == 1) {
               MarkerDelegate proxy = MarkerDelegateStub.asInterface(data.readStrongBinder());
               ParcelUtils.enforceInterface(data);
               MarkerHandle localHandle = new MarkerHandle(proxy);
               EditorWrapper editorHolder = (EditorWrapper) this.holder;
               MapFragment editorFragment = (MapFragment) editorHolder.fragment;
               ((MapDelegateWrapper) editorHolder.delegate).renderer.getMarker(localHandle);
               FragmentMapBinding binding = editorFragment.mapBinding;
               binding.getClass();
               // Closing an info window hides the floating action button that code 2 of the info
               // window adapter makes visible.
               binding.fab.setVisibility(View.GONE);
               reply.writeNoException();
               return true;
            }

            return false;
         }
         case 5: {
            MapDelegateWrapper delegate = (MapDelegateWrapper) ((TaggedWrapper) this.holder).target;
            switch (transactionCode) {
               case 1: {
                  MarkerDelegate proxy = MarkerDelegateStub.asInterface(data.readStrongBinder());
                  ParcelUtils.enforceInterface(data);
                  MarkerHandle localHandle = new MarkerHandle(proxy);
                  // Code 1 records the marker as fragment.selectedMarker, but only when the
                  // wrapper has a projection holder. The marker is null-checked only in that case.
                  MapMarker marker = delegate.renderer.getMarker(localHandle);
                  delegate.renderer.getClass();
                  InfoWindowHolder holder = delegate.projection;
                  if (holder != null) {
                     marker.getClass();
                     MapFragment frag = (MapFragment) holder.fragment;
                     frag.selectedMarker = marker;
                  }

                  // Code 1 always replies with a wrapped null view, whether or not a projection
                  // holder is present.
                  IObjectWrapper adSession = ObjectWrapper.wrap(null);
                  reply.writeNoException();
                  ParcelUtils.writeStrongInterface(reply, adSession);
                  return true;
               }
               case 2: {
                  MarkerDelegate proxy = MarkerDelegateStub.asInterface(data.readStrongBinder());
                  ParcelUtils.enforceInterface(data);
                  MarkerHandle localHandle = new MarkerHandle(proxy);
                  InfoWindowHolder holder = delegate.projection;
                  View view;
                  // Without a projection holder no view is built, and code 2 replies with a
                  // wrapped null.
                  if (holder != null) {
                     MapMarker markerRef = delegate.renderer.getMarker(localHandle);
                     markerRef.getClass();
                     // These texts are formatted with Locale.US so that Double.parseDouble below
                     // can read them back; the coordinates shown keep the device locale. A failed
                     // parse leaves its row as inflated.
                     String longitudeText = String.format(Locale.US, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(markerRef.getPosition().longitude)}, 1));
                     String latitudeText = String.format(Locale.US, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(markerRef.getPosition().latitude)}, 1));
                     // The same WindowState goes to the floating action button handler now and has
                     // its elevation filled in later from the snippet, so the handler sees the
                     // value set further down.
                     WindowState windowState = new WindowState();
                     MapFragment mapFragment = (MapFragment) holder.fragment;
                     WaypointDetailBinding info = (WaypointDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(mapFragment.activity), R.layout.marker, null, false);
                     FragmentMapBinding mapFragmentBinding = mapFragment.mapBinding;
                     mapFragmentBinding.getClass();
                     // The button is shown while this info window is built and hidden again by the
                     // close listener (kind 4). Its click handler is replaced on every build so it
                     // acts on this marker and binding.
                     mapFragmentBinding.fab.setVisibility(View.VISIBLE);
                     FragmentMapBinding binding = mapFragment.mapBinding;
                     binding.getClass();
                     View fab = binding.fab;
                     fab.getClass();
                     UiActionHandler sendLocation = new UiActionHandler(mapFragment, markerRef, info, windowState, 5);
                     ClickTimer clickTimer = new ClickTimer();
                     fab.setOnClickListener(new DebouncedClickListener(clickTimer, 300L, sendLocation));
                     TextView coordinatesView = info.longitudeLatitudeView;
                     View photoLayout = info.photoLayout;
                     TextView commentView = info.commentView;
                     TextView dataView = info.timeView;
                     ImageView imageView = info.imageView;
                     Resources resources = MapFragment.appResources;
                     resources.getClass();
                     String localCoordinateTemplate = resources.getString(R.string.lon_lat);
                     localCoordinateTemplate.getClass();
                     // The displayed coordinates use the device locale and the lon_lat template,
                     // with latitude filled in first.
                     coordinatesView.setText(String.format(localCoordinateTemplate, Arrays.copyOf(new Object[]{String.format(Locale.getDefault(), "%.6f", markerRef.getPosition().latitude), String.format(Locale.getDefault(), "%.6f", markerRef.getPosition().longitude)}, 2)));
                     if (markerRef.getTitle() != null) {
                        info.titleView.setText(markerRef.getTitle());
                     }

                     // A marker without data hides both the time label and its value instead of
                     // showing an empty row.
                     if (markerRef.getData() != null) {
                        dataView.setText(markerRef.getData().toString());
                     } else {
                        info.labelTimeView.setVisibility(View.GONE);
                        dataView.setVisibility(View.GONE);
                     }

                     AppUtils appUtil = new AppUtils(mapFragment.activity, false);

                     try {
                        // Each coordinate conversion is in its own try block, so a failed parse
                        // leaves only that row unfilled and the rest of the view is still built.
                        String coordinateFmt = AppUtils.formatUtm(Double.parseDouble(longitudeText), Double.parseDouble(latitudeText));
                        info.utmView.setText(coordinateFmt);
                     } catch (NumberFormatException e) {
                        e.printStackTrace();
                     }

                     try {
                        SpannableStringBuilder twd67 = AppUtils.formatTwd97Coordinates(mapFragment.activity, Double.parseDouble(longitudeText), Double.parseDouble(latitudeText), "67");
                        info.twd67View.setText(twd67);
                     } catch (NumberFormatException e) {
                        e.printStackTrace();
                     }

                     try {
                        SpannableStringBuilder twd97 = AppUtils.formatTwd97Coordinates(mapFragment.activity, Double.parseDouble(longitudeText), Double.parseDouble(latitudeText), "97");
                        info.twd97View.setText(twd97);
                     } catch (NumberFormatException e) {
                        e.printStackTrace();
                     }

                     // Only the row matching the stored coordinate format ("TWD67", "TWD97" or
                     // "UTM") stays visible. Any other setting hides all three, while the DMS text
                     // below is always filled.
                     String coordinateSetting = AppSession.getCoordinateFormat();
                     info.twd67Row.setVisibility(Intrinsics.areEqual(coordinateSetting, "TWD67") ? View.VISIBLE : View.GONE);
                     info.twd97Row.setVisibility(Intrinsics.areEqual(coordinateSetting, "TWD97") ? View.VISIBLE : View.GONE);
                     info.utmRow.setVisibility(Intrinsics.areEqual(coordinateSetting, "UTM") ? View.VISIBLE : View.GONE);

                     try {
                        double parsedLongitude = Double.parseDouble(longitudeText);
                        String formatted = appUtil.formatCoordinates(parsedLongitude, Double.parseDouble(latitudeText));
                        info.textViewDMS.setText(formatted);
                     } catch (NumberFormatException e) {
                        e.printStackTrace();
                     }

                     // The snippet is "elevation,comment,photo". For "812.4,Summit,img.jpg" the
                     // view shows height 812, the comment "Summit", and the photo loaded from the
                     // gpx folder under the external files directory.
                     if (markerRef.getSnippet() != null) {
                        String snippet = markerRef.getSnippet();
                        snippet.getClass();
                        if (snippet.length() > 0) {
                           String snippetText = markerRef.getSnippet().toString();
                           List splitResult = new Regex(",").split(snippetText, 0);
                           Collection parts = Collections.emptyList();
                           // drop trailing empty parts
                           if (!splitResult.isEmpty()) {
                              ListIterator iterator = splitResult.listIterator(splitResult.size());

                              while (iterator.hasPrevious()) {
                                 if (((String) iterator.previous()).length() != 0) {
                                    parts = ListHelper.subListFrom(iterator.nextIndex() + 1, splitResult);
                                    break;
                                 }
                              }
                           }

                           String[] parsed = (String[]) parts.toArray(new String[0]);
                           // The comment and its label are shown only when the second part exists
                           // and is not empty.
                           if (parsed.length > 1 && parsed[1].length() > 0) {
                              commentView.setText(parsed[1]);
                              info.labelCommentView.setVisibility(View.VISIBLE);
                              commentView.setVisibility(View.VISIBLE);
                           }

                           // A first part equal to the text "null" or empty skips the height. A
                           // non-numeric value is caught and printed, leaving
                           // windowState.elevation unset.
                           if (!Intrinsics.areEqual(parsed[0], "null") && parsed[0].length() > 0) {
                              try {
                                 // Math.round on the float gives an int: "812.4" stores 812.0 in
                                 // windowState and in `height`.
                                 double height = windowState.elevation = Math.round(Float.parseFloat(parsed[0]));
                                 info.elevationView.setText(AppUtils.formatHeight(mapFragment.activity, height).toString());
                              } catch (NumberFormatException e) {
                                 e.printStackTrace();
                              }
                           }

                           // The photo part is ignored when it is the text "null". A value
                           // starting with "http" is loaded as a URL string, and anything else as
                           // a file name under the gpx folder of the app's external files
                           // directory.
                           if (parsed.length > 2 && !Intrinsics.areEqual(parsed[2], "null")) {
                              Context mapFragmentContext = mapFragment.requireContext();
                              RequestBuilder glideBuilder = Glide.with(mapFragmentContext).asBitmap();
                              Object requestSource;
                              if (StringUtils.startsWith(parsed[2], "http")) {
                                 requestSource = parsed[2];
                              } else {
                                 Context activityContext = mapFragment.activity;
                                 activityContext.getClass();
                                 File externalFilesDir = activityContext.getExternalFilesDir(null);
                                 String path = externalFilesDir + "/gpx/" + parsed[2];
                                 requestSource = new File(path);
                              }

                              // sizeMultiplier(0.33F) makes Glide load at about a third of the
                              // target size, and fitCenter keeps the whole image visible.
                              RequestBuilder sizedRequest = (RequestBuilder) glideBuilder.load(requestSource).sizeMultiplier(0.33F);
                              sizedRequest.getClass();
                              RequestBuilder imageRequest = (RequestBuilder) sizedRequest.fitCenter();
                              imageRequest.into(new PhotoLoadListener(info, markerRef));
                              // The photo container takes the image view's layout width and
                              // height, so it sizes to the image slot once the image is shown.
                              imageView.setVisibility(View.VISIBLE);
                              ViewGroup.LayoutParams layoutParams = photoLayout.getLayoutParams();
                              layoutParams.height = imageView.getLayoutParams().height;
                              layoutParams.width = imageView.getLayoutParams().width;
                              photoLayout.setLayoutParams(layoutParams);
                           }
                        }
                     }

                     // The inflated marker layout's root is the view returned to the map for this
                     // info window.
                     view = info.root;
                     view.getClass();
                  } else {
                     view = null;
                  }

                  // The view, or null, is wrapped in an IObjectWrapper and written as a strong
                  // binder after the no-exception header.
                  IObjectWrapper adSession = ObjectWrapper.wrap(view);
                  reply.writeNoException();
                  ParcelUtils.writeStrongInterface(reply, adSession);
                  return true;
               }
               default:
                  return false;
            }
         }
         case 6: {
            if (transactionCode == 1) {
               IBinder binder = data.readStrongBinder();
               // As with the map delegate, a local IPolygonDelegate is used directly and a remote
               // binder is wrapped in a PolygonStub. A null binder stays null.
               IPolygonDelegate polyProxy = null;
               if (binder != null) {
                  IInterface localDelegate = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                  if (localDelegate instanceof IPolygonDelegate) {
                     polyProxy = (IPolygonDelegate) localDelegate;
                  } else {
                     polyProxy = new PolygonStub(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 3);
                  }
               }

               ParcelUtils.enforceInterface(data);
               RemoteObjectWrapper handle = new RemoteObjectWrapper(polyProxy);
               TaskHolder taskHolder = (TaskHolder) this.holder;
               MapFragment fragment = (MapFragment) taskHolder.primary;
               PolygonRegistry polygonRegistry = (PolygonRegistry) taskHolder.secondary;
               // Polygons with no entry in the registry get no toast, but the call is still
               // acknowledged.
               PolygonEntry polygonEntry = (PolygonEntry) polygonRegistry.polygons.get(handle);
               if (polygonEntry != null) {
                  try {
                     Map infoMap = (HashMap) polygonEntry.entries;
                     StringBuilder displayText = new StringBuilder();
                     infoMap.getClass();
                     // Each entry becomes a "key:value" line. For {Name=Trail} the toast reads
                     // "Name:Trail" plus a newline. The lines follow HashMap iteration order,
                     // which is unspecified.
                     for (Map.Entry entry : (Set<Map.Entry>) infoMap.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        displayText.append(key);
                        displayText.append(":");
                        displayText.append(value);
                        displayText.append("\n");
                     }

                     AppUtils.showToast(fragment.getHostContext(), displayText.toString(), "center");
                  } catch (Exception e) {
                     ErrorReporter.getInstance().report(e);
                  }
               }

               reply.writeNoException();
               return true;
            }

            return false;
         }
         case 7: {
            switch (transactionCode) {
               case 1: {
                  // Code 1 reads the bitmap as a parcelable, while code 2 reads an IObjectWrapper
                  // binder and unwraps it to a Bitmap. Both end in onBitmapReady.
                  Bitmap writeBitmap = (Bitmap) ParcelUtils.readParcelable(data, Bitmap.CREATOR);
                  ParcelUtils.enforceInterface(data);
                  ((ActivityResultHandler) this.holder).onBitmapReady(writeBitmap);
                  reply.writeNoException();
                  return true;
               }
               case 2: {
                  IBinder binderWrapper = data.readStrongBinder();
                  IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binderWrapper);
                  ParcelUtils.enforceInterface(data);
                  Bitmap decodedBitmap = (Bitmap) ObjectWrapper.unwrap(wrapper);
                  ((ActivityResultHandler) this.holder).onBitmapReady(decodedBitmap);
                  reply.writeNoException();
                  return true;
               }
               default:
                  return false;
            }
         }
         default:
            // Reached only for kind 8: code 1 carries a CameraPosition, which is passed to the
            // renderer's marker collection through onCameraChanged.
            if (transactionCode == 1) {
               CameraPosition cameraPosition = (CameraPosition) ParcelUtils.readParcelable(data, CameraPosition.CREATOR);
               ParcelUtils.enforceInterface(data);
               ((MarkerCollection) ((MapDelegateWrapper) ((MultiTypeHandler) this.holder).target).renderer.markerCollection).onCameraChanged(cameraPosition);
               reply.writeNoException();
               return true;
            } else {
               return false;
            }
      }
   }
}
