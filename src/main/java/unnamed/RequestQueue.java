/*
 * Three constructors fill different subsets of the same untyped fields. Only the chart constructor
 * starts work; the others only store values, and only the four-argument form sets kind.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In its chart form, builds a track's elevation dataset (distance against elevation) off the main
 * thread and hands it to the callback on the main thread (DispatchTask kinds 3 and 4). Its other
 * forms only carry what they are given for the ad and report services that use them.
 */
public class RequestQueue {
    /**
     * A single thread, so chart jobs run one at a time in the order their queues are created.
     */
    private static final ExecutorService CHART_EXECUTOR = Executors.newSingleThreadExecutor();

    public Object titles;
    public Object distances;
    public Object elevations;
    public Object first;
    public Object second;
    public Object third;
    public Object backgroundExecutor;
    public int kind;

    public RequestQueue(String[] titles, ArrayList<Double> distances, ArrayList<Double> elevations, ChartDataCallback callback) {
        this.titles = titles;
        this.distances = distances;
        this.elevations = elevations;
        // Submitted last, after the fields are set, so the task sees them; the constructor returns
        // before the dataset is built.
        CHART_EXECUTOR.execute(new DispatchTask(3, this, callback));
    }

    public RequestQueue(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public RequestQueue(int kind, Context context, Object first, Object second) {
        this.kind = kind;
        this.third = context;
        this.first = first;
        this.second = second;
    }

    /** Network requests must not run on the main thread. */
    public static void ensureReady() {
        // Compares loopers: on the main thread myLooper is the main looper, while a thread without
        // a looper gets null and passes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }
}
