/*
 * Runs one of many small jobs, picked by the numeric kind given at construction, so a single
 * Runnable type can be posted to handlers and executors. Each job casts target and payload to the
 * types its kind expects and then does its work: building elevation charts, settling futures,
 * cancelling work, persisting non-fatal errors, checking a URL, loading rewarded-access state or
 * forwarding results to callbacks. Several kinds do work off the main thread and then post a new
 * DispatchTask or callback to the main looper, so chart and UI updates run there. For example,
 * kind 5 builds a dataset and posts kind 6, kind 3 posts kind 4, and kind 9 posts kind 10.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksDetailActivity;
import com.dorvivel.tracks.FileActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.WebActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.CombinedXYChart;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import kotlin.text.StringsKt;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * All three fields are final and set only by the constructors, so a task's behaviour is fixed when
 * it is created and run() holds no state of its own between calls.
 */
public final class DispatchTask implements Runnable {

    /**
     * Second operand of the job; its type depends on kind and is cast inside run().
     */
    public final Object payload;

    /**
     * Selects the branch of run(); any value without its own case falls through to the default
     * branch, which expects a RouteTask target and an Exception payload.
     */
    public final int kind;

    /**
     * Main object the job acts on, such as a holder, callback or collection; its type depends on
     * kind.
     */
    public final Object target;

