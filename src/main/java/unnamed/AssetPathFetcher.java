/*
 * Glide data fetcher that opens one app asset through an AssetManager, either as an
 * AssetFileDescriptor when sourceType is 0 or as an InputStream otherwise. loadData opens the
 * asset, keeps the result in data and hands it to the callback, or reports the IOException.
 * cleanup and getDataClass branch on the same sourceType, so the declared class, the opened object
 * and the close call always match.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class AssetPathFetcher implements DataFetcher {
    // 0 opens the asset as a file descriptor, anything else as a stream
    public final int sourceType;
    public final AssetManager assetManager;
    /**
     * Whatever loadData opened, kept so cleanup can close it; it stays null if opening failed, and
     * cleanup then does nothing.
     */
    public Object data;
    public final String assetPath;

    public AssetPathFetcher(AssetManager assetManager, String str, int i) {
        this.sourceType = i;
        this.assetManager = assetManager;
        this.assetPath = str;
    }

    /**
     * Nothing to interrupt, because loadData opens the asset synchronously on the calling thread.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        Object object = this.data;
        if (object != null) {
            // Casts by the same sourceType that chose the open call, so the cast matches the
            // stored object; close failures are ignored.
            switch (this.sourceType) {
                case 0:
                    try {
                        ((AssetFileDescriptor) object).close();
                    } catch (IOException iOException) {
                    }
                    break;
                default:
                    try {
                        ((InputStream) object).close();
                    } catch (IOException iOException) {
                        //empty catch block
                    }
                    break;
            }
        }
        return;
    }

    /**
     * Must agree with the type loadData produces for the same sourceType.
     */
    @Override
    public Class getDataClass() {
        switch (this.sourceType) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public DataSource getDataSource() {
        // Assets ship inside the app package, so they are reported as local data.
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataCallback dataCallback) {
        try {
            Object object;
            AssetManager assetManager = this.assetManager;
            String string = this.assetPath;
            switch (this.sourceType) {
                case 0:
                    object = assetManager.openFd(string);
                    break;
                default:
                    object = assetManager.open(string);
                    break;
            }
            // Stored before the callback so that a later cleanup can close it.
            this.data = object;
            dataCallback.onDataReady(this.data);
            return;
        } catch (IOException iOException) {
            // Level 3 is Log.DEBUG; the failure reaches onLoadFailed whether or not it is logged.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", iOException);
            }
            dataCallback.onLoadFailed(iOException);
            return;
        }
    }
}
