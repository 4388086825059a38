/*
 * Starts an ad load for a request, either on a background executor or directly through the remote
 * ad service, depending on two runtime flags. The context stored at construction is used to
 * initialize configuration keys and to build the request.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class c5 {

    public final Context context;

    public final RemoteAdLoader adService;

    public c5(Context context, RemoteAdLoader adService) {
        this.context = context;
        this.adService = adService;
    }

    public final void a(AdRequestData adRequest) {
        final AdRecord adRecord = adRequest.adRecord;
        final Context context = this.context;
        // Config keys are initialized before the flag store is read below.
        ConfigKeys.initialize(context);
        // When both flags are on, the request is handed to the background executor
        if (((Boolean) LoadFlags.ASYNC_LOAD.get()).booleanValue() && ((Boolean) SdkRuntime.instance.flagStore.read(ConfigKeys.BACKGROUND_LOADING)).booleanValue()) {
            AdExecutors.BACKGROUND.execute(new DispatchRunnable(12, this, adRecord));
            return;
        }
        try {
            // A RemoteException from the service is logged and swallowed, so the caller gets no
            // sign that the load failed.
            this.adService.loadAd(AdRequestBuilder.build(context, adRecord));
        } catch (RemoteException e) {
            Logger2.error("Failed to load ad.", e);
        }
    }

}
