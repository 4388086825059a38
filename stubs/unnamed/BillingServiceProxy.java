// Stand-in for Play Billing internals (the library is served): the calls into the Play Store's
// billing service. The service lives in the Play Store app; nothing here binds it, so there is no
// instance.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class BillingServiceProxy implements BillingService {
    public abstract Bundle consume(String packageName, Bundle params, String purchaseToken) throws RemoteException;

    public abstract Bundle getProductDetails(int apiVersion, String packageName, String productType, Bundle request, Bundle extraParams) throws RemoteException;

    public abstract Bundle queryBundle(String packageName, String requestType, String requestData) throws RemoteException;
}
