// Stand-in for credentials-play-services-auth (served, but the sign-in service is not rebuilt): a
// one-tap sign-in request's context, result receiver and executor.
package unnamed;

import android.content.Context;
import android.os.ResultReceiver;

public final class SignInRequest {
    public final Context context;
    public final ResultReceiver receiver;

    private final java.util.concurrent.Executor executor;

    public SignInRequest(Context context, ResultReceiver receiver, java.util.concurrent.Executor executor) {
        this.context = context;
        this.receiver = receiver;
        this.executor = executor;
    }

    public java.util.concurrent.Executor executor() {
        return executor;
    }

    /** The request answers its own failures. */
    public SignInRequest getLauncher() {
        return this;
    }

    /** Hands a failure back through the receiver, with its type and message. */
    public void report(CredentialFetchException failure) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putBoolean("FAILURE_RESPONSE", true);
        bundle.putString("EXCEPTION_TYPE", failure.type);
        bundle.putString("EXCEPTION_MESSAGE", failure.getMessage());
        receiver.send(Integer.MAX_VALUE, bundle);
    }
}
