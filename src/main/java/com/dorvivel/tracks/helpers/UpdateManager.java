/*
 * Ties an in-app update manager to an activity's lifecycle. The constructor takes the shared
 * update component, creating it once under a lock, requests update info and registers this object
 * as a lifecycle observer. On destroy it unregisters the install-state listener. On resume it asks
 * for update info again, but only while the static instance is set. showUpdateSnackbar offers
 * installation through a snackbar that stays until dismissed.
 */
package com.dorvivel.tracks.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.dorvivel.tracks.R;

import java.lang.ref.WeakReference;

import unnamed.AppUpdateManager;
import unnamed.ClickListener;
import unnamed.ContextConfig;
import unnamed.ErrorLogger;
import unnamed.InstallStateListener;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import unnamed.ListenableTask;
import unnamed.MultiTypeHandler;
import androidx.lifecycle.OnLifecycleEvent;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.Snackbar.SnackbarLayout;
import unnamed.TaskExecutor;
import unnamed.UpdateComponent;
import unnamed.UpdateUtils;

public class UpdateManager implements LifecycleObserver {
    public static UpdateManager instance;

    /**
     * Held weakly so this observer does not keep a destroyed activity alive. Once the activity has
     * been collected, getActivity returns null.
     */
    public final WeakReference activityRef;
    public final ListenableTask appUpdateInfoTask;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateListener installStateListener;
    public ErrorLogger appUpdateCallback;

    public UpdateManager(ComponentActivity lifecycleActivity) {
        this.installStateListener = new InstallStateListener(this);
        this.activityRef = new WeakReference(lifecycleActivity);
        Context context = getActivity();
        UpdateComponent component;
        // Shared update component, created once and bound to the application context when available
        synchronized (UpdateUtils.class) {
            if (UpdateUtils.component == null) {
                // Preferring the application context keeps the process-wide component from holding
                // this activity. The given context is the fallback when it is null.
                Context applicationContext = context.getApplicationContext();
                ContextConfig config = new ContextConfig(
                        applicationContext != null ? applicationContext : context, 2);
                UpdateUtils.component = new UpdateComponent(config);
            }
            component = UpdateUtils.component;
        }
        this.appUpdateManager = (AppUpdateManager) component.provider.get();
        this.appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        lifecycleActivity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (this.appUpdateManager != null) {
            synchronized (appUpdateManager) {
                appUpdateManager.listenerRegistry.unregister(installStateListener);
            }
            Log.d("InAppUpdateManager", "Unregistered the install state listener");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        // Queries through the static instance, not this object's own manager, so nothing happens
        // until that field is assigned.
        if (instance != null) {
            instance.appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(TaskExecutor.DEFAULT, new MultiTypeHandler(26, this));
        }
    }

    public final Activity getActivity() {
        return (Activity) activityRef.get();
    }

    /**
     * Requires getActivity to return non-null, because every step reads strings, colors or views
     * from that activity.
     */
    public static void showUpdateSnackbar(UpdateManager manager) {
        final Snackbar snackbar = Snackbar.make(manager.getActivity().getWindow().getDecorView().findViewById(android.R.id.content), manager.getActivity().getString(R.string.update_download), Snackbar.LENGTH_INDEFINITE);
        ColorStateList tintList = ColorStateList.valueOf(manager.getActivity().getColor(R.color.green));
        SnackbarLayout view = (SnackbarLayout) snackbar.getView();
        view.setBackgroundTintList(tintList);
        int textColorId = manager.getActivity().getColor(R.color.white);
        // Reaches the action button through the snackbar's internal layout, whose first child is
        // the SnackbarContentLayout. The action view is a TextView, so its text color can be set
        // to white before setAction fills in its label.
        View actionView = ((SnackbarContentLayout) view.getChildAt(0)).getActionView();
        ((TextView) actionView).setTextColor(textColorId);
        snackbar.setAction(
                manager.getActivity().getString(R.string.update_install), new ClickListener(8, manager));
        snackbar.show();
    }
}
