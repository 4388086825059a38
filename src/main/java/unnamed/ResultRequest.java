/*
 * Keeps what a result request carries (context, loader config, the primary string as tag, the
 * secondary string) together with a queue for the answer. The answering side puts a result on the
 * queue and the waiting side takes it from there.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A request for a result from the service the config names. Whoever answers puts a MapResult on
 * resultQueue; the caller decides how long to wait for it.
 */
public final class ResultRequest {
    /**
     * The queue is unbounded and thread-safe, so the answering side never blocks when it puts a
     * result, and the caller can poll with whatever timeout it chooses.
     */
    public final LinkedBlockingQueue resultQueue = new LinkedBlockingQueue();
    public final Context context;
    public final LoaderConfig config;
    public final String tag;
    public final String secondary;

    public ResultRequest(Context context, LoaderConfig config, String primary, String secondary, LoadOptions options) {
        this.context = context;
        this.config = config;
        this.tag = primary;
        this.secondary = secondary;
    }

    /**
     * The logged tag is the tag argument, not the tag field. The exception is handed to Log.d, so
     * its stack trace is written with the line.
     */
    public void logEvent(int event, String tag, Exception error) {
        Log.d("ResultRequest", event + " " + tag, error);
    }
}
