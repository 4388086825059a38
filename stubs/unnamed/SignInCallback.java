// Stand-in for credentials-play-services-auth (not served): where a one-tap sign-in's outcome goes.
package unnamed;

public interface SignInCallback {
    void onResult(Object result);

    void onError(Exception error);
}