    @Override
    public final void run() {

        // A wrong pairing of kind and object types fails with a ClassCastException at the first
        // cast of that branch.
        switch (this.kind) {

            case 14:
                LazyValue lv = (LazyValue) target;
                ConfigSource result = (ConfigSource) payload;
                // Lets the value be provided only once: a second call finds the value already
                // replaced and fails with the "only once" message.
                if (lv.value == LazyValue.EMPTY_SENTINEL) {
                    ConfigSourceListener ms;
                    // Swaps out the listener and stores the value under the LazyValue's lock, so
                    // nothing can register a new listener between the two steps; the listener is
                    // called after the lock is released.
                    synchronized (lv) {
                        ms = lv.callbacks;
                        lv.callbacks = null;
                        lv.value = result;
                    }
                    ms.onConfigSource(result);
                } else {
                    CoroutineErrors.fail("provide() can be called only once.");
                }
                break;

            case 6:

                ChartSeriesHolder res = (ChartSeriesHolder) target;
                XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) payload;

                ChartMarker chartMarker = res.chartData;
                ChartFragment cf = res.fragment;


                // Skips all chart work when the fragment is no longer attached, because
                // requireContext() and the binding are needed below.
                if (cf.isAdded()) {
                    cf.dataset = dataset;

                    // Two series renderers are added in order: the line renderer styles series 0
                    // (the track) and the point renderer styles series 1 (the markers), matching
                    // the series order built by kind 5.
                    cf.renderer = new XYMultipleSeriesRenderer();
                    cf.lineRenderer = new XYSeriesRenderer();
                    cf.lineRenderer.setColor(Color.BLUE);
                    cf.lineRenderer.setFillPoints(false);
                    cf.lineRenderer.setLineWidth(3f);
                    cf.lineRenderer.setAnnotationsColor(Color.RED);
                    cf.lineRenderer.setAnnotationsTextSize(36f);
                    cf.lineRenderer.setChartValuesTextAlign(Paint.Align.CENTER);
                    cf.lineRenderer.setChartValuesTextSize(15f);
                    cf.lineRenderer.setDisplayChartValues(false);
                    cf.lineRenderer.setDisplayChartValuesDistance(200);

                    cf.pointRenderer = new XYSeriesRenderer();
                    cf.pointRenderer.setColor(cf.requireContext().getColor(R.color.purple));
                    cf.pointRenderer.setPointStyle(PointStyle.CIRCLE);
                    cf.pointRenderer.setFillPoints(true);
                    cf.pointRenderer.setLineWidth(0f);
                    cf.pointRenderer.setAnnotationsColor(cf.requireContext().getColor(R.color.chart_annotation));
                    cf.pointRenderer.setAnnotationsTextSize(42f);
                    cf.pointRenderer.setAnnotationsTextAlign(Paint.Align.LEFT);
                    cf.pointRenderer.setChartValuesTextAlign(Paint.Align.CENTER);
                    cf.pointRenderer.setChartValuesTextSize(30f);
                    cf.pointRenderer.setDisplayChartValues(false);

                    cf.renderer.addSeriesRenderer(cf.lineRenderer);

                    cf.renderer.addSeriesRenderer(cf.pointRenderer);

                    final String xChart;
                    final String yChart;
                    // Units value "1" selects the kilometre-based axis titles; any other value
                    // selects the mi and ft titles, matching the scaling done in kind 5.
                    if (Intrinsics.areEqual(AppSession.getUnits(), "1")) {
                        xChart = cf.requireContext().getResources().getString(R.string.chart_x_title);
                        yChart = cf.requireContext().getResources().getString(R.string.chart_y_title);
                    } else {
                        xChart = cf.requireContext().getResources().getString(R.string.chart_x_title_mi);
                        yChart = cf.requireContext().getResources().getString(R.string.chart_y_title_ft);
                    }


                    XYMultipleSeriesRenderer renderer = cf.renderer;

                    XYMultipleSeriesDataset dels = cf.dataset;

                    XYSeries series = dels.getSeriesAt(0);

                    renderer.setChartTitle("");
                    renderer.setXTitle(xChart);
                    renderer.setYTitle(yChart);


                    // Pads each axis by 5% of the data range on both sides. For example, distances
                    // from 0 to 10 give an x axis from -0.5 to 10.5; if every point has the same
                    // value the range is zero and both ends match.
                    double xmin = series.getMinX() - ((series.getMaxX() - series.getMinX()) * 0.05);
                    double xmax = series.getMaxX() + (series.getMaxX() - series.getMinX()) * 0.05;
                    double ymax = series.getMaxY() + (series.getMaxY() - series.getMinY()) * 0.05;
                    double ymin = series.getMinY() - ((series.getMaxY() - series.getMinY()) * 0.05);
                    renderer.setXAxisMin(xmin);
                    renderer.setXAxisMax(xmax);


                    renderer.setYAxisMax(ymax);
                    renderer.setYAxisMin(ymin);

                    renderer.setXLabelsColor(Color.BLACK);
                    renderer.setAxesColor(Color.BLACK);
                    renderer.setYLabelsColor(0, Color.BLACK);
                    renderer.setLabelsColor(Color.BLACK);
                    renderer.setMarginsColor(Color.WHITE);
                    renderer.setBackgroundColor(cf.requireContext().getColor(R.color.lightgray));
                    renderer.setApplyBackgroundColor(false);
                    renderer.setXLabels(10);
                    renderer.setYLabels(10);

                    renderer.setShowGrid(true);
                    renderer.setShowGridX(true);
                    renderer.setShowGridY(true);
                    renderer.setGridColor(cf.requireContext().getColor(R.color.colorBlack16));

                    renderer.setPointSize(10f);
                    renderer.setZoomEnabled(true, true);
                    renderer.setPanEnabled(true, true);
                    renderer.setShowLegend(false);

                    int screenWidth = cf.requireContext().getResources().getDisplayMetrics().widthPixels;

                    // Screens at least 1080 pixels wide get a wider left margin and larger text,
                    // so the y labels stay readable on high-density displays.
                    if (screenWidth >= 1080) {
                        renderer.setMargins(new int[]{10, 120, 10, 10});
                        renderer.setLabelsTextSize(50f);
                        renderer.setAxisTitleTextSize(50f);
                    } else {
                        renderer.setMargins(new int[]{10, 50, 10, 10});
                        renderer.setLabelsTextSize(24f);
                        renderer.setAxisTitleTextSize(24f);
                    }

                    // Draws dataset series 0 as a line and series 1 as scatter points; these
                    // indexes must match the order in which kind 5 adds the track and marker
                    // series.
                    CombinedXYChart.XYCombinedChartDef[] types = {
                            new CombinedXYChart.XYCombinedChartDef("Line", new int[]{0}),
                            new CombinedXYChart.XYCombinedChartDef("Scatter", new int[]{1}),
                    };

                    GraphicalView pointChartViewbar = ChartFactory.getCombinedXYChartView(cf.requireContext(), cf.dataset, cf.renderer, types);

                    // The binding is checked again before each use and a missing binding throws an
                    // uninitialized-property error.
                    if (cf.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cf.binding.chartContainer.removeAllViews();
                    if (cf.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cf.binding.chartContainer.addView(pointChartViewbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    if (cf.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cf.binding.setLoading(false);
                    // Adds one text annotation per marker to series 1, using the marker's list
                    // position i as the point index, so markers are assumed to line up with the
                    // marker series points.
                    if (chartMarker.getChartMarkers() != null) {
                        if (!chartMarker.getChartMarkers().isEmpty()) {
                            ArrayList<MapMarker> markerList = chartMarker.getChartMarkers();
                            int markerCount = markerList.size();
                            for (int i = 0; i < markerCount; i++) {
                                try {
                                    if (markerList.get(i).getTitle() != null) {
                                        // A title with commas is split and only its first part is
                                        // shown. For example "Peak,,": the parts "Peak", "", ""
                                        // have their trailing empties dropped, and "Peak" becomes
                                        // the annotation. A title of only commas leaves no parts
                                        // and adds nothing.
                                        if (StringsKt.contains(markerList.get(i).getTitle(), ",", false)) {
                                            List parts = new kotlin.text.Regex(",").split(markerList.get(i).getTitle(), 0);
                                            // drop trailing empty parts
                                            Collection kept = kotlin.collections.CollectionsKt.emptyList();
                                            ListIterator iterator = parts.listIterator(parts.size());
                                            while (iterator.hasPrevious()) {
                                                if (((String) iterator.previous()).length() != 0) {
                                                    // After previous(), nextIndex() is the index of the
                                                    // last non-empty part, so adding one gives the count
                                                    // of parts to keep, including it.
                                                    kept = ListUtils.take(iterator.nextIndex() + 1, parts);
                                                    break;
                                                }
                                            }
                                            Object[] temp = kept.toArray(new String[0]);
                                            if (temp.length != 0) {
                                                cf.addAnnotation(i, 1, ((String[]) temp)[0]);
                                            }
                                        } else {
                                            cf.addAnnotation(i, 1, markerList.get(i).getTitle());
                                        }

                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }


                        }

                    }

                    // A markerIndex of -1 means there is no current position; otherwise "@" marks
                    // that point on the track series 0.
                    if (cf.markerIndex != -1) {
                        cf.addAnnotation(cf.markerIndex, 0, "@");
                    }


                }

                break;

            case 5:

                EditorWrapper ch = (EditorWrapper) target;
                ChartSeriesHolder chr = (ChartSeriesHolder) payload;


                // The built dataset is handed back through this main-looper handler, so the chart
                // views are only touched on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                XYMultipleSeriesDataset xyMultipleSeriesDataset = new XYMultipleSeriesDataset();
                ArrayList<double[]> distanceList = new ArrayList<>();
                ArrayList<double[]> elevationList = new ArrayList<>();

                //·············distance and elevation list ·············//
                ChartMarker cm = (ChartMarker) ch.second;
                // With units "1" distances are divided by 1000; otherwise they are scaled by
                // 0.00062. For example 5000 becomes 5.0 in the first case and 3.1 in the second.
                double[] valueXX = new double[cm.getChartDistance().size()];
                for (int i = 0; i < valueXX.length; i++) {
                    if (Intrinsics.areEqual(AppSession.getUnits(), "1")) {
                        valueXX[i] = cm.getChartDistance().get(i) / 1000;
                    } else {
                        valueXX[i] = (cm.getChartDistance().get(i) * (0.00062));
                    }

                }

                // Elevations are kept as they are for units "1" and scaled by 3.28084 otherwise,
                // matching the ft axis title used in kind 6.
                double[] valueY = new double[cm.getChartElevation().size()];
                for (int i = 0; i < valueY.length; i++) {
                    if (Intrinsics.areEqual(AppSession.getUnits(), "1")) {
                        valueY[i] = cm.getChartElevation().get(i);
                    } else {
                        valueY[i] = (cm.getChartElevation().get(i) * (3.28084));
                    }
                }

                // Each list holds one array, so buildSeries receives one x array and one paired y
                // array for the track series.
                distanceList.add(valueXX);
                elevationList.add(valueY);


                //chart Xymultipleseries dataset
                xyMultipleSeriesDataset.addSeries(ch.buildSeries(distanceList, elevationList));


                //chart marker
                ArrayList<double[]> distanceMarkerList = new ArrayList<>();
                ArrayList<double[]> elevationMarkerList = new ArrayList<>();

                //·············distance and elevation list ·············//
                double[] valueMXX = new double[cm.getChartDistanceMarker() == null ? 0 : cm.getChartDistanceMarker().size()];
                for (int i = 0; i < valueMXX.length; i++) {
                    if (Intrinsics.areEqual(AppSession.getUnits(), "1")) {
                        valueMXX[i] = cm.getChartDistanceMarker().get(i) / 1000;
                    } else {
                        valueMXX[i] = (cm.getChartDistanceMarker().get(i) * (0.00062));
                    }

                }

                double[] valueMY = new double[cm.getChartElevationMarker() == null ? 0 : cm.getChartElevationMarker().size()];
                for (int i = 0; i < valueMY.length; i++) {
                    if (Intrinsics.areEqual(AppSession.getUnits(), "1")) {
                        valueMY[i] = cm.getChartElevationMarker().get(i);
                    } else {
                        valueMY[i] = (cm.getChartElevationMarker().get(i) * (3.28084));
                    }
                }

                distanceMarkerList.add(valueMXX);
                elevationMarkerList.add(valueMY);


                //chart Xymultipleseries dataset
                xyMultipleSeriesDataset.addSeries(ch.buildSeries(distanceMarkerList, elevationMarkerList));
                // Posts kind 6 with the holder as target, which applies renderers and annotations
                // on the main thread.
                handler.post(new DispatchTask(6, chr, xyMultipleSeriesDataset));

                break;

            case 0:

                // Handles the completion of one input future of the FutureHolder.
                FutureHolder f = (FutureHolder) target;
                Future f1 = (ListenableFuture) payload;

                try {
                    // A cancelled input clears the holder's futures and cancels the holder without
                    // interrupting.
                    if (f1.isCancelled()) {
                        f.futures = null;
                        f.cancel(false);
                    } else {
                        try {
                            // Retrieves the finished value only to surface failures: an
                            // ExecutionException passes its cause to handleException, and any
                            // other Throwable is passed on as is.
                            FutureValues.getDone(f1);
                        } catch (ExecutionException e) {
                            f.handleException(e.getCause());
                        } catch (Throwable t) {
                            f.handleException(t);
                        }
                    }
                } finally {
                    // Runs in finally so the holder's pending count drops once for each input,
                    // whether it succeeded, failed or was cancelled.
                    f.decrementAndMaybeComplete(null);
                }
                return;
            case 1:
                FutureHolder f2 = (FutureHolder) target;

                // Counts one more input as done and passes the collection used to build the
                // combined result.
                f2.decrementAndMaybeComplete((FutureCollection) payload);
                return;

            case 3:
                RequestQueue w = (RequestQueue) target;

                final ChartDataCallback test = (ChartDataCallback) payload;
                Handler h = new Handler(Looper.getMainLooper());

                // Distances and elevations come from the request queue and are paired by index; a
                // null list gives an empty array.
                final ArrayList<Number> eL = (ArrayList<Number>) w.elevations;
                final XYMultipleSeriesDataset xmultiple_series_dataset = new XYMultipleSeriesDataset();
                ArrayList<double[]> eL1 = new ArrayList<>();
                ArrayList<double[]> dL1 = new ArrayList<>();

                ArrayList<Number> dL = (ArrayList<Number>) w.distances;
                //·············distance and elevation list ·············//

                double[] distanceValues = new double[dL == null ? 0 : dL.size()];
                for (int i = 0; i < distanceValues.length; i++) {
                    // Same unit scaling as kind 5: units "1" divide distances by 1000, other units
                    // scale them by 0.00062 and elevations by 3.28084.
                    if (Intrinsics.areEqual(AppSession.getUnits(), "1")) {
                        distanceValues[i] = dL.get(i).doubleValue() / 1000;
                    } else {
                        distanceValues[i] = (dL.get(i).doubleValue() * (0.00062));
                    }

                }
                double[] elevationValues = new double[eL == null ? 0 : eL.size()];
                for (int i = 0; i < elevationValues.length; i++) {
                    if (Intrinsics.areEqual(AppSession.getUnits(), "1")) {
                        elevationValues[i] = eL.get(i).doubleValue();
                    } else {
                        elevationValues[i] = (eL.get(i).doubleValue() * (3.28084));
                    }
                }
                dL1.add(distanceValues);
                eL1.add(elevationValues);

                //chart Xymultipleseries dataSet
                String[] titles = (String[]) w.titles;
                // Both series take the first title as their name; only the series filled below is
                // added to the dataset.
                XYSeries xy_series = new XYSeries(titles[0]);

                XYSeries xy_series_marker = new XYSeries(titles[0]);

                for (int i = 0; i < dL1.size(); i++) {
                    double[] videoWatchedXX = dL1.get(i);
                    double[] videoWatchedY = eL1.get(i);

                    // Adds points pairwise from the same index of the distance and elevation
                    // arrays, so both arrays are expected to have the same length.
                    for (int p = 0; p < videoWatchedXX.length; p++) {
                        xy_series_marker.add(videoWatchedXX[p], videoWatchedY[p]);
                    }

                }

                xmultiple_series_dataset.addSeries(xy_series_marker);

                // Hands the dataset to the callback on the main thread through kind 4.
                h.post(new DispatchTask(4, test, xmultiple_series_dataset));

                return;

            case 4:

                ChartDataCallback test1 = (ChartDataCallback) target;
                XYMultipleSeriesDataset d = (XYMultipleSeriesDataset) payload;

                // Runs on the main looper after kind 3 posts it.
                test1.onDataReady(d);
                return;

            case 2:

                ExecutorGuard g = (ExecutorGuard) target;
                Runnable k = (Runnable) payload;

                // finishTask runs in finally, so the guard is told the task ended even when the
                // wrapped Runnable throws.
                try {
                    k.run();
                    return;
                } finally {
                    g.finishTask();
                }
            case 15:

                deliverResult();
                break;

            case 17:

                CrashReporter cl = (CrashReporter) target;
                String xc = (String) payload;
                // Sets the state named by the payload string to false on the reporter.
                cl.updateState(xc, Boolean.FALSE);
                break;

            case 18:

                CrashHandler crashHandler = (CrashHandler) target;
                final Throwable ex = (Throwable) payload;
                Map<Object, Object> attributes = Collections.EMPTY_MAP;


                final CrashReporter reporter = crashHandler.reporter;
                final Thread thread = Thread.currentThread();
                reporter.getClass();
                long timestamp = System.currentTimeMillis();
                UncaughtHandler session = reporter.uncaughtHandler;
                // Does nothing while the uncaught-exception handler reports it is handling a
                // crash, so a non-fatal error is not written during crash handling.
                if (session == null || !session.handling.get()) {
                    // Event timestamps are stored in whole seconds. For example 12,345 ms becomes
                    // 12.
                    final long timestampSeconds = timestamp / 1000;
                    String currentSessionId = reporter.currentSessionId();

                    // Without an open session the error is only logged as a warning and not
                    // persisted.
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    // Attributes are always the empty map, so non-fatal events written here carry
                    // no custom keys.
                    final EventMetadata event = new EventMetadata(currentSessionId, timestampSeconds, attributes);
                    final EventPersister xx = reporter.eventPersister;
                    xx.getClass();

                    String writeString = "Persisting non-fatal event for session ".concat(currentSessionId);
                    // Level 2 is Log.VERBOSE, so the verbose message is written only when that
                    // level is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", writeString, null);
                    }
                    // Persisted with the "error" type; the final false marks it as not fatal.
                    xx.persistEvent(ex, thread, "error", event, false);
                    return;
                } else {
                    return;
                }

            case 7:
                WorkDatabase w1 = (WorkDatabase) target;
                androidx.work.impl.WorkManagerImpl xc1 = (androidx.work.impl.WorkManagerImpl) payload;

                // Loads the ids of all unfinished work and cancels each, together with its
                // dependents, through the work manager.
                androidx.work.impl.model.WorkSpecDao store = w1.workSpecDao();
                List<String> ids = store.getAllUnfinishedWork();
                Iterator<String> it = ids.iterator();
                while (it.hasNext()) {
                    TrackDatabase.cancelWorkRecursively(xc1, it.next());
                }
                return;

            case 8:
                androidx.work.impl.WorkManagerImpl xc2 = (androidx.work.impl.WorkManagerImpl) target;

                // Cancels a single work item, and its dependents, using the UUID's string form as
                // the id.
                TrackDatabase.cancelWorkRecursively(xc2, ((UUID) payload).toString());
                return;

            case 9:
                CrashlyticsFiles x5 = (CrashlyticsFiles) target;
                MarkerCallback callback = (MarkerCallback) payload;

                try {
                    // Marker matching runs on the calling thread; success is delivered on the main
                    // looper through kind 10, and any exception goes to the same callback through
                    // ErrorDispatch.
                    ChartMarker s = x5.matchMarkers();
                    Handler xy = new Handler(Looper.getMainLooper());
                    xy.post(new DispatchTask(10, callback, s));
                } catch (Exception e2) {
                    Handler k8 = new Handler(Looper.getMainLooper());
                    k8.post(new ErrorDispatch(callback, e2));
                }
                return;

            case 10:
                MarkerCallback x51 = (MarkerCallback) target;

                ChartMarker s = (ChartMarker) payload;
                x51.onLoaded(s);
                return;

            case 11:
                UrlCheck r1 = (UrlCheck) target;
                ToggleListener r12 = (ToggleListener) payload;

                // Reports true only when the request completes with status 200; redirects, other
                // codes or any thrown exception leave the result false.
                boolean res2 = false;
                try {
                    okhttp3.OkHttpClient req = new okhttp3.OkHttpClient();

                    okhttp3.Request.Builder req1 = new okhttp3.Request.Builder();

                    req1.url(r1.url);

                    okhttp3.Request req2 = req1.build();
                    okhttp3.Call response = req.newCall(req2);

                    // execute() blocks until the response arrives, so this kind must not run on
                    // the main thread.
                    okhttp3.Response http = response.execute();

                    Log.d("getURL", http.request().url().toString());
                    res2 = http.code() == 200;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                Handler k8 = new Handler(Looper.getMainLooper());
                // Delivers the reachability result to the toggle listener on the main thread.
                k8.post(new ReadyCallback(r12, res2, 0));
                return;

            case 12:
                EditorWrapper y = (EditorWrapper) target;
                String k1 = (String) payload;
                AlertDialog x1 = (AlertDialog) y.second;
                final FileActivity f5 = (FileActivity) y.first;
                // No UI work is done once the activity is finishing, to avoid touching a dialog or
                // starting an activity from a closing screen.
                boolean isAddFragment = f5.isFinishing();
                if (!isAddFragment) {
                    if (x1.isShowing()) {
                        x1.dismiss();
                    }
                    // A non-empty string is opened as a URL in WebActivity through the "url"
                    // extra; an empty string means no map was found and a short snackbar (-1 is
                    // LENGTH_SHORT) is shown instead.
                    if (k1.length() > 0) {
                        if (f5.activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Intent i6 = new Intent(f5.activity,
                                WebActivity.class);
                        i6.putExtra("url", k1);
                        f5.startActivity(i6);
                    } else {
                        String message = f5.getResources().getString(R.string.download_map_not_found);

                        FileBinding binding = f5.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(binding.container, message, -1);
                        // The snackbar callback lets the activity react when the message is
                        // dismissed.
                        snackbar.addCallback(new ActivityCallback(f5, 3).asSnackbarCallback());
                        snackbar.show();

                    }
                }
                return;

            case 13:
                RewardedState xx = (RewardedState) target;
                MenuRefresher cc = (MenuRefresher) payload;

                boolean isNow = false;

                Context ctx = xx.context;
                // An empty file leaves isNow false, so rewarded access is reported as inactive.
                String json = NativeAdUtils.readFileContents(ctx, "rewarded.json");
                if (json.length() != 0) {
                    // The file content is decrypted before parsing, and the parsed config is also
                    // stored globally in AppSession.
                    String output = AppUtils.decrypt(ctx, json);
                    JsonConverter parser = new JsonConverter();
                    WatchProvider watchProvider = (WatchProvider) parser.parse(WatchProvider.class, output);
                    AppSession.watchConfig = watchProvider;

                    if (watchProvider.getActive()) {
                        Calendar now1 = Calendar.getInstance();
                        // a start date in the future never counts as active
                        boolean notInFuture = true;
                        long now = now1.getTimeInMillis();
                        long date = watchProvider.getDate();
                        // A start date after now is saved as inactive and blocks activation, even
                        // when the day window below would allow it.
                        if (date > now) {
                            NativeAdUtils.saveRewardedState(ctx, watchProvider.getWatch(), false);
                            notInFuture = false;
                        }

                        // minus is the same Calendar object as now1, so this moves the shared
                        // instance back by the configured number of days to get the cutoff.
                        Calendar minus = now1;
                        minus.add(Calendar.DAY_OF_MONTH, -watchProvider.getDays());
                        long on = minus.getTimeInMillis();
                        date = watchProvider.getDate();
                        // Active only while the start date is inside the window. For example with
                        // 7 days and a date 3 days ago, the date is after the cutoff and isNow
                        // becomes true; with a date 10 days ago it is saved as inactive.
                        if (date < on) {
                            NativeAdUtils.saveRewardedState(ctx, watchProvider.getWatch(), false);

                        } else {
                            isNow = notInFuture;
                        }
                    }
                }

                // The result is stored globally before the menu refresher is told on the main
                // thread.
                AppSession.rewardedActive = isNow;

                Handler handle = new Handler(Looper.getMainLooper());
                handle.post(new BackgroundTask(cc, isNow));
                return;

            case 16:
                Iterable xxp = (Iterable) target;
                ContextComponent cxx = (ContextComponent) payload;

                // For each tracked constraint, tests the component's current state and sends met
                // or not met, with the reason code, on that constraint's channel.
                Iterator it1 = xxp.iterator();

                while (it1.hasNext()) {
                    final TrackedConstraint entry = (TrackedConstraint) it1.next();

                    Object args = cxx.currentState;
                    ComponentRegistrar registrar = entry.controller;
                    ConstraintState instance;
                    if (registrar.isConstrained(args)) {
                        int version = registrar.reason();
                        instance = new ConstraintNotMet(version);
                    } else {
                        instance = ConstraintMet.INSTANCE;
                    }
                    StateChannel r = entry.channel;
                    r.send(instance);
                }
                return;

            case 19:
                final MarkerImageJob r6 = (MarkerImageJob) target;
                AdapterRange callback1 = (AdapterRange) payload;

                // Saves each child view currently attached to the RecyclerView as a PNG named from
                // imageIndex, which keeps growing across runs. For example, with imageIndex 3 and
                // two children, files marker_3.png and marker_4.png are written and the index ends
                // at 5.
                RecyclerView k9 = (RecyclerView) r6.recyclerView;
                int childCount = k9.getChildCount();
                for (int d1 = 0; d1 < childCount; d1++) {

                    View viewChild = k9.getChildAt(d1);
                    viewChild.getClass();


                    Context ctx1 = (Context) r6.context;
                    NativeAdUtils.saveViewAsImage(ctx1, viewChild, "marker_" + r6.imageIndex + ".png");
                    r6.imageIndex++;

                }
                Handler handle1 = new Handler(Looper.getMainLooper());
                // Signals the adapter range callback on the main thread once all visible children
                // are saved.
                handle1.post(new BackgroundTask(9, callback1));
                return;

            case 20:
                TaskHolder e1 = (TaskHolder) target;
                TaskResult result1 = (TaskResult) payload;

                // Kinds 20 to 22 forward a result or an error to the holder's callback; kind 21
                // unwraps the error from the cell's value.
                e1.callback().onResult(result1);
                return;

            case 21:
                TaskHolder e11 = (TaskHolder) target;
                StateCell xxp2 = (StateCell) payload;

                e11.callback().onError(xxp2.value);
                return;

            case 22:
                TaskHolder e111 = (TaskHolder) target;
                ErrorValue xx1 = (ErrorValue) payload;

                e111.callback().onError(xx1);
                return;

            case 27:
                ArrayList<ViewEntry> y4 = (ArrayList<ViewEntry>) target;
                ViewEntry y7 = (ViewEntry) payload;

                // The state is applied only if the entry is still in the list, and removing it
                // first means a second run for the same entry does nothing.
                if (y4.contains(y7)) {
                    y4.remove(y7);
                    View view1 = y7.fragment.view;
                    int z2 = y7.finalState;
                    view1.getClass();
                    HashUtil.applyState(view1, z2);

                }
                return;

            case 28:
                Callable<Object> k22 = (Callable) target;
                TaskWrapper res1 = (TaskWrapper) payload;

                // Runs the callable and completes the sink with its result, or with the exception
                // it threw, so the sink is always completed once.
                ResultSink sink = (TaskCompletion) res1.completion;
                try {
                    Object output2 = k22.call();
                    sink.setResult(output2);
                } catch (Exception e2) {
                    sink.setException(e2);
                }
                return;

            case 25:
                ResultHandler result2 = (ResultHandler) target;
                StateCell cell = (StateCell) payload;
                // Kinds 25 and 24 pass a cell or an exception to the credential provider's static
                // helpers together with the result handler.
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(result2, cell);
                return;

            case 24:
                ResultHandler result3 = (ResultHandler) target;
                Exception exception = (Exception) payload;
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(result3, exception);
                break;

            case 23:
                ResultHandler r7 = (ResultHandler) target;
                r7.accept(payload);
                return;

            case 26:
                ThreadConfig o = (ThreadConfig) target;
                Runnable r8 = (Runnable) payload;

                // Applies the configured thread priority and, when set, the StrictMode policy to
                // the current thread before running the task, so they also hold for later work on
                // that thread.
                Process.setThreadPriority(o.priority);
                StrictMode.ThreadPolicy policy1 = o.threadPolicy;
                if (policy1 != null) {
                    StrictMode.setThreadPolicy(policy1);
                }
                r8.run();
                return;

            default:
                RouteTask y3 = (RouteTask) target;
                final Exception error = (Exception) payload;

                // Closes the progress dialog if the activity is still alive, then reports the
                // error in every case, even when the activity is finishing.
                EditorWrapper h2 = (EditorWrapper) y3.holder;
                AlertDialog x22 = (AlertDialog) h2.second;
                final DownloadTracksDetailActivity h1 = (DownloadTracksDetailActivity) h2.first;
                boolean isAddFragment1 = h1.isFinishing();

                if (!isAddFragment1) {
                    if (x22.isShowing()) {
                        x22.dismiss();
                    }

                }
                ErrorReporter.getInstance().report(error);
                return;
        }
        return;
    }

    /**
     * Used by kind 15: under the collector's lock, the source is queued in pending while values is
     * still null, and resolved and added directly once values exists.
     */
    private void deliverResult() {
        Collector c = (Collector) target;
        ConfigSource source = (ConfigSource) payload;
        synchronized (c) {

            if (c.values == null) {
                c.pending.add(source);
            } else {
                c.values.add(source.get());
            }
        }
    }

    /**
     * Always builds a kind 0 task; the int argument is not used.
     */
    public DispatchTask(FutureHolder target, ListenableFuture payload, int ignored) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always builds a kind 27 task; the controller argument is not stored.
     */
    public DispatchTask(ArrayList target, ViewEntry entry, EffectsController controller) {
        this.kind = 27;
        this.target = target;
        this.payload = entry;
    }

    /**
     * Always builds a kind 18 task that writes the throwable as a non-fatal event.
     */
    public DispatchTask(CrashHandler target, Throwable payload) {
        this.kind = 18;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.payload = payload;
    }

}
