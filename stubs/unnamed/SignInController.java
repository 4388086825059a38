// Stand-in for credentials-play-services-auth (served, but the sign-in service is not rebuilt): the
// controller of a one-tap sign-in, which gets the picker's result through its receiver and answers
// on its executor.
package unnamed;

import android.content.Context;
import android.os.ResultReceiver;

import java.util.concurrent.Executor;

public final class SignInController {
    public final Context context;
    public final ResultReceiver resultReceiver;
    private final Executor executor;

    public SignInController(Context context, ResultReceiver resultReceiver, Executor executor) {
        this.context = context;
        this.resultReceiver = resultReceiver;
        this.executor = executor;
    }

    public Executor getExecutor() {
        return executor;
    }
}
