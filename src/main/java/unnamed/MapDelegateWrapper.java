/*
 * Forwards map calls to a remote map delegate reached through delegate.target. Each call packs its
 * arguments into a Parcel from the stub, sends it under a numeric transaction code, and reads any
 * reply binder or value back. Adding markers, polylines and tile overlays also records the new
 * handle in a registry map, which later calls read to find the live objects. A RemoteException is
 * logged and turns into a null result or a no-op instead of being rethrown. setRenderOptions
 * rebuilds the marker collection from the markers already registered.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class MapDelegateWrapper implements MapDelegateHolder {
  /**
   * Every map call casts its target to CircleBinder. equals and hashCode go through this holder.
   */
  public DispatchHolder delegate;
  /**
   * Marker state: addMarker and setRenderOptions read and replace its dispatch, markersById map,
   * renderOptions and markerCollection.
   */
  public MarkerManager renderer;
  public InfoWindowHolder projection;
  public PolygonRegistry tileOverlays;
  public CircleRegistry circles;
  public CircleRegistry polylines;
  public PolygonRegistry polygons;
  /**
   * Read only by setRenderOptions, to get Resources for a default cluster renderer. It must be set
   * before clustering is turned on without a renderer.
   */
  public Context context;

  @Override
  public final int hashCode() {
    return this.delegate.hashCode();
  }

  @Override
  public final String toString() {
    return this.delegate.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof MapDelegateWrapper)) return false;
    MapDelegateWrapper other = (MapDelegateWrapper) obj;
    // Compares the holders by reference, which fits hashCode using the holder's own hash: two
    // wrappers around the same holder are equal.
    return this.delegate == other.delegate;
  }

  /**
   * Sends the IObjectWrapper in options.value under code 4 and reads no reply. A failed
   * transaction is only logged.
   */
  public final void moveCamera(ViewHolderAdapter options) {
    CircleBinder projection = (CircleBinder) this.delegate.target;
    try {
      // keeps the RemoteException handler valid
      if (false) {
        throw (RemoteException) null;
      }
      AidlStubBase stub = projection.stub;
      IObjectWrapper wrapper = (IObjectWrapper) options.value;
      Parcel request = stub.createParcel();
      ParcelUtils.writeWrapper(request, wrapper);
      stub.transactOneway(request, 4);
    } catch (RemoteException exception) {
      ErrorLogger.logException(exception);
    }
  }

  public final MapMarkerHandle addMarker(MarkerOptionsBuilder options) {
    MarkerManager adBuilder = this.renderer;
    adBuilder.getClass();
    MarkerOptionsData data = options.data;
    boolean visible = data.visible;
    // Stays false unless the remote marker reports a nonzero flag.
    boolean selectable = false;
    // Hiding the caller's data first makes the copy start hidden. The saved value is applied with
    // setVisible once the marker is registered, and then written back. Example: visible true gives
    // a hidden copy, then setVisible(true).
    data.visible = false;
    CircleBinder key = (CircleBinder) ((DispatchHolder) adBuilder.dispatch).target;
    MarkerKey handle = new MarkerKey();
    handle.binder = key;
    MarkerOptionsData dataCopy = new MarkerOptionsData();
    // The static flag is cleared the first time this access throws NoSuchMethodError. Later
    // markers then skip the field and keep the copy's default.
    if (MarkerKey.supportsElevation) {
      try {
        dataCopy.elevation = data.elevation;
      } catch (NoSuchMethodError e) {
        MarkerKey.supportsElevation = false;
      }
    }
    float f1 = data.anchorU;
    float f2 = data.anchorV;
    dataCopy.anchorU = f1;
    dataCopy.anchorV = f2;
    dataCopy.draggable = data.draggable;
    dataCopy.flat = data.flat;
    dataCopy.alpha = data.alpha;
    float f3 = data.infoWindowAnchorU;
    float f4 = data.infoWindowAnchorV;
    dataCopy.infoWindowAnchorU = f3;
    dataCopy.infoWindowAnchorV = f4;
    dataCopy.setId(data.id);
    // The copy is what the renderer draws, so it keeps where and how the marker shows.
    dataCopy.position = data.position;
    dataCopy.icon = data.icon;
    dataCopy.rotation = data.rotation;
    dataCopy.zIndex = data.zIndex;
    dataCopy.snippet = data.snippet;
    dataCopy.title = data.title;
    dataCopy.visible = data.visible;
    // Same one-way switch as elevation, here for collision behavior.
    if (MarkerKey.supportsCollisionBehavior) {
      try {
        dataCopy.collisionBehavior = data.collisionBehavior;
      } catch (NoSuchMethodError e) {
        MarkerKey.supportsCollisionBehavior = false;
      }
    }
    handle.options = dataCopy;
    handle.builder = adBuilder;
    MapMarkerHandle marker = new MapMarkerHandle();
    marker.holder = handle;
    marker.builder = adBuilder;
    MarkerHandle handleOther = handle.marker;
    // Prefers the id of a remote marker if the key already holds one. Otherwise it uses the id
    // copied from the options.
    marker.id = (handleOther != null) ? handleOther.getId() : dataCopy.id;
    MarkerHandle remoteMarker = handle.marker;
    if (remoteMarker != null) {
      try {
        // keeps the RemoteException handler valid
        if (false) {
          throw (RemoteException) null;
        }
        AidlStubBase stub = (MarkerDelegateProxy) remoteMarker.delegate;
        // In the code 15 reply, a nonzero int marks the marker selectable. The grouped collection
        // in setRenderOptions picks markers by this flag.
        Parcel response = stub.transactForResult(stub.createParcel(), 15);
        int unusedFlag = ParcelUtils.flag;
        if (response.readInt() != 0) {
          selectable = true;
        }
        response.recycle();
      } catch (RemoteException exception) {
        ErrorLogger.logException(exception);
        // Returning here skips registration, so a failed query leaves no entry in markersById.
        return null;
      }
    }
    marker.selectable = selectable;
    HashMap map = (HashMap) adBuilder.markersById;
    // Keyed by the MarkerKey. setRenderOptions rebuilds collections from these values.
    map.put(handle, marker);
    marker.tag = options.tag;
    ((MarkerCollection) adBuilder.markerCollection).onItemAdded(marker);
    marker.setVisible(visible);
    options.data.visible = visible;
    return marker;
  }

  public final PolylineController addPolyline(ViewHolderAdapter options) {
    CircleRegistry keyRegistry = this.polylines;
    keyRegistry.getClass();
    PolylineOptions opts = (PolylineOptions) options.value;
    CircleBinder binder = (CircleBinder) keyRegistry.dispatch.target;
    try {
      // keeps the RemoteException handler valid
      if (false) {
        throw (RemoteException) null;
      }
      // A null options value throws from checkNotNull. Only RemoteException is caught, so that
      // error reaches the caller.
      Preconditions.checkNotNull(opts, "PolylineOptions must not be null");
      AidlStubBase stub = binder.stub;
      Parcel request = stub.createParcel();
      ParcelUtils.writeParcelable(request, opts);
      Parcel response = stub.transactForResult(request, 9);
      IBinder binderResp = response.readStrongBinder();
      int unusedFlag = PolylineDelegateStub.flag;
      RemoteInterface delegate;
      if (binderResp == null) {
        delegate = null;
      } else {
        // queryLocalInterface returns the local object when the delegate lives in this process.
        // Otherwise the binder is wrapped in a proxy.
        IInterface local =
            binderResp.queryLocalInterface(
                "com.google.android.gms.maps.model.internal.IPolylineDelegate");
        delegate =
            (local instanceof RemoteInterface)
                ? (RemoteInterface) local
                : new RemoteServiceProxy(
                    binderResp,
                    "com.google.android.gms.maps.model.internal.IPolylineDelegate",
                    3);
      }
      response.recycle();
      // A null reply binder still yields a wrapper around null, which is registered and returned.
      PolylineWrapper result = new PolylineWrapper(delegate);
      PolylineController polyline = new PolylineController();
      polyline.polyline = result;
      polyline.collection = keyRegistry;
      // Keyed by the wrapper, so the registry can find the controller for a remote polyline.
      keyRegistry.map.put(result, polyline);
      return polyline;
    } catch (RemoteException binderResp) {
      ErrorLogger.logException(binderResp);
      return null;
    }
  }

  public final TileOverlayHandle addTileOverlay(MultiTypeHandler values) {
    PolygonRegistry holder = this.tileOverlays;
    holder.getClass();
    TileOptions opts = (TileOptions) values.target;
    CircleBinder binder = (CircleBinder) holder.dispatch.target;
    // Stays null if the reply holds no binder. The overlay is then still created and stored under
    // a null key.
    BinderWrapper delegate =
        null;
    try {
      // keeps the RemoteException handler valid
      if (false) {
        throw (RemoteException) null;
      }
      AidlStubBase stub = binder.stub;
      Parcel request = stub.createParcel();
      ParcelUtils.writeParcelable(request, opts);
      Parcel response = stub.transactForResult(request, 13);
      IBinder binder2 = response.readStrongBinder();
      int unusedFlag = TileOverlayDelegateStub.flag;
      BinderInterface delegateInternal;
      if (binder2 == null) {
        delegateInternal = null;
      } else {
        IInterface local =
            binder2.queryLocalInterface(
                "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
        if (local instanceof BinderInterface) {
          delegateInternal = (BinderInterface) local;
        } else {
          delegateInternal =
              new TileOverlayDelegateProxy(
                  binder2,
                  "com.google.android.gms.maps.model.internal.ITileOverlayDelegate",
                  3);
        }
      }
      response.recycle();
      if (delegateInternal != null) {
        delegate = new BinderWrapper(delegateInternal);
      }
    } catch (RemoteException statement) {
      ErrorLogger.logException(statement);
      // Failure returns before any registry entry is made.
      return null;
    }
    TileOverlayHandle overlay = new TileOverlayHandle();
    overlay.wrapper = delegate;
    overlay.registry = holder;
    holder.map.put(delegate, overlay);
    return overlay;
  }

  /**
   * Same path as moveCamera, but under code 5.
   */
  public final void animateCamera(ViewHolderAdapter options) {
    CircleBinder binder = (CircleBinder) this.delegate.target;
    try {
      // keeps the RemoteException handler valid
      if (false) {
        throw (RemoteException) null;
      }
      AidlStubBase stub = binder.stub;
      IObjectWrapper wrapper = (IObjectWrapper) options.value;
      Parcel request = stub.createParcel();
      ParcelUtils.writeWrapper(request, wrapper);
      stub.transactOneway(request, 5);
    } catch (RemoteException statement) {
      ErrorLogger.logException(statement);
    }
  }

  /**
   * Reads the code 23 reply as a Location parcelable. Returns null on RemoteException.
   */
  public final Location getMyLocation() {
    CircleBinder binder = (CircleBinder) this.delegate.target;
    try {
      // keeps the RemoteException handler valid
      if (false) {
        throw (RemoteException) null;
      }
      AidlStubBase stub = binder.stub;
      Parcel response = stub.transactForResult(stub.createParcel(), 23);
      Location loc = (Location) ParcelUtils.readParcelable(response, Location.CREATOR);
      response.recycle();
      return loc;
    } catch (RemoteException statement) {
      ErrorLogger.logException(statement);
      return null;
    }
  }

  public final DispatchHolder getUiSettings() {
    CircleBinder projection = (CircleBinder) this.delegate.target;
    try {
      // keeps the RemoteException handler valid
      if (false) {
        throw (RemoteException) null;
      }
      // The result is cached on the binder, so only the first successful call makes a transaction.
      // A null reply binder is cached too, and later calls return that same holder without
      // retrying.
      if (projection.uiSettings == null) {
        AidlStubBase stub = projection.stub;
        Parcel response = stub.transactForResult(stub.createParcel(), 25);
        IBinder binder = response.readStrongBinder();
        UiSettingsProxy settings;
        if (binder == null) {
          settings = null;
        } else {
          IInterface local =
              binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
          settings =
              (local instanceof UiSettingsProxy)
                  ? (UiSettingsProxy) local
                  : new UiSettingsProxy(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 3);
        }
        response.recycle();
        projection.uiSettings = new DispatchHolder(27, settings);
      }
      return projection.uiSettings;
    } catch (RemoteException statement) {
      ErrorLogger.logException(statement);
      return null;
    }
  }

  /**
   * Sends the int as given under code 16. No range check is done here.
   */
  public final void setMapType(int v) {
    CircleBinder projection = (CircleBinder) this.delegate.target;
    try {
      // keeps the RemoteException handler valid
      if (false) {
        throw (RemoteException) null;
      }
      AidlStubBase stub = projection.stub;
      Parcel request = stub.createParcel();
      request.writeInt(v);
      stub.transactOneway(request, 16);
    } catch (RemoteException statement) {
      ErrorLogger.logException(statement);
    }
  }

  public final void setTrafficEnabled(boolean v) {
    CircleBinder projection = (CircleBinder) this.delegate.target;
    try {
      // keeps the RemoteException handler valid
      if (false) {
        throw (RemoteException) null;
      }
      AidlStubBase stub = projection.stub;
      Parcel request = stub.createParcel();
      int unusedFlag = ParcelUtils.flag;
      // Booleans travel as ints, 1 for true and 0 for false, under code 22.
      request.writeInt(v ? 1 : 0);
      stub.transactOneway(request, 22);
    } catch (RemoteException statement) {
      ErrorLogger.logException(statement);
    }
  }

  public final void setRenderOptions(RenderOptions value) {
    // Fills in a resource-based renderer on the caller's own object when clustering is requested
    // without one. This runs before the equality check, so the stored options include it.
    if (value != null && value.clustered && value.renderer == null) {
      Resources resources = this.context.getResources();
      value.renderer = new ResourceRenderer(resources);
    }
    MarkerManager builder = this.renderer;
    DispatchHolder proxy = (DispatchHolder) builder.dispatch;
    // A null argument means plain rendering: a fresh RenderOptions with clustering off.
    if (value == null) {
      value = new RenderOptions();
      value.clustered = false;
    }
    // Equal options change nothing, so repeated calls are cheap. builder.renderOptions must be
    // non-null for this comparison.
    if (!((RenderOptions) builder.renderOptions).equals(value)) {
      builder.renderOptions = value;
      ((MarkerCollection) builder.markerCollection).onCleanup();
      ArrayList markers =
          new ArrayList(((HashMap) builder.markersById).values());
      // Clustering takes precedence over grouping when both are set.
      if (value.clustered) {
        MarkerCollection clusterRenderer = new ClusterRenderer(value, proxy, markers);
        builder.markerCollection = clusterRenderer;
      } else if (value.grouped) {
        // The grouped collection keeps only selectable markers in its set, then refreshes which
        // markers show.
        TaggedDataHolder groupedRenderer = new TaggedDataHolder(7, false);
        groupedRenderer.secondary =
            new HashSet();
        groupedRenderer.primary = proxy;
        Iterator iter = markers.iterator();
        while (iter.hasNext()) {
          MapMarkerHandle marker = (MapMarkerHandle) iter.next();
          if (marker.selectable) {
            ((HashSet) groupedRenderer.secondary).add(marker);
          }
        }
        groupedRenderer.refreshVisibleMarkers();
        builder.markerCollection = groupedRenderer;
      } else {
        // Neither flag is set, so every marker goes to the plain collection.
        MarkerCollection defaultRenderer = new GpxWriter(markers);
        builder.markerCollection = defaultRenderer;
      }
    }
  }
}
