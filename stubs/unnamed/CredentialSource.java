// Stand-in for Credential Manager (androidx.credentials): CredentialProvider, which answers a get
// or clear request through the callback on the executor.
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialSource {
    boolean isAvailableOnDevice();

    void onGetCredential(Context context, CredentialRequest request, CancellationSignal signal, Executor executor, SharedCallbacks callback);

    /** Clears the stored credential state (on logout); the callback gets null when done. */
    void onClearCredential(ChannelResult request, CancellationSignal signal, Executor executor, SharedCallbacks callback);
}
