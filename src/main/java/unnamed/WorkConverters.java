/*
 * Static converters that turn stored byte arrays back into WorkManager column types.
 */
package unnamed;

import android.net.NetworkRequest;

import androidx.work.impl.model.WorkTypeConverters;

import java.util.LinkedHashSet;

/**
 * The workspec table's network request and content URI trigger columns, read back.
 */
public final class WorkConverters {
    private WorkConverters() {
    }

    /**
     * The served WorkManager keeps no network request, so none is read back.
     */
    public static NetworkRequest toNetworkRequest(byte[] bytes) {
        // Returns null whatever the bytes hold, including null or empty arrays.
        return null;
    }

    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        // Copies the decoded triggers into a LinkedHashSet, keeping the order in which the decoded
        // set iterates.
        return new LinkedHashSet(WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }
}
