// Stand-in for Credential Manager (androidx.credentials): the Android framework's credential
// service (API 34 and up). It has no provider here, so it is never available and the app's own
// provider (CredentialProviderPlayServicesImpl) answers.
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public final class PlatformCredentialSource implements CredentialSource {
    public final Context context;

    public PlatformCredentialSource(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailableOnDevice() {
        return false;
    }

    @Override
    public void onGetCredential(Context context, CredentialRequest request, CancellationSignal signal, Executor executor, final SharedCallbacks callback) {
        // Every get request fails on the given executor with a CredentialManagerException. The
        // androidx.credentials framework provider would instead pass the request to the system
        // credential service.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(new CredentialManagerException("No framework credential service", 2));
            }
        });
    }

    @Override
    public void onClearCredential(ChannelResult request, CancellationSignal signal, Executor executor, final SharedCallbacks callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onError(new ru());
            }
        });
    }
}
