package unnamed;

import androidx.work.Data;

/**
 * Work data in the byte form that the workspec table stores.
 */
public final class DataConverter {
    private DataConverter() {
    }

    public static Data fromByteArray(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }

    public static byte[] toByteArray(Data data) {
        return Data.toByteArrayInternal(data);
    }
}
