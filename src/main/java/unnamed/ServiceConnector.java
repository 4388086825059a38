package unnamed;

import android.os.IBinder;

public final class ServiceConnector extends AidlStubBase {
    public ServiceConnector(IBinder iBinder, String className, int pid) {
        super(iBinder, className, pid);
    }

    public final RemoteObject getResult() {
        return CommonUtils.toRemoteObject(transact(obtainData(), 20));
    }
}
