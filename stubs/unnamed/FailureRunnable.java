// Stand-in for credentials-play-services-auth (served, but the sign-in service is not rebuilt):
// hands a sign-in failure back through the controller's receiver, with the failure's type and
// message.
package unnamed;

import android.os.Bundle;

public final class FailureRunnable implements Runnable {
    public final SignInController controller;
    public final CredentialFetchException failure;
    public final int kind;

    public FailureRunnable(SignInController controller, CredentialFetchException failure, int kind) {
        this.controller = controller;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (controller.resultReceiver == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("FAILURE_RESPONSE", true);
        bundle.putString("EXCEPTION_TYPE", failure.type);
        bundle.putString("EXCEPTION_MESSAGE", failure.getMessage());
        controller.resultReceiver.send(Integer.MAX_VALUE, bundle);
    }
}
