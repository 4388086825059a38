/*
 * Runs many different suspend bodies through one continuation class, choosing the body by kind and
 * the resume point by label. A task is made by k, which copies kind and captured into a new
 * instance bound to a completion and, for some kinds, puts the call argument in state; i then
 * starts that copy with n(Unit). n dispatches on kind, and each body sets label before a
 * suspending call and returns COROUTINE_SUSPENDED if that call suspends, so the next n call
 * re-enters the same body at that label with the resumed value. state serves both as an argument
 * slot and as storage for values that must survive a suspension, and it is set back to null once a
 * step no longer needs it. Kinds 19 and 24 hand off to two worker bodies that register listeners,
 * promote the worker to the foreground and wait for its result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.content.IntentFilter
import android.hardware.SensorManager
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.CancellationSignal
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.work.ForegroundInfo as ex0
import androidx.work.ListenableWorker.Result as hl1
import androidx.work.ListenableWorker.Result.Failure as fl1
import androidx.work.ListenableWorker.Result.Success as el1
import androidx.work.Logger
import com.dorvivel.tracks.AppSession
import com.dorvivel.tracks.LoginActivity
import com.dorvivel.tracks.R
import com.dorvivel.tracks.worker.SendCoordinatesWorker
import com.dorvivel.tracks.worker.TrackRecorderWorker
import java.io.File
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject

/**
 * i never runs this instance itself; it runs a copy made by k, so each run starts with label 0 on
 * a fresh object.
 */
class SuspendTask : tz2, e01 {

    /**
     * Resume point within the body chosen by kind. 0 means not yet started, and any value a body
     * does not list reaches that body's error branch, which calls m.l and returns null.
     */
    var label: Int = 0
    /**
     * Fixed at construction. n branches on it, and k uses it to decide which fields the copy
     * inherits; k replaces any kind it does not list with 27.
     */
    val kind: Int
    /**
     * Depending on kind, this holds the argument passed to k, a value copied from the task k was
     * called on, or a value parked across a suspension, such as the worker in sendCoordinates or
     * the block in kind 21.
     */
    var state: Any?
    val captured: Any?

    constructor(state: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.state = state
        this.captured = captured
    }

