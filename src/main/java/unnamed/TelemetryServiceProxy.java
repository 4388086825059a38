/*
 * Passes the binder to AidlStubBase together with the telemetry interface name, which both ends of
 * a Binder call must agree on.
 */
package unnamed;

import android.os.IBinder;

/** Binder proxy of the Play services client telemetry service. */
public final class TelemetryServiceProxy extends AidlStubBase {
    public TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
