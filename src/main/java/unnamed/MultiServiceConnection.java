/*
 * One ServiceConnection class whose kind, fixed at construction, decides what connecting and
 * disconnecting do. Kind 0 stores the bound router service itself in target and clears it again on
 * disconnect. Kind 2 sets a billing client's service and state fields directly. Kinds 1, 3, 4 and
 * the default treat target as an owner. They log the event and leave the work to that owner
 * through v, h or a posted task, instead of doing it in the callback. The constructor with no
 * arguments gives kind 0 with a null target.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

public final class MultiServiceConnection implements ServiceConnection {
    public final int kind;
    /**
     * For kind 0 this holds the connected service: null before connecting, after a null binder,
     * and after disconnecting. For every other kind it is the owner passed to the constructor and
     * is never reassigned.
     */
    public Object target;

    public MultiServiceConnection() {
        this.kind = 0;
    }

    public MultiServiceConnection(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                Object routerService = null;
                if (iBinder != null) {
                    // queryLocalInterface returns the binder's own implementation only when the
                    // service runs in this process; the instanceof check also rejects a local
                    // object of some other type.
                    IInterface localInterface = iBinder.queryLocalInterface("btools.routingapp.IBRouterService");
                    if (localInterface != null && localInterface instanceof BRouterService) {
                        routerService = (BRouterService) localInterface;
                    } else {
                        // No in-process implementation: talk to the binder through a proxy.
                        BRouterService.Proxy proxy = new BRouterService.Proxy();
                        routerService = proxy;
                        proxy.s = iBinder;
                    }
                }
                this.target = routerService;
                return;
            case 1:
                // Level 4 is Log.INFO, which matches the Log.i call that follows.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "onServiceConnected: " + String.valueOf(componentName));
                }
                ((sx4) this.target).v(new jl6(20, this, iBinder));
                return;
            case 2:
                qw4.g("BillingClientTesting", "Billing Override Service connected.");
                e95 billingClient = (e95) this.target;
                int i2 = jd4.w;
                // The same local-or-proxy choice as kind 0, with rc4 acting as the proxy for a
                // binder that is not local.
                IInterface binderInterface = iBinder == null ? null : iBinder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                we4 overrideService = iBinder == null ? null : (!(binderInterface instanceof we4) ? new rc4(iBinder, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", 5) : (we4) binderInterface);
                billingClient.G = overrideService;
                // The service and state 2 are stored before M is called with 26; disconnecting
                // resets them to null and 0.
                billingClient.F = 2;
                billingClient.M(26);
                return;
            case 3:
                Object[] args = {componentName};
                hy lmdManager = (hy) this.target;
                ((zn6) lmdManager.y).a("LmdServiceConnectionManager.onServiceConnected(%s)", args);
                lmdManager.h(new wh5(12, this, iBinder));
                return;
            case 4:
                bm7 connectionManager = (bm7) this.target;
                connectionManager.b.c("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                yv5 connectedTask = new yv5(this, iBinder);
                // The follow-up task is posted through the object from a(), so it does not run
                // inside this callback.
                connectionManager.a().post(connectedTask);
                return;
            default:
                yp7 serviceConnection = (yp7) this.target;
                serviceConnection.b.e("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                am7 connectedRunnable = new am7(this, iBinder);
                serviceConnection.a().post(connectedRunnable);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                // Clearing the reference means later readers see null rather than a disconnected
                // service.
                this.target = null;
                return;
            case 1:
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "onServiceDisconnected: " + String.valueOf(componentName));
                }
                ((sx4) this.target).v(new ll3(20, this));
                return;
            case 2:
                qw4.h("BillingClientTesting", "Billing Override Service disconnected.");
                e95 billingClient = (e95) this.target;
                billingClient.G = null;
                // Clearing the service and setting state 0 undoes what the connect branch set.
                billingClient.F = 0;
                return;
            case 3:
                Object[] args = {componentName};
                hy lmdManager = (hy) this.target;
                ((zn6) lmdManager.y).a("LmdServiceConnectionManager.onServiceDisconnected(%s)", args);
                lmdManager.h(new ww5(25, this));
                return;
            case 4:
                bm7 connectionManager = (bm7) this.target;
                connectionManager.b.c("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                ye7 disconnectedTask = new ye7(1, this);
                connectionManager.a().post(disconnectedTask);
                return;
            default:
                yp7 serviceConnection = (yp7) this.target;
                serviceConnection.b.e("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                zj7 disconnectedRunnable = new zj7(1, this);
                serviceConnection.a().post(disconnectedRunnable);
                return;
        }
    }
}