    /**
     * Used where state is filled in afterwards, as in k's first group, or is never needed.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.state = null
        this.captured = captured
    }

    /** Runs a suspend call with this task as its continuation: its value or COROUTINE_SUSPENDED. */
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Body for kind 19. On first entry it sets up a connectivity monitor and a broadcast receiver
     * for the send action, gets foreground info and promotes the worker. Then, if both permission
     * checks return 0, it requests GPS updates and waits on the worker's dispatcher, returning
     * that result. Label 1 follows getForegroundInfo, label 2 follows setForegroundAsync and label
     * 3 follows the await.
     */
    private fun sendCoordinates(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = o
        when (label) {
            0, 1 -> {
                val worker: SendCoordinatesWorker
                // Label 0 does the set-up and asks for foreground info; label 1 is the resume
                // after that call, with the info in value.
                if (label == 0) {
                    d40.p(value)
                    val target = captured as SendCoordinatesWorker
                    // The monitor is stored on the worker before its callback is registered, so
                    // the worker holds the same object that is registered.
                    val monitor = ImageSaveParams(target.appContext)
                    target.connectivityObserver = monitor
                    val request = NetworkRequest.Builder().build()
                    (monitor.connectivityManager as ConnectivityManager).registerNetworkCallback(request, monitor.callback as ConnectivityCallback)
                    // Registers the receiver for the send action with the local broadcast manager
                    val broadcasts = BroadcastHub.getInstance(target.appContext)
                    val receiver = target.receiverKey
                    val filter = IntentFilter("COM.MOUNTAIN.TRACKS.SEND_COORDINATE_ACTION")
                    @Suppress("UNCHECKED_CAST")
                    val receivers = broadcasts.receivers as HashMap<Any?, ArrayList<Any?>>
                    // Both maps are updated inside one lock on receivers, so the record joins the
                    // receiver list and its action lists as one step for any code that
                    // synchronises on that map.
                    synchronized(receivers) {
                        // One record object is shared by the per-receiver list and every
                        // per-action list.
                        val record = ReceiverRecord(filter, receiver)
                        var records = receivers[receiver]
                        // Lists are created on first use. Registering the same receiver again
                        // appends a second record rather than replacing the first.
                        if (records == null) {
                            records = ArrayList(1)
                            receivers[receiver] = records
                        }
                        records.add(record)
                        @Suppress("UNCHECKED_CAST")
                        val actions = broadcasts.byAction as HashMap<Any?, ArrayList<Any?>>
                        // This filter has exactly one action, so the loop adds the record to a
                        // single action list.
                        for (index in 0 until filter.countActions()) {
                            val action = filter.getAction(index)
                            var entries = actions[action]
                            if (entries == null) {
                                entries = ArrayList(1)
                                actions[action] = entries
                            }
                            entries.add(record)
                        }
                    }
                    // Read again from captured so that the resumed branch can be given the same
                    // object through state.
                    worker = captured as SendCoordinatesWorker
                    state = worker
                    label = 1
                    // The worker is kept in state with label 1 first, so the label 1 branch can
                    // pick it up if getForegroundInfo suspends.
                    value = suspendCall { worker.getForegroundInfo() }
                    if (value === suspended) return suspended
                } else {
                    worker = state as SendCoordinatesWorker
                    d40.p(value)
                }
                // state is cleared before the next suspension because the code after label 1 takes
                // the worker from captured.
                state = null
                label = 2
                // value is the ForegroundInfo, whether it came straight back from
                // getForegroundInfo or arrived on resume at label 1.
                val future = worker.setForegroundAsync(value as ex0)
                // When kp3.d returns COROUTINE_SUSPENDED, the task resumes later at label 2, which
                // goes straight to the location step.
                if (kp3.d(future, this) === suspended) return suspended
            }
            // Resumed after the foreground step; control falls through to the location step below.
            2 -> d40.p(value)
            // Resumed after the await; the try below reads the result from value.
            3 -> {}
            else -> {
                // A resume with a label that no branch handles is reported through m.l and ends
                // with null.
                m.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The worker is taken from captured on every entry, so this step does not depend on state,
        // which is null from label 2 on.
        val owner = captured as SendCoordinatesWorker
        val outcome: hl1 = try {
            try {
                // Label 3 reaches this point only on resume, with the awaited ListenableWorker
                // result in value.
                if (label == 3) {
                    d40.p(value)
                    value as hl1
                } else {
                    val mainLooper = Looper.getMainLooper()
                    // If either permission check returns a non-zero value, the worker ends with
                    // success and no location updates are requested; only 0 on both checks lets
                    // the GPS request go ahead.
                    if (kp3.j(owner.applicationContext, "android.permission.ACCESS_COARSE_LOCATION") != 0
                        || kp3.j(owner.applicationContext, "android.permission.ACCESS_FINE_LOCATION") != 0
                    ) {
                        el1()
                    } else {
                        // Asks for GPS fixes at most every 5000 ms or every 1 m of movement,
                        // delivered to sendListener on the main looper.
                        owner.locationManager.requestLocationUpdates("gps", 5000L, 1.0f, owner.sendListener, mainLooper)
                        val pending = owner.dispatcher
                        // label 3 is set before the await so that a later resume lands on the
                        // branch that reads the awaited result.
                        state = null
                        label = 3
                        val awaited = suspendCall { pending.await() }
                        if (awaited === suspended) return suspended
                        // This value is returned without suspension when the dispatcher had
                        // already completed.
                        awaited as hl1
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation of a stopped worker ends with el1 and is not reported. Any other
                // cancellation or exception is passed to ErrorReporter and ends with fl1.
                if (owner.isStopped) {
                    el1()
                } else {
                    ErrorReporter.get().report(e)
                    fl1()
                }
            } catch (e: Exception) {
                // Exceptions other than cancellation are reported, and the worker fails regardless
                // of isStopped.
                ErrorReporter.get().report(e)
                fl1()
            }
        } catch (e: Throwable) {
            // Clean-up runs on every exit except suspension. If it ran on suspension, the
            // listeners would be removed while the work is still waiting.
            owner.locationManager.removeUpdates(owner.sendListener)
            SendCoordinatesWorker.unregisterReceivers(owner)
            throw e
        }
        // Same clean-up as the Throwable path, run on normal completion, including the success
        // returned when permission is missing.
        owner.locationManager.removeUpdates(owner.sendListener)
        SendCoordinatesWorker.unregisterReceivers(owner)
        return outcome
    }

    /**
     * Body for kind 24. On first entry it registers the worker with the sensor manager when
     * barometer altitude is on, creates the worker's elevation provider, and then promotes the
     * worker to the foreground in the same way as sendCoordinates. If both permission checks
     * return 0, it requests GPS updates to locationListener and awaits the dispatcher; otherwise
     * it succeeds at once. Labels 1, 2 and 3 follow getForegroundInfo, setForegroundAsync and the
     * await.
     */
    private fun recordTrack(o: Any?): Any? {
        // Read from captured on every entry, so later labels do not need state to hold the worker.
        val worker = captured as TrackRecorderWorker
        val suspended = COROUTINE_SUSPENDED
        var value = o
        when (label) {
            0, 1 -> {
                val target: TrackRecorderWorker
                if (label == 0) {
                    d40.p(value)
                    // The sensor is looked up and registered only when
                    // AppSession.getBarometerAltitude() is true. Otherwise sensorManager and
                    // barometer are left as they were.
                    if (AppSession.getBarometerAltitude()) {
                        // The service is looked up by the string name of Context.SENSOR_SERVICE
                        // and stored on the worker before use.
                        val manager = worker.applicationContext.getSystemService("sensor") as SensorManager
                        worker.sensorManager = manager
                        val sensor = manager.getDefaultSensor(6)
                        worker.barometer = sensor
                        // The safe call uses the manager just stored, and the worker itself is
                        // registered to receive the sensor events.
                        worker.sensorManager?.registerListener(worker, sensor, 2)
                    }
                    // requireNonNull throws before any foreground work if applicationContext is
                    // null.
                    worker.elevationProvider = RouteClient(Objects.requireNonNull(worker.applicationContext))
                    // Parked in state so the label 1 branch can read the worker after
                    // getForegroundInfo resumes.
                    state = worker
                    label = 1
                    value = suspendCall { worker.getForegroundInfo() }
                    if (value === suspended) return suspended
                    target = worker
                } else {
                    target = state as TrackRecorderWorker
                    d40.p(value)
                }
                // Cleared once the foreground info is in hand; later labels use the worker from
                // captured.
                state = null
                label = 2
                val future = target.setForegroundAsync(value as ex0)
                if (kp3.d(future, this) === suspended) return suspended
            }
            // Resumed after the foreground step; control falls through to the location step.
            2 -> d40.p(value)
            // Resumed after the await; control falls through to the try, which reads the result
            // from value.
            3 -> {}
            else -> {
                m.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val outcome: hl1 = try {
            try {
                if (label == 3) {
                    d40.p(value)
                    value as hl1
                } else {
                    val mainLooper = Looper.getMainLooper()
                    // Both checks must return 0. The test is the reverse of sendCoordinates, which
                    // checks for a non-zero value first.
                    if (kp3.j(worker.applicationContext, "android.permission.ACCESS_COARSE_LOCATION") == 0
                        && kp3.j(worker.applicationContext, "android.permission.ACCESS_FINE_LOCATION") == 0
                    ) {
                        // Uses the same 5000 ms and 1 m thresholds as sendCoordinates, but the
                        // updates go to locationListener.
                        worker.locationManager.requestLocationUpdates("gps", 5000L, 1.0f, worker.locationListener, mainLooper)
                        val pending = worker.dispatcher
                        state = null
                        label = 3
                        val awaited = suspendCall { pending.await() }
                        if (awaited === suspended) return suspended
                        awaited as hl1
                    } else {
                        // Missing permission ends the work with success, not failure, and
                        // stopTracking still runs after the try.
                        el1()
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation of a stopped worker counts as success; otherwise the cancellation
                // is reported and the work fails.
                if (worker.isStopped) {
                    el1()
                } else {
                    ErrorReporter.get().report(e)
                    fl1()
                }
            } catch (e: Exception) {
                // Any other exception is reported and the work fails, whether or not the worker
                // was stopped.
                ErrorReporter.get().report(e)
                fl1()
            }
        } catch (e: Throwable) {
            // TrackRecorderWorker.stopTracking runs on success, on handled failures and on
            // rethrown errors. It does not run while the task is suspended.
            TrackRecorderWorker.stopTracking(worker)
            throw e
        }
        // Runs after whatever outcome the inner try produced, including the success returned when
        // permission is missing.
        TrackRecorderWorker.stopTracking(worker)
        return outcome
    }

    /**
     * o1 must be a Continuation; the cast fails for anything else.
     */
    override fun i(o: Any?, o1: Any?): Any? {
        // Builds a fresh copy bound to the given continuation and starts it with Unit as the
        // first resume value.
        return (k(o1 as Continuation<Any?>, o) as SuspendTask).n(Unit)
    }

    /**
     * Copy rules by kind. The first group keeps captured and puts the argument o into state, so
     * for kind 0 k(cont, scope) gives a task whose state is the ProducerScope. The second group
     * copies this task's state and captured and ignores o. The third group keeps only captured and
     * leaves state null. Any unlisted kind becomes 27, with state and captured copied, and n
     * handles it in its last branch.
     */
    override fun k(v: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return when (kind) {
            0, 1, 2, 3, 6, 8, 16, 17, 18, 26 -> SuspendTask(captured, v, kind).also { it.state = o }
            4, 5, 7, 9, 10, 11, 12, 13, 14, 15, 20, 22, 23, 25 -> SuspendTask(state, captured, v, kind)
            19, 21, 24 -> SuspendTask(captured, v, kind)
            else -> SuspendTask(state, captured, v, 27)
        }
    }

    /**
     * Runs the body for kind from the point given by label, with o as the value of the call that
     * last suspended (Unit on a fresh start from i). Returns COROUTINE_SUSPENDED while waiting,
     * otherwise the body's result, which is Unit for most kinds.
     */
    override fun n(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        // The ProducerScope comes from state, where k put the first argument given
                        // to i.
                        val scope = state as ProducerScope<Any?>
                        val controller = captured as bk
                        // The listener forwards each later constraint state to the scope with
                        // trySend.
                        val listener = TrackedConstraint(controller, StateChannel { scope.trySend(it) })
                        val tracker = controller.a
                        // Adding the listener, the first-listener start-up and the initial send
                        // all happen under tracker.c, so two listeners added at the same time
                        // cannot both register the tracker.
                        synchronized(tracker.c) {
                            // A listener that is already present is not added again and gets no
                            // initial status.
                            if (tracker.d.add(listener)) {
                                // The first listener starts tracking and reads the initial state
                                if (tracker.d.size == 1) {
                                    tracker.currentState = tracker.a()
                                    Logger.get().debug(Logger.tagWithPrefix("ConstraintTracker"), tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                                    tracker.register()
                                }
                                // A constrained current state is sent as ConstraintNotMet with
                                // controller.reason(); otherwise ConstraintMet is sent.
                                val status: ConstraintState = if (controller.isConstrained(tracker.currentState)) {
                                    ConstraintNotMet(controller.reason())
                                } else {
                                    ConstraintMet.INSTANCE
                                }
                                // trySend does not suspend; if the channel rejects the value, it
                                // is dropped here.
                                scope.trySend(status)
                            }
                        }
                        // The listener is registered before awaitClose is called with the
                        // unregister block yj.
                        val unregister = yj(0, controller, listener)
                        // The task resumes at label 1 once awaitClose returns, which happens after
                        // the scope closes.
                        label = 1
                        if (suspendCall { scope.awaitClose(unregister) } === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On the first pass this point is reached only if awaitClose returned without
                // suspending.
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        val scope = state as ProducerScope<Any?>
                        // Kind 1 hands the producer scope and this task to source.d and returns
                        // Unit once that call completes.
                        val source = captured as fs
                        label = 1
                        if (source.d(scope, this) === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 2 collects the flow held in source.z into the collector taken from
                        // state.
                        val collector = state as FlowCollector<Any?>
                        val source = captured as fs
                        label = 1
                        if (suspendCall { (source.z as Flow<Any?>).collect(collector) } === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                val outcome: Any
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 3 sends one Unit to the channel from captured and reports the
                        // outcome as a ChannelResult.
                        val sender = captured as SendChannel<Any?>
                        // A throwable from the send is captured as a Result.Failure instead of
                        // thrown. The caller always gets a ChannelResult back, closed with the
                        // failure or a success.
                        outcome = try {
                            label = 1
                            // label is set inside the try, so a throw from the send still goes to
                            // the catch.
                            if (suspendCall { sender.send(Unit) } === suspended) return suspended
                            Unit
                        } catch (e: Throwable) {
                            Result.Failure(e)
                        }
                    }
                    // A failure delivered on resume is also turned into a Result.Failure rather
                    // than thrown.
                    1 -> {
                        outcome = try {
                            d40.p(o)
                            Unit
                        } catch (e: Throwable) {
                            Result.Failure(e)
                        }
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure becomes a closed ChannelResult that carries its exception; otherwise
                // the result is success(Unit).
                val value: Any = if (outcome is Result.Failure) kotlinx.coroutines.channels.ChannelResult.closed<Unit>(outcome.exception)
                    else kotlinx.coroutines.channels.ChannelResult.success(Unit)
                return value
            }
            4 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        label = 1
                        // Kind 4 calls the block from state with captured and returns its value
                        // directly, including COROUTINE_SUSPENDED. A resume at label 1 returns the
                        // resumed value as the result.
                        return (state as e01).i(captured, this)
                    }
                    1 -> {
                        d40.p(o)
                        return o
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 5 works like kind 4 but passes the s field of captured instead of
                        // captured itself.
                        val block = state as e01
                        val value = (captured as ce2).s
                        label = 1
                        return block.i(value, this)
                    }
                    1 -> {
                        d40.p(o)
                        return o
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            6 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        val scope = state as DataUpdater
                        @Suppress("UNCHECKED_CAST")
                        val items = captured as List<Nothing>
                        label = 1
                        // Kind 6 passes the list and the updater to m92.a and returns Unit when
                        // that call completes.
                        if (m92.a(items, scope, this) === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        val block = state as e01
                        // Kind 7 works like kind 4, with the b field of captured as the argument.
                        val value = (captured as m70).b
                        label = 1
                        return block.i(value, this)
                    }
                    1 -> {
                        d40.p(o)
                        return o
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 8 passes the target and the scope to c90.c and returns Unit when it
                        // completes.
                        val scope = state as iu1
                        val target = captured as c90
                        label = 1
                        if (c90.c(target, scope, this) === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 9 clears a stored credential through a credential provider and,
                        // once that finishes, clears the app's sign-in state.
                        val manager = state as ViewHolderAdapter
                        val request = captured as ChannelResult
                        label = 1
                        // Clears the stored credential, resuming once the provider calls back
                        val continuation = CancellableContinuationImpl(this.intercepted(), 1)
                        continuation.initCancellability()
                        val signal = CancellationSignal()
                        continuation.invokeOnCancellation(CancellationHandlers(0, signal))
                        val callback = SharedCallbacks(7, continuation)
                        val executor = InlineExecutors(1)
                        val providers = DispatchHolder(8, manager.value as Context)
                        // When no provider matches the request type, the callback is given an
                        // error from ru() at once and no provider is called.
                        val provider = DispatchHolder.selectProvider(request.requestType, providers)
                        if (provider == null) {
                            callback.onError(ru())
                        } else {
                            provider.onClearCredential(request, signal, executor, callback)
                        }
                        // If the callback has already resumed synchronously, getResult returns its
                        // value, or throws its error, and the code continues without suspending.
                        if (continuation.getResult() === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The sign-in flag and the signed-out user are cleared only after the
                // clear-credential call has resumed.
                AppSession.signedIn = false
                // The three profile keys are removed in one edit, and apply writes them in the
                // background.
                AppSession.preferences.edit().remove("user_email").remove("user_name").remove("photo_url").apply()
                return Unit
            }
            10 -> {
                // Kind 10 starts lifecycle listening only if at least one subscriber reports
                // enabled and the settings allow it.
                val sessions = state as nu0
                val settings = sessions.b
                if (label == 2) {
                    d40.p(o)
                } else {
                    val subscribers: Any? = when (label) {
                        0 -> {
                            d40.p(o)
                            label = 1
                            // Fetches the subscriber map; label 1 resumes with the map in o.
                            vu0.a.b(this)
                        }
                        1 -> {
                            d40.p(o)
                            o
                        }
                        else -> {
                            m.l("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (subscribers === suspended) return suspended
                    // Each value's a.a() must give a Boolean, and a single true is enough.
                    val anyEnabled = (subscribers as Map<*, *>).values.any { (it as l30).a.a() }
                    if (!anyEnabled) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    // Label 2 resumes after settings.b, skipping the subscriber check.
                    label = 2
                    if (settings.b(this) === suspended) return suspended
                }
                // The first non-null of the two settings sources wins, and true is used when both
                // are null. For example, a.a() null and b.a() false gives false, so no listener is
                // added.
                val enabled: Boolean = settings.a.a() ?: settings.b.a() ?: true
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.a
                    val listener = ad0(23)
                    // app.a() is called before the listener is added to app.j.
                    app.a()
                    app.j.add(listener)
                }
                return Unit
            }
            11 -> {
                // Kind 11 runs an edit on a data store while editing is true, which rules out
                // nested edits. The flag is set before the store call and cleared on each return
                // or throw, but it stays true while the task is suspended.
                val storage = state as lf1
                val editing = storage.b
                val updated: Any? = when (label) {
                    0 -> {
                        d40.p(o)
                        // A nested edit is reported through m.l and returns null without touching
                        // the flag.
                        if (editing.get() == true) {
                            m.l("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                            return null
                        }
                        editing.set(true)
                        try {
                            val store = storage.c
                            val transform = c70(captured as qz0, null)
                            label = 1
                            // The update task is kind 17 with the transform in captured. For kind
                            // 17, k puts the value the task is invoked with into state, and that
                            // is where kind 17 reads the preferences it copies.
                            store.a(SuspendTask(transform, null, 17), this)
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            d40.p(o)
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                        o
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // While the task is suspended, editing stays true, so any other edit attempted in
                // that time is rejected.
                if (updated === suspended) return suspended
                val preferences = try {
                    // A result that is not an nw1 throws ClassCastException here, and the flag is
                    // reset before the exception is rethrown.
                    updated as nw1
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                return preferences
            }
            12 -> {
                // Kind 12 shows a loading dialog, fetches a credential, hands the response to the
                // activity, and then dismisses the dialog.
                val activity = state as LoginActivity
                when (label) {
                    0 -> {
                        d40.p(o)
                        // A finishing or destroyed activity returns before any dialog is built, so
                        // progressDialog is not created or dismissed.
                        if (activity.isFinishing || activity.isDestroyed) {
                            return Unit
                        }
                        // The layout is inflated with no parent and cast to LoadingDialogBinding,
                        // and its message text is hidden.
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), R.layout.dialog_loading, null, false) as LoadingDialogBinding
                        binding.messageText.visibility = View.GONE
                        val builder = AlertDialogBuilder(activity, R.style.LoadingDialogTheme)
                        val params = builder.params as AlertParams
                        params.view = binding.root
                        // The user cannot dismiss the dialog while the credential is being
                        // fetched.
                        params.cancelable = false
                        activity.progressDialog = builder.create()
                    }
                    // The dialog was created on the first entry, so resumed labels go straight to
                    // the response handling.
                    1, 2, 3 -> {}
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    try {
                        val response: Any? = if (label == 0) {
                            // true uses label 1 and fetchCredential(true). false and null both
                            // call fetchCredential(false), under labels 2 and 3, and the resume
                            // path treats those two labels the same way.
                            when (captured as Boolean?) {
                                true -> {
                                    label = 1
                                    suspendCall { activity.fetchCredential(true) }
                                }
                                false -> {
                                    label = 2
                                    suspendCall { activity.fetchCredential(false) }
                                }
                                else -> {
                                    label = 3
                                    suspendCall { activity.fetchCredential(false) }
                                }
                            }
                        } else {
                            // Labels 1, 2 and 3 all resume here, with the response in o.
                            d40.p(o)
                            o
                        }
                        if (response === suspended) return suspended
                        // A null response is treated as a failed sign-in.
                        val credential = response as CredentialResponse?
                        if (credential != null) {
                            activity.onCredentialResponse(credential)
                        } else {
                            activity.showSignInFailed()
                        }
                    } catch (e: Exception) {
                        AppSession.signedIn = false
                        // Every caught exception clears signedIn first. After that, a cancelled
                        // credential request does nothing more, a coroutine cancellation finishes
                        // the activity with false, a missing account shows a centred toast, and
                        // anything else shows the sign-in failure.
                        when (e) {
                            is CanceledCredentialFailure -> {}
                            is CancellationException -> activity.finishWithResult(false)
                            is NoCredentialFailure -> AppUtils.showToast(activity, activity.getString(R.string.no_google_account), "center")
                            else -> activity.showSignInFailed()
                        }
                    }
                } catch (e: Throwable) {
                    // The dialog is dismissed and cleared on error exits here and on normal exit
                    // below, but neither happens while the task is suspended.
                    LoginActivity.dismissSafely(activity.progressDialog)
                    activity.progressDialog = null
                    throw e
                }
                LoginActivity.dismissSafely(activity.progressDialog)
                activity.progressDialog = null
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 13 passes the Uri to the i method of the a handler and returns Unit
                        // when it completes.
                        val handler = (state as xr1).a
                        val uri = captured as Uri
                        label = 1
                        if (handler.i(uri, this) === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                // Kind 14 gets a file from cx1.d and, when it is non-null, passes it to cache.g.h;
                // a null result is skipped.
                val cache = state as cx1
                val result: Any? = when (label) {
                    0 -> {
                        d40.p(o)
                        val source = captured as File
                        label = 1
                        cx1.d(cache, source, this)
                    }
                    1 -> {
                        d40.p(o)
                        o
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (result === suspended) return suspended
                val file = result as File?
                if (file != null) {
                    cache.g.h(file)
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        label = 1
                        // Kind 15 waits 1000 ms, then logs and sends ConstraintNotMet into the
                        // producer scope taken from captured.
                        if (suspendCall { delay(1000L) } === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Logger.get().debug(
                    Logger.tagWithPrefix("NetworkRequestConstraintController"),
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (captured as ProducerScope<Any?>).trySend(ConstraintNotMet(7))
                return Unit
            }
            16 -> {
                val result: Any? = when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 16 applies the transform from captured to the preferences in state,
                        // then sets the AtomicBoolean at b.s on the result to true before
                        // returning it.
                        val preferences = state as nw1
                        val transform = captured as e01
                        label = 1
                        transform.i(preferences, this)
                    }
                    1 -> {
                        d40.p(o)
                        o
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (result === suspended) return suspended
                val preferences = result as nw1
                (preferences.b.s as AtomicBoolean).set(true)
                return preferences
            }
            17 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 17 copies the entries into a new LinkedHashMap, so the transform
                        // edits a separate nw1 rather than the one passed in.
                        val entries = (state as nw1).a()
                        val copy = nw1(LinkedHashMap(entries), false)
                        val transform = captured as c70
                        // The copy is parked in state so the label 1 branch can return the same
                        // object.
                        state = copy
                        label = 1
                        // The value returned by transform.i is not examined, and the copy is
                        // returned at once.
                        transform.i(copy, this)
                        return copy
                    }
                    1 -> {
                        val preferences = state as nw1
                        d40.p(o)
                        return preferences
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            18 -> {
                val settings = captured as lf2
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 18 parses the fetched settings JSON and stores the values as a
                        // SessionConfig.
                        val json = state as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $json")
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeout: Int? = null
                        var cacheDuration: Int? = null
                        // Without an app_quality object, all four values stay null. Inside it,
                        // each missing key leaves its own value null.
                        if (json.has("app_quality")) {
                            val appQuality = json.get("app_quality") as JSONObject
                            try {
                                if (appQuality.has("sessions_enabled")) {
                                    sessionsEnabled = appQuality.get("sessions_enabled") as Boolean
                                }
                                if (appQuality.has("sampling_rate")) {
                                    samplingRate = appQuality.get("sampling_rate") as Double
                                }
                                if (appQuality.has("session_timeout_seconds")) {
                                    sessionTimeout = appQuality.get("session_timeout_seconds") as Int
                                }
                                if (appQuality.has("cache_duration")) {
                                    cacheDuration = appQuality.get("cache_duration") as Int
                                }
                            } catch (e: JSONException) {
                                // A JSONException stops reading the remaining keys, and values
                                // already read are kept.
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        val store = settings.e
                        // A null cache_duration falls back to lf2.g.
                        val duration = cacheDuration ?: lf2.g
                        val fetchedAt = y23.a().c
                        val config = SessionConfig(sessionsEnabled, samplingRate, sessionTimeout, duration, fetchedAt)
                        label = 1
                        // The task resumes at label 1 once the config is stored.
                        if (store.c(config, this) === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Kinds 19 and 24 are built by k with state null, since their bodies take the worker
            // from captured.
            19 -> return sendCoordinates(o)
            20 -> {
                // Kind 20 updates session data through manager.e. On failure it logs and, if
                // manager.e(session) is true, switches to a locally generated session.
                val session = captured as pr2
                val manager = state as bu2
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        d40.p(o)
                        try {
                            val lock = manager.e
                            val update = zt2(manager, null, 1)
                            label = 1
                            if (lock.a(update, this) === suspended) return suspended
                        } catch (e: Exception) {
                            // The exception is kept rather than thrown, so the fallback below runs
                            // instead.
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            d40.p(o)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    // Resumed after the fallback step; there is nothing more to do.
                    2 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                    // Falls back to a locally generated session
                    if (manager.e(session)) {
                        // The details are derived from session.a, and manager.h is replaced with a
                        // copy of the session carrying them.
                        val details = manager.b.a(session.a)
                        manager.h = pr2.a(session, details, null, null, 4)
                        val store = manager.c
                        // The store write is launched on the store's own scope and is not awaited;
                        // the task goes straight on to bu2.a.
                        CoroutineLauncher.launch(CoroutineScope(store.e), null, null, wr2(store, details, null), 3)
                        val sessionId = details.a
                        val source = yt2.FALLBACK
                        label = 2
                        // FALLBACK is passed as the source of the new session id.
                        if (bu2.a(manager, sessionId, source, this) === suspended) return suspended
                    }
                }
                return Unit
            }
            21 -> {
                // Kind 21 repeatedly receives elements and runs owner.x on each one, counting down
                // the AtomicInteger at owner.z.w. It returns Unit when the count reaches 0.
                val owner = captured as e05
                when (label) {
                    0 -> {
                        d40.p(o)
                        // A count of 0 or less on entry is reported through m.l, and the body
                        // returns null.
                        if (((owner.z as of3).w as AtomicInteger).get() <= 0) {
                            m.l("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        // Resumed after receive with the element in o; the block was parked in
                        // state for this step.
                        val block = state as SuspendTask
                        d40.p(o)
                        state = null
                        label = 2
                        if (block.i(o, this) === suspended) return suspended
                        // For example, with a count of 2, the first element brings it to 1 and the
                        // loop continues; the second brings it to 0 and the body returns.
                        if (((owner.z as of3).w as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    2 -> {
                        d40.p(o)
                        // Resumed after the block suspended, so the element is counted only now.
                        if (((owner.z as of3).w as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    (owner.w as CoroutineScope).ensureActive()
                    val block = owner.x as SuspendTask
                    val channel = owner.y as ReceiveChannel<Any?>
                    // The block is parked before receive because label 1 reads it from state.
                    state = block
                    label = 1
                    // Receives the next element, suspending while the channel is empty
                    val element = suspendCall { channel.receive() }
                    if (element === suspended) return suspended
                    state = null
                    label = 2
                    if (block.i(element, this) === suspended) return suspended
                    if (((owner.z as of3).w as AtomicInteger).decrementAndGet() == 0) return Unit
                }
            }
            22 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 22 returns the value of repository.c directly, including
                        // COROUTINE_SUSPENDED, and label 1 returns the resumed value.
                        val repository = (state as a43).a
                        val request = captured as o21
                        label = 1
                        return repository.c(request, this)
                    }
                    1 -> {
                        d40.p(o)
                        return o
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            23 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        val worker = state as TrackRecorderWorker
                        val location = captured as Location
                        label = 1
                        // Kind 23 hands the location to the worker's handleLocation and returns
                        // Unit when it finishes.
                        if (suspendCall { worker.handleLocation(location) } === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            24 -> return recordTrack(o)
            25 -> {
                // Kind 25 runs sx4.c and then calls lock.a(). lock.a() also runs on any throw, but
                // not while the task is suspended, so it runs once the body completes.
                val lock = captured as oz0
                val result: Any? = when (label) {
                    0 -> {
                        d40.p(o)
                        try {
                            val source = state as sx4
                            label = 1
                            sx4.c(source, this)
                        } catch (e: Throwable) {
                            lock.a()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            d40.p(o)
                        } catch (e: Throwable) {
                            lock.a()
                            throw e
                        }
                        o
                    }
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (result === suspended) return suspended
                lock.a()
                return Unit
            }
            26 -> {
                when (label) {
                    0 -> {
                        d40.p(o)
                        // Kind 26 emits the value held in state into the collector taken from
                        // captured.
                        val value = state
                        val collector = captured as FlowCollector<Any?>
                        label = 1
                        if (suspendCall { collector.emit(value) } === suspended) return suspended
                    }
                    1 -> d40.p(o)
                    else -> {
                        m.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Handles kind 27, which k substitutes for any kind it does not list, and any
                // other kind n does not list. The label is read before d40.p is called.
                val current = label
                d40.p(o)
                // Any label other than 0 returns Unit without the resume-before-invoke check used
                // by the other kinds.
                if (current == 0) {
                    // Passes the String from captured to e86.e, with the target taken from state.
                    val target = state as e86
                    val value = captured as String
                    label = 1
                    if (e86.e(target, value, this) === suspended) return suspended
                }
                return Unit
            }
        }
    }
}
