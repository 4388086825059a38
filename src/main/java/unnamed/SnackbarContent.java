/*
 * Each call builds a new, empty Bundle, so extras added by one caller never reach another.
 */
package unnamed;

import android.os.Bundle;

/**
 * Default data for remote requests.
 */
public final class SnackbarContent {
    private SnackbarContent() {
    }

    /** Metadata with no extras. */
    public static RequestMetadata defaultMetadata() {
        return new RequestMetadata(new Bundle());
    }
}
