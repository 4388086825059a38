package unnamed;

import android.net.NetworkRequest;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkTypeConverters;

import java.util.LinkedHashSet;

/**
 * Column values of the workspec table and the WorkManager types they stand for.
 */
public final class WorkConverters {
    private WorkConverters() {
    }

    public static WorkInfo.State toState(int value) {
        return WorkTypeConverters.intToState(value);
    }

    public static int fromState(WorkInfo.State state) {
        return WorkTypeConverters.stateToInt(state);
    }

    public static BackoffPolicy toBackoffPolicy(int value) {
        return WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static NetworkType toNetworkType(int value) {
        return WorkTypeConverters.intToNetworkType(value);
    }

    /**
     * The served WorkManager keeps no network request, so none is read back.
     */
    public static NetworkRequest toNetworkRequest(byte[] bytes) {
        return null;
    }

    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        return new LinkedHashSet(WorkTypeConverters.byteArrayToSetOfTriggers(bytes));
    }
}
