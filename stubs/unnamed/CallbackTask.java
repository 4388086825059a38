// Stand-in for credentials-play-services-auth (served, but the sign-in service is not rebuilt):
// reports to the caller's sign-in callback, on the caller's executor. Kind 7: the sign-in screen
// could not be started.
package unnamed;

public final class CallbackTask implements Runnable {
    public final SignInCallback callback;
    public final int kind;

    public CallbackTask(SignInCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.callback.onError(new CredentialFetchException("android.credentials.GetCredentialException.TYPE_UNKNOWN",
                "The sign-in screen could not be started"));
    }
}
