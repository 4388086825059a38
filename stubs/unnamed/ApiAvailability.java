package unnamed;

import android.content.Context;

/**
 * Stand-in for the availability check of the Play services app. That app is not on this machine;
 * the maps renderer it would provide has a stand-in inside this app (see DynamiteLoader), which
 * is always present, so the check reports success (0) for the renderer's minimum version.
 */
public final class ApiAvailability {
    /** The client library version this app was built with. */
    public static final int clientVersion = 19000000;

    private ApiAvailability() {}

    /**
     * Context is unread, unlike Play services' check of installed app.
     */
    public static int checkAvailability(Context context, int minimumVersion) {
        return minimumVersion <= clientVersion ? 0 : 2;
    }
}
