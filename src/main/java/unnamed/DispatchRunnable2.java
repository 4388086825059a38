/*
 * Wraps several unrelated deferred actions in one Runnable: kind selects the branch in run, and
 * target, argument and extra are cast to whatever that branch needs. The branches forward media
 * events, report batch upload status, finish a job, release an audio track, build and send a
 * report map, chain futures, run a task under a swapped session, send prewarm requests across a
 * binder, and pass a named event to a sink. All four fields are final, so every run of one
 * instance uses the same inputs.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobParameters;
import android.media.AudioTrack;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Main object the action works on; its actual type depends on kind.
     */
    public final Object target;

    public final Object argument;

    public final Object extra;

    /**
     * Selects the branch in run and toString; any value outside 0 to 8 takes the default branch.
     */
    public final int kind;

    /**
     * The parameters come in a different order from the fields: kind first, then target, argument
     * and extra.
     */
    public DispatchRunnable2(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Case 0: argument is a pair of an int and a period id, which are forwarded with
                // extra as event data to the parent source's event dispatcher.
                Pair argument = (Pair) this.argument;
                int intValue = ((Integer) argument.first).intValue();
                PeriodId periodId = (PeriodId) argument.second;
                ((EventDispatcher) ((MediaEventSource) this.target).parent.eventDispatcher).dispatchEvent(intValue, periodId, (MediaEventData) this.extra);
                return;
            case 1:
                // Case 1: hands the upload status and batch info to the bound upload service; if
                // no service is bound, the data is dropped and an error logged.
                BatchUploadClient uploadClient = (BatchUploadClient) this.target;
                UploadStatus uploadStatus = (UploadStatus) this.argument;
                UploadBatchInfo batchInfo = (UploadBatchInfo) this.extra;
                AnalyticsImpl analyticsImpl = (AnalyticsImpl) uploadClient.host;
                UploadService uploadService = uploadClient.service;
                if (uploadService == null) {
                    AnalyticsLogger analyticsLogger = analyticsImpl.logger;
                    // The logger goes through ensureInitialized before each use, on both failure
                    // paths.
                    AnalyticsImpl.ensureInitialized(analyticsLogger);
                    analyticsLogger.errorLog.log("[sgtm] Discarding data. Failed to update batch upload status.");
                } else {
                    try {
                        uploadService.updateBatchUploadStatus(uploadStatus, batchInfo);
                        // onServiceCallComplete runs only after a successful call; a
                        // RemoteException is logged with the batch row id instead of being
                        // rethrown.
                        uploadClient.onServiceCallComplete();
                    } catch (RemoteException e) {
                        AnalyticsLogger analyticsLogger2 = analyticsImpl.logger;
                        AnalyticsImpl.ensureInitialized(analyticsLogger2);
                        analyticsLogger2.errorLog.logWithArgs(batchInfo.rowId, e, "[sgtm] Failed to update batch upload status, rowId, exception");
                    }
                }
                return;
            case 2:
                // Case 2: logs a verbose message, then has the owning service finish the job with
                // the given parameters.
                JobServiceHelper jobHelper = (JobServiceHelper) this.target;
                AnalyticsLogger analyticsLogger3 = (AnalyticsLogger) this.argument;
                JobParameters jobParameters = (JobParameters) this.extra;
                analyticsLogger3.verboseLog.log("AppMeasurementJobService processed last upload request.");
                ((JobFinisher) ((Service) jobHelper.service)).finishJob(jobParameters);
                return;
            case 3:
                // Case 3: builds an event time from the root dispatcher and sends event code 1009
                // carrying the load info and cache key.
                EventForwarder forwarder = (EventForwarder) this.target;
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.argument;
                CacheKey cacheKey = (CacheKey) this.extra;
                // Calling getClass fails fast with NullPointerException if forwarder is null.
                forwarder.getClass();
                String tag = PlayerConstants.TAG;
                EventDispatcher dispatcher = forwarder.parent.root.eventDispatcher;
                EventTime eventTime = dispatcher.createEventTime();
                dispatcher.sendEvent(eventTime, 1009, new PendingEvent(eventTime, loadInfo, cacheKey));
                return;
            case 4:
                // Case 4: flushes and releases the audio track; on both success and failure, the
                // listener is notified (1 after a failure, 0 after success) and the shared
                // pending-release count goes down by one under its lock.
                AudioTrack audioTrack = (AudioTrack) this.target;
                Handler handler = (Handler) this.argument;
                ReleaseListener releaseListener = (ReleaseListener) this.extra;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } catch (Throwable th) {
                    // Posting only while the handler's looper thread is alive avoids sending a
                    // message to a thread that can no longer run it.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ReleaseNotifier(releaseListener, 1));
                    }
                    synchronized (AudioTrackReleaser.releaseLock) {
                        // Example: with 2 pending releases this leaves 1 and keeps the executor;
                        // with 1 pending the count reaches 0, the executor is shut down and the
                        // field is set to null.
                        int i2 = AudioTrackReleaser.pendingReleases - 1;
                        AudioTrackReleaser.pendingReleases = i2;
                        if (i2 == 0) {
                            ExecutorService executorService = AudioTrackReleaser.releaseExecutor;
                            if (executorService == null) {
                                throw null;
                            }
                            executorService.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                    // The original throwable is rethrown after the bookkeeping, so a failed
                    // release still reaches the caller.
                    throw th;
                }
                if (handler.getLooper().getThread().isAlive()) {
                    handler.post(new ReleaseNotifier(releaseListener, 0));
                }
                synchronized (AudioTrackReleaser.releaseLock) {
                    int i2 = AudioTrackReleaser.pendingReleases - 1;
                    AudioTrackReleaser.pendingReleases = i2;
                    if (i2 == 0) {
                        ExecutorService executorService = AudioTrackReleaser.releaseExecutor;
                        if (executorService == null) {
                            throw null;
                        }
                        executorService.shutdown();
                        AudioTrackReleaser.releaseExecutor = null;
                    }
                }
                return;
            case 5:
                // Case 5: copies the reporter's base params into a new map, so the base map itself
                // is not changed by the additions.
                String action = (String) this.argument;
                Pair[] pairs = (Pair[]) this.extra;
                EventReporter reporter = (EventReporter) this.target;
                reporter.getClass();
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(reporter.baseParams);
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    // TextUtils.isEmpty treats null as empty, so no null key or value reaches
                    // ConcurrentHashMap, which rejects nulls.
                    concurrentHashMap.put("action", action);
                }
                // Later entries overwrite earlier ones with the same key. Example: base {a=1},
                // action "open", pairs (b,"2") and (c,"") give {a=1, action=open, b=2}; a pair
                // keyed "action" would replace the action.
                for (Pair pair : pairs) {
                    String key = (String) pair.first;
                    String value = (String) pair.second;
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        concurrentHashMap.put(key, value);
                    }
                }
                reporter.report(concurrentHashMap);
                return;
            case 6:
                // Case 6: reads the source future's result; if that throws, the chained future
                // takes the source's outcome directly.
                AdBuilder adBuilder = (AdBuilder) this.target;
                ResultFuture sourceFuture = (ResultFuture) this.argument;
                final ChainedFuture chainedFuture = (ChainedFuture) this.extra;
                Object result;
                try {
                    result = FutureResults.getResult(sourceFuture);
                } catch (Throwable th) {
                    chainedFuture.completeFrom(sourceFuture);
                    return;
                }
                AbstractResultFuture resultFuture = (ResultFuture) adBuilder.future;
                // On success the result completes the builder's future first, and only then is the
                // chained future completed from it.
                resultFuture.complete(result);
                chainedFuture.completeFrom(resultFuture);
                return;
            case 7:
                // Case 7: runs the task only while the cell holds no value; otherwise
                // StateCellChecks.onValuePresent is called and the task is skipped.
                final StateCell stateCell = (StateCell) this.target;
                if (stateCell.value != null) {
                    StateCellChecks.onValuePresent();
                } else {
                    final Session session = (Session) this.argument;
                    final PropagatingTask task = (PropagatingTask) this.extra;
                    final SessionListener listener = SessionContext.current();
                    // The session is swapped in for the task's duration and the previous one is
                    // restored on both the normal and the exception path, so the caller's session
                    // is unchanged when run returns.
                    final Session previousSession = SessionContext.swap(listener, session);
                    try {
                        task.run();
                    } catch (Throwable th) {
                        try {
                            // Errors go to ErrorHandler and are then rethrown; the finally
                            // restores the session even if onError itself throws.
                            ErrorHandler.onError(th);
                            throw th;
                        } finally {
                            SessionContext.swap(listener, previousSession);
                        }
                    }
                    SessionContext.swap(listener, previousSession);
                }
                return;
            case 8:
                // Case 8: nothing is sent while the connection has no service.
                HsdpClientImpl hsdpClient = (HsdpClientImpl) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                InfoWindowHolder infoWindowHolder = (InfoWindowHolder) this.extra;
                try {
                    HsdpService hsdpService = (HsdpService) (IInterface) hsdpClient.connection.service;
                    if (hsdpService != null) {
                        String packageName = hsdpClient.context.getPackageName();
                        ArrayList arrayList2 = new ArrayList();
                        int size = arrayList.size();
                        // Each request becomes an entry holding its target package, a URI string
                        // built from its extra query params, package and referrer, and its window
                        // token.
                        for (int i3 = 0; i3 < size; i3++) {
                            Object item = arrayList.get(i3);
                            PrewarmRequest prewarmRequest = (PrewarmRequest) item;
                            String targetPackage = prewarmRequest.targetAppPackageName;
                            String referrer = prewarmRequest.referrer;
                            String prewarmData = PrewarmUris.build(prewarmRequest.extraQueryParams, targetPackage, referrer).toString();
                            PrewarmEntry entry = new PrewarmEntry(targetPackage, prewarmData, prewarmRequest.windowToken);
                            arrayList2.add(entry);
                        }
                        PrewarmCallback callback = new PrewarmCallback(hsdpClient, infoWindowHolder);
                        HsdpServiceProxy serviceProxy = (HsdpServiceProxy) hsdpService;
                        Parcel parcelData = serviceProxy.obtainData();
                        // The parcel carries the caller's package name, the entry list and a
                        // callback binder, in that order, and is sent as transaction 1.
                        parcelData.writeString(packageName);
                        parcelData.writeTypedList(arrayList2);
                        int flags = ParcelSupport.FLAGS;
                        parcelData.writeStrongBinder(callback);
                        serviceProxy.sendTransaction(parcelData, 1);
                    }
                } catch (DeadObjectException e2) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e2);
                } catch (RemoteException e3) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", e3);
                }
                return;
            default:
                // Default: passes the event name and map to the crash logger's sink, and does
                // nothing while no sink is set.
                final CrashLogger crashLogger = (CrashLogger) this.target;
                final String eventName = (String) this.argument;
                final HashMap map = (HashMap) this.extra;
                EventSink sink = (EventSinkImpl) crashLogger.sink;
                if (sink != null) {
                    sink.onEvent(eventName, map);
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 7 has its own form, "propagating=[task]"; the builder is sized to the task
        // text plus 14, which covers the 13-character prefix and the closing bracket.
        switch (kind) {
            case 7:
                PropagatingTask task = (PropagatingTask) this.extra;
                int iLength = task.toString().length();
                StringBuilder sb = new StringBuilder(iLength + 14);
                sb.append("propagating=[");
                sb.append(task);
                sb.append("]");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
