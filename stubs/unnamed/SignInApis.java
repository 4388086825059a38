// Stand-in for play-services-auth (served, but the sign-in service is not rebuilt): the sign-in
// APIs a client can be made for.
package unnamed;

public final class SignInApis {
    public static final String googleSignIn = "Auth.GOOGLE_SIGN_IN_API";

    private SignInApis() {
    }
}
