// Stand-in for credentials-play-services-auth (served, but the sign-in service is not rebuilt):
// where a one-tap sign-in's outcome goes.
package unnamed;

public interface SignInCallback {
    void onResult(Object result);

    void onError(Exception error);
}
