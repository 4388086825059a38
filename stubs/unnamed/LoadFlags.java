// Stand-in for Google Mobile Ads internals (not served): flags of ad loading and their defaults.
package unnamed;

public final class LoadFlags {
    public static final FlagKey ASYNC_LOAD = new FlagKey("gads:async_load", Boolean.FALSE);

    private LoadFlags() {
    }
}
