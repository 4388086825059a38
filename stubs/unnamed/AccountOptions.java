// Stand-in for play-services-base internals (served, but under obfuscated names): the sign-in
// options of an API client; the default asks for nothing more.
package unnamed;

public final class AccountOptions {
    public static final AccountOptions DEFAULT = new AccountOptions();
}
