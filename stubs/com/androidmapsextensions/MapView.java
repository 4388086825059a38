package com.androidmapsextensions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import unnamed.AidlStubBase;
import unnamed.BitmapUtils;
import unnamed.CameraUpdates;
import unnamed.CreatorProxy;
import unnamed.MapFragment;
import unnamed.MapListenerStub2;
import unnamed.MapReadyHolder;
import unnamed.MapsLoader;
import unnamed.ParcelUtils;
import unnamed.RemoteProxy;
import unnamed.TaskRouter;

/**
 * Stand-in for the MapView of android-maps-extensions 2.4.0. The served class extends the MapView
 * of play-services-maps, which loads its renderer from the Play services app (absent here and
 * under Robolectric) and hands the map to the library's own GoogleMap classes. This FrameLayout
 * hands on to the app's own map client instead: it gets the renderer through MapsLoader, asks it
 * for a map view, shows that view, and delivers the map through the app's map-ready binder
 * (MapListenerStub2 with a MapReadyHolder), which wraps it for the fragment. The renderer's own
 * calls (codes of ICreator and IMapViewDelegate) are those of the renderer stand-in,
 * com.google.android.gms.maps.internal.CreatorImpl.
 */
public class MapView extends FrameLayout {
    private static final String MAP_VIEW = "com.google.android.gms.maps.internal.IMapViewDelegate";

    /** This view and, once made, the map wrapper handed to the fragment. */
    private final TaskRouter holder = new TaskRouter(this);
    private AidlStubBase delegate;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (this.delegate != null) {
            return;
        }
        try {
            CreatorProxy creator = MapsLoader.getRenderer(getContext());
            if (creator == null) {
                // Without a renderer, this stub leaves the view empty and delegate null, so every
                // later call returns at once; play-services-maps instead shows a message offering
                // to get Google Play services.
                return;
            }
            // The camera update and marker icon factories the app's map client uses.
            if (CameraUpdates.delegate == null) {
                Parcel reply = creator.transact(creator.obtainParcel(), 4);
                CameraUpdates.delegate = new RemoteProxy(reply.readStrongBinder(), "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
                reply.recycle();
            }
            if (BitmapUtils.factory == null) {
                Parcel reply = creator.transact(creator.obtainParcel(), 5);
                BitmapUtils.factory = new AidlStubBase(reply.readStrongBinder(), "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
                reply.recycle();
            }
            Parcel data = creator.obtainParcel();
            ParcelUtils.writeInterface(data, ObjectWrapper.wrap(getContext()));
            Parcel reply = creator.transact(data, 1);
            IBinder binder = reply.readStrongBinder();
            reply.recycle();
            this.delegate = new AidlStubBase(binder, MAP_VIEW, 3);
            Parcel create = this.delegate.obtainParcel();
            ParcelUtils.writeParcelable(create, savedInstanceState);
            this.delegate.transactVoid(create, 2);
            Parcel viewReply = this.delegate.transact(this.delegate.obtainParcel(), 8);
            IObjectWrapper view = IObjectWrapper.Stub.asInterface(viewReply.readStrongBinder());
            viewReply.recycle();
            removeAllViews();
            addView((View) ObjectWrapper.unwrap(view), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } catch (GooglePlayServicesNotAvailableException | RemoteException e) {
            this.delegate = null;
        }
    }

    /** Asks for the map; the fragment's setupMap gets it once the map is ready. */
    public void getExtendedMapAsync(MapFragment fragment) {
        if (this.delegate == null) {
            return;
        }
        try {
            Parcel data = this.delegate.obtainParcel();
            ParcelUtils.writeInterface(data, new MapListenerStub2(new MapReadyHolder(this.holder, fragment)));
            this.delegate.transactVoid(data, 9);
        } catch (RemoteException e) {
            // In this stub, renderer failures here and in call and onSaveInstanceState surface as
            // IllegalStateException, whereas play-services-maps wraps a RemoteException in its
            // RuntimeRemoteException.
            throw new IllegalStateException(e);
        }
    }

    private void call(int code) {
        if (this.delegate == null) {
            return;
        }
        try {
            this.delegate.transactVoid(this.delegate.obtainParcel(), code);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public void onResume() {
        call(3);
    }

    public void onPause() {
        call(4);
    }

    public void onDestroy() {
        call(5);
    }

    public void onLowMemory() {
        call(6);
    }

    public void onStart() {
        call(10);
    }

    public void onStop() {
        call(11);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (this.delegate == null) {
            return;
        }
        try {
            Parcel data = this.delegate.obtainParcel();
            ParcelUtils.writeParcelable(data, outState);
            Parcel reply = this.delegate.transact(data, 7);
            Bundle saved = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
            reply.recycle();
            if (saved != null) {
                outState.putAll(saved);
            }
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
