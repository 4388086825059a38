/*
 * Runs one of many small deferred tasks, chosen by an integer code, on an object supplied at
 * construction; each code casts its target to one particular type. Several cases form loops: the
 * list auto-scroll and compass cases repost this same runnable each frame until a stop condition
 * holds, the job case keeps pulling jobs until none remain, and the reaper case blocks on its
 * queue until interrupted. Where shared state is read and updated, that step runs under the
 * target's lock and slower work happens outside it. Thread interruption is turned back into the
 * interrupt flag rather than thrown, and two specific activity-finishing exceptions are swallowed.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvivel.tracks.FavoriteActivity;
import com.dorvivel.tracks.R;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

/**
 * Each instance serves one task code for its whole life, and loops repost this same instance, so
 * its code and target never change between runs.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch of run(); codes 0 to 28 have their own cases and any other value falls to
     * the default, which treats the target as a ViewPager.
     */
    public final int taskId;
    /**
     * Object the chosen case works on; its runtime type must match what that case casts to, or
     * run() throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable3(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                ReferenceReaper referenceReaper = (ReferenceReaper) this.target;
                // Drains the reference queue until the thread is interrupted.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, so this thread sleeps
                        // between items and hands each one to cleanUp as it arrives.
                        referenceReaper.cleanUp((TrackedReference) ((ReferenceQueue) referenceReaper.queue).remove());
                    } catch (InterruptedException unused) {
                        // Catching InterruptedException clears the thread's interrupt flag, so it
                        // is set again before returning, which is the only way out of this loop.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 1: {
                // Self-reposting scroll step: each frame it scrolls the list by an amount scaled
                // by the ramp and posts itself again, and it stops once animating is cleared.
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                PopupListView popupListView = autoScroller.targetView;
                ScrollRamp fadeTransition = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A fresh start resets the ramp clock: start time and last-step time become
                    // now, no stop time is set yet, and stopValue becomes 0.5.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        fadeTransition.startTime = currentAnimationTimeMillis;
                        fadeTransition.stopTime = -1;
                        fadeTransition.deltaTime = currentAnimationTimeMillis;
                        fadeTransition.stopValue = 0.5f;
                    }
                    // Continues while no stop has been set (stopTime <= 0) or the ramp-down window
                    // after the stop has not yet passed, and only while shouldAnimate() agrees;
                    // otherwise animating is cleared below and the loop ends without reposting.
                    if ((fadeTransition.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= fadeTransition.stopTime + fadeTransition.rampDownDuration) && autoScroller.shouldAnimate()) {
                        // Once per start, a synthetic ACTION_CANCEL (action 3) event at the
                        // current uptime goes to the popup list; it is recycled right after
                        // because MotionEvent.obtain takes events from a shared pool.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            popupListView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        long j = fadeTransition.deltaTime;
                        // deltaTime holds the time of the previous step; zero means the ramp was
                        // never started, which is reported instead of scrolling, and the loop is
                        // not reposted.
                        if (j != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float alpha = fadeTransition.alphaAt(currentAnimationTimeMillis2);
                            long j2 = currentAnimationTimeMillis2 - j;
                            fadeTransition.deltaTime = currentAnimationTimeMillis2;
                            // Distance is elapsed ms times 4a - 4a² times targetVelocity, where a
                            // is the ramp value; 4a - 4a² peaks at 1 when a is 0.5. For example 16
                            // ms, a = 0.5 and targetVelocity 0.25 give (int)(16 * 1 * 0.25) = 4
                            // pixels; the int cast truncates toward zero.
                            int delta = (int) (j2 * (alpha * 4.0f + -4.0f * alpha * alpha) * fadeTransition.targetVelocity);
                            autoScroller.listView.scrollListBy(delta);
                            WeakHashMap animatorMap = ViewSupport.animatorMap;
                            // Reposting this same instance on the next animation frame keeps the
                            // loop going; the next run measures elapsed time from the deltaTime
                            // just stored.
                            popupListView.postOnAnimation(this);
                            return;
                        }
                        ErrorLogger.report("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            }
            case 2: {
                // isPosted is cleared first, marking that this runnable is no longer pending.
                SheetSettler clientBuilder = (SheetSettler) this.target;
                clientBuilder.isPosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) clientBuilder.behavior;
                DragHelper dragHelper = clientBuilder.dragHelper;
                // While the drag helper reports more settling, settling continues toward
                // targetState; once it finishes, a sheet still in state 2
                // (BottomSheetBehavior.STATE_SETTLING) is moved to targetState. With no drag
                // helper only that final state change happens.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(clientBuilder.targetState);
                        return;
                    }
                    return;
                } else {
                    clientBuilder.continueSettlingToState(clientBuilder.targetState);
                    return;
                }
            }
            case 3: {
                // Frame loop for the compass: eases the drawn heading toward the reading, and only
                // when the rounded heading changes does it rebuild the direction letters and the
                // three digit images. It reposts itself every 16 ms until sensorsPaused is set.
                CompassFragment compassFragment = (CompassFragment) this.target;
                kotlin.Lazy digitsFlow = compassFragment.digitDrawables;
                if (!compassFragment.sensorsPaused) {
                    // The gap between the reading and the shown heading is brought into -180..180
                    // so easing takes the short way round: reading 10 and shown 350 give -340,
                    // which becomes 20.
                    float pitch = compassFragment.pitch - compassFragment.azimuth;
                    if (pitch > 180.0f) {
                        pitch -= 360.0f;
                    } else if (pitch < -180.0f) {
                        pitch += 360.0f;
                    }
                    // Gaps of 2 degrees or less leave the views untouched, but the loop is still
                    // reposted below.
                    if (Math.abs(pitch) > 2.0f) {
                        // Eases the shown heading towards the measured one.
                        float azimuth = compassFragment.azimuth;
                        // The shown heading moves by smoothingFactor of the gap; adding 720 keeps
                        // the sum positive before % 360, since Java's % keeps the sign of the
                        // dividend. Shown 350, gap 20 and factor 0.1 give (2 + 350 + 720) % 360 =
                        // 352.
                        float smoothed = compassFragment.azimuth = (pitch * compassFragment.smoothingFactor + azimuth + 720.0f) % 360.0f;
                        FragmentCompassBinding binding = compassFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CompassView compassView = binding.compassView;
                        compassView.heading = smoothed;
                        compassView.invalidate();
                        // The displayed number is the negated heading wrapped into 0..360: a
                        // heading of 30 shows 330.
                        float normalizedAzimuth = (-compassFragment.azimuth + 720.0f) % 360.0f;
                        // A NaN value ends the loop here, because this return skips the repost at
                        // the end.
                        if (Float.isNaN(normalizedAzimuth)) {
                            CoroutineErrors.raise("Cannot round NaN value.");
                            return;
                        }
                        // Rounding can yield 360, which the double modulo folds to 0; for example
                        // 359.6 rounds to 360 and shows 0.
                        int roundToInt = (Math.round(normalizedAzimuth) % 360 + 360) % 360;
                        // lastAccuracy holds the last displayed whole number, so the letters and
                        // digits are rebuilt only when it changes.
                        if (roundToInt != compassFragment.lastAccuracy) {
                            compassFragment.lastAccuracy = roundToInt;
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
                            FragmentCompassBinding binding1 = compassFragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The container is emptied before the letters for the new value are
                            // added.
                            binding1.directionContainer.removeAllViews();
                            ImageView eastView;
                            ImageView westView;
                            // Each letter covers a 135-degree band and neighbouring bands overlap
                            // by 45 degrees, so one or two letters appear: 45 gives north and
                            // east, 90 only east, 180 only south.
                            if (normalizedAzimuth > 22.5f && normalizedAzimuth < 157.5f) {
                                FragmentActivity c = compassFragment.controller;
                                eastView = new ImageView(c);
                                eastView.setImageResource(compassFragment.useAltIcon ? R.mipmap.e_tw : R.mipmap.e);
                                eastView.setLayoutParams(layoutParams);
                                westView = null;
                            } else if (normalizedAzimuth > 202.5f && normalizedAzimuth < 337.5f) {
                                FragmentActivity c2 = compassFragment.controller;
                                westView = new ImageView(c2);
                                westView.setImageResource(compassFragment.useAltIcon ? R.mipmap.w_tw : R.mipmap.w);
                                westView.setLayoutParams(layoutParams);
                                eastView = null;
                            } else {
                                eastView = null;
                                westView = null;
                            }
                            ImageView northView;
                            ImageView southView;
                            if (normalizedAzimuth > 112.5f && normalizedAzimuth < 247.5f) {
                                FragmentActivity c3 = compassFragment.controller;
                                southView = new ImageView(c3);
                                southView.setImageResource(compassFragment.useAltIcon ? R.mipmap.s_tw : R.mipmap.s);
                                southView.setLayoutParams(layoutParams);
                                northView = null;
                            } else if (!(normalizedAzimuth < 67.5) && !(normalizedAzimuth > 292.5f)) {
                                southView = null;
                                northView = null;
                            } else {
                                FragmentActivity c4 = compassFragment.controller;
                                northView = new ImageView(c4);
                                northView.setImageResource(compassFragment.useAltIcon ? R.mipmap.n_tw : R.mipmap.n);
                                northView.setLayoutParams(layoutParams);
                                southView = null;
                            }
                            // The two icon sets also differ in order: with useAltIcon the east or
                            // west letter is added before north or south, otherwise after it, so
                            // 45 reads E then N, or N then E.
                            if (compassFragment.useAltIcon) {
                                if (eastView != null) {
                                    FragmentCompassBinding current = compassFragment.binding;
                                    if (current == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    current.directionContainer.addView(eastView);
                                }
                                if (westView != null) {
                                    FragmentCompassBinding current = compassFragment.binding;
                                    if (current == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    current.directionContainer.addView(westView);
                                }
                                if (southView != null) {
                                    FragmentCompassBinding current = compassFragment.binding;
                                    if (current == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    current.directionContainer.addView(southView);
                                }
                                if (northView != null) {
                                    FragmentCompassBinding current = compassFragment.binding;
                                    if (current == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    current.directionContainer.addView(northView);
                                }
                            } else {
                                if (southView != null) {
                                    FragmentCompassBinding current = compassFragment.binding;
                                    if (current == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    current.directionContainer.addView(southView);
                                }
                                if (northView != null) {
                                    FragmentCompassBinding current = compassFragment.binding;
                                    if (current == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    current.directionContainer.addView(northView);
                                }
                                if (eastView != null) {
                                    FragmentCompassBinding current = compassFragment.binding;
                                    if (current == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    current.directionContainer.addView(eastView);
                                }
                                if (westView != null) {
                                    FragmentCompassBinding current = compassFragment.binding;
                                    if (current == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    current.directionContainer.addView(westView);
                                }
                            }
                            // The value is split into decimal digits; 275 gives 2, 7 and 5.
                            int i = roundToInt / 100;
                            int i2 = roundToInt % 100 / 10;
                            int i3 = roundToInt % 10;
                            FragmentCompassBinding digitsBinding = compassFragment.binding;
                            if (digitsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView tensView = digitsBinding.tensDigit;
                            ImageView hundredsView = digitsBinding.hundredsDigit;
                            // Leading zeros are hidden: below 100 the hundreds image is gone and
                            // below 10 the tens image too, so 7 shows only its ones digit while
                            // 105 shows 1, 0 and 5.
                            if (roundToInt >= 100) {
                                // digitDrawables is a lazily created list indexed by digit, so it
                                // must hold drawables for indexes 0 to 9.
                                hundredsView.setImageDrawable((Drawable) ((List) digitsFlow.getValue()).get(i));
                                hundredsView.setVisibility(View.VISIBLE);
                            } else {
                                hundredsView.setVisibility(View.GONE);
                            }
                            if (roundToInt >= 10) {
                                tensView.setImageDrawable((Drawable) ((List) digitsFlow.getValue()).get(i2));
                                tensView.setVisibility(View.VISIBLE);
                            } else {
                                tensView.setVisibility(View.GONE);
                            }
                            digitsBinding.onesDigit.setImageDrawable((Drawable) ((List) digitsFlow.getValue()).get(i3));
                        }
                    }
                    // Reposting happens whether or not the heading moved; the loop ends only when
                    // sensorsPaused is found set on a later run or on the NaN return above.
                    compassFragment.handler.postDelayed(this, 16L);
                }
                return;
            }
            case 4:
                // Finishes the activity with its exit transition; the two exceptions below are
                // swallowed only when their message matches the exact text, and any other
                // exception of those types is rethrown.
                try {
                    ((android.app.Activity) this.target).finishAfterTransition();
                    return;
                } catch (IllegalStateException e) {
                    // TextUtils.equals treats a null message as not matching, so such an exception
                    // is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                    return;
                }
            case 5: {
                // Starts one fetch of the installation id and token unless a connection is already
                // under way or a backoff period is still running.
                RealtimeConnection connection = (RealtimeConnection) this.target;
                boolean canConnect;
                // canConnect and setConnecting run under the connection's lock so two concurrent
                // runs cannot both decide to connect.
                synchronized (connection) {
                    canConnect = connection.canConnect();
                    if (canConnect) {
                        connection.setConnecting(true);
                    }
                }
                if (canConnect) {
                    BackoffInfo backoff = connection.metadata.getBackoff();
                    // getClass() only forces a NullPointerException if clock is null; the time
                    // itself comes from System.currentTimeMillis().
                    connection.clock.getClass();
                    Date date = new Date(System.currentTimeMillis());
                    // Inside a backoff period nothing is requested; retryAfterBackoff is called
                    // instead.
                    if (date.before(backoff.endTime)) {
                        connection.retryAfterBackoff();
                        return;
                    }
                    InstallationsClient installations = (InstallationsClient) connection.installations;
                    ListenableTask idTask = installations.getId();
                    ListenableTask tokenTask = installations.getToken();
                    // Once both the id and the token tasks complete, DispatchContinuation runs on
                    // the connection's executor with both of them, and a listener of kind 4 is
                    // attached on the same executor to the task it returns.
                    ListenableTask f = RequestFactory2.whenAllComplete(idTask, tokenTask).continueWithTask(connection.executor, new DispatchContinuation(0, connection, idTask, tokenTask));
                    RequestFactory2.whenAllComplete(f).addOnCompleteListener(connection.executor, new DispatchListener(4, connection, f));
                    return;
                }
                return;
            }
            case 6: {
                DialogHost dialogHost = (DialogHost) this.target;
                // Hands the host's dialog to its dismiss listener.
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            }
            case 7: {
                // When the map fragment is still active, hides the progress bar and builds a
                // waypoint marker loader centred on the first point; points must be non-empty or
                // get(0) throws.
                PendingWaypoints pendingWaypoints = (PendingWaypoints) this.target;
                WaypointRequest request = (WaypointRequest) pendingWaypoints.request;
                ArrayList points = (ArrayList) pendingWaypoints.points;
                MapFragment mapFragment = (MapFragment) request.fragment;
                if (mapFragment.isActive()) {
                    View view = mapFragment.progressBar;
                    // getClass() here, and on markerBinding below, only throws
                    // NullPointerException if the value is null, before it is used.
                    view.getClass();
                    view.setVisibility(View.GONE);
                    double latitude = ((LatLng) points.get(0)).latitude;
                    double longitude = ((LatLng) points.get(0)).longitude;
                    LatLng center = new LatLng(latitude, longitude);
                    double radius = request.radius;
                    // The marker layout is inflated with no parent and not attached, so only its
                    // binding object is passed on.
                    MarkerWaypointBinding markerBinding = (MarkerWaypointBinding) DataBindingUtil.inflate(LayoutInflater.from(mapFragment.activity), R.layout.marker_waypoint, (ViewGroup) null, false);
                    FragmentActivity context = mapFragment.requireActivityContext();
                    markerBinding.getClass();
                    EditorHolder editorHolder = new EditorHolder(17, mapFragment);
                    new WaypointMarkerLoader(context, points, center, radius, markerBinding, editorHolder);
                }
                return;
            }
            case 8: {
                AnimatedFrameDrawable frameDrawable = (AnimatedFrameDrawable) this.target;
                // Moves the drawable to its next frame, then requests a redraw so the new frame is
                // drawn.
                frameDrawable.advance(true);
                frameDrawable.invalidateSelf();
                return;
            }
            case 9: {
                PopupListView popupListView = (PopupListView) this.target;
                // The stored reference is cleared first, marking that no hover-resolving runnable
                // is pending, before the drawable state is refreshed.
                popupListView.resolveHoverRunnable = null;
                popupListView.drawableStateChanged();
                return;
            }
            case 10:
                ((DeferredTarget) this.target).runDeferred();
                return;
            case 11: {
                // Starts a fade-out: from state 1 the running animator is cancelled first, from
                // state 2 it starts directly, and from any other state nothing happens.
                FastScrollIndicator indicator = (FastScrollIndicator) this.target;
                ValueAnimator valueAnimator = indicator.animator;
                int i4 = indicator.animationState;
                if (i4 != 1) {
                    if (i4 != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // State 3 is recorded, then the animator runs from its current value down to 0
                // over 500 ms; getAnimatedValue() must be a Float, so the animator must hold float
                // values.
                indicator.animationState = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 12: {
                // Tells the adapter the last entry of tracks was inserted; the new track must
                // already be at the end of the list, and an empty list gives position -1.
                FavoriteActivity favoriteActivity = (FavoriteActivity) this.target;
                TracksAdapter adapter = favoriteActivity.adapter;
                adapter.getClass();
                adapter.notifyItemInserted(favoriteActivity.tracks.size() - 1);
                return;
            }
            case 13: {
                androidx.fragment.app.Fragment baseFragment = (androidx.fragment.app.Fragment) this.target;
                if (baseFragment.getHost() != null) {
                    baseFragment.requireHost().getClass();
                }
                return;
            }
            case 14:
                ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
                return;
            case 15: {
                View view2 = (View) this.target;
                // The view's parent must carry a BottomSheetBehavior, or from() throws
                // IllegalArgumentException; the peek height is set to the view's measured height,
                // so the view must already be measured, and the sheet can no longer be hidden.
                BottomSheetBehavior B = BottomSheetBehavior.from((View) view2.getParent());
                B.setPeekHeight(view2.getMeasuredHeight());
                B.setHideable(false);
                return;
            }
            case 16:
                ((Toast) this.target).cancel();
                return;
            case 17: {
                Object obj;
                // The pending value is swapped for NOT_SET under the lock and setValue runs
                // outside it, so a value stored after the swap waits for a later run.
                synchronized (((PendingValue) this.target).lock) {
                    obj = ((PendingValue) this.target).pending;
                    ((PendingValue) this.target).pending = PendingValue.NOT_SET;
                }
                ((PendingValue) this.target).setValue(obj);
                return;
            }
            case 18: {
                ViewGroup viewGroup = ((androidx.fragment.app.ListFragment) this.target).getListView();
                // Tells the list view that a focusable view is available, naming the list view
                // itself.
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            }
            case 19:
                synchronized (this) {
                    ((java.util.Map) this.target).clear();
                }
                return;
            case 20:
                ((RefreshableList) this.target).refresh();
                return;
            case 21: {
                ObserverEntry observerEntry = (ObserverEntry) this.target;
                observerEntry.owner.dispatch(observerEntry);
                return;
            }
            case 22: {
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // Shows the keyboard only if the field still holds focus when this runs;
                // "input_method" is the Context.INPUT_METHOD_SERVICE name.
                if (searchAutoComplete.hasFocus()) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    return;
                }
                return;
            }
            case 23:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 24: {
                // Runs jobs on the current thread: each job runs with the thread renamed to the
                // job's name, is timed and logged when FINE logging is on, and is handed back to
                // the runner with its result before the next job is fetched. The original thread
                // name is restored on every exit.
                JobRunner jobRunner = (JobRunner) this.target;
                Job job;
                synchronized (jobRunner) {
                    // runCallCount is raised and the first job fetched under the runner's lock;
                    // null means there is nothing to run.
                    jobRunner.runCallCount++;
                    job = jobRunner.awaitJobToRun();
                }
                if (job == null) {
                    return;
                }
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                Throwable failure;
                // Runs jobs one after another until none is left or one of them fails.
                while (true) {
                    Logger logger;
                    JobQueue jobQueue;
                    boolean isLoggable;
                    long startNanos;
                    try {
                        // name keeps the thread's original name so it can be restored whichever
                        // way the loop ends.
                        currentThread.setName(job.name);
                        logger = ((JobRunner) this.target).logger;
                        jobQueue = job.queue;
                        jobQueue.getClass();
                        isLoggable = logger.isLoggable(Level.FINE);
                        if (isLoggable) {
                            startNanos = System.nanoTime();
                            JobLogger.log(logger, job, jobQueue, "starting");
                        } else {
                            // -1 marks that no start time was taken; startNanos is only read when
                            // isLoggable is true.
                            startNanos = -1L;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    long delayNanos;
                    try {
                        // runOnce returns a delay in nanoseconds that is passed to afterRun; a
                        // throw ends the loop and takes the failure path below.
                        delayNanos = job.runOnce();
                    } catch (Throwable th2) {
                        failure = th2;
                        if (isLoggable) {
                            try {
                                JobLogger.log(logger, job, jobQueue, "failed a run in " + JobLogger.formatDuration(System.nanoTime() - startNanos));
                            } catch (Throwable th3) {
                                failure = th3;
                            }
                        }
                        break;
                    }
                    if (isLoggable) {
                        try {
                            JobLogger.log(logger, job, jobQueue, "finished run in " + JobLogger.formatDuration(System.nanoTime() - startNanos));
                        } catch (Throwable th4) {
                            failure = th4;
                            break;
                        }
                    }
                    Job nextJob;
                    try {
                        JobRunner runner = (JobRunner) this.target;
                        synchronized (runner) {
                            // afterRun and awaitJobToRun share one lock hold, so the finished job
                            // is recorded before the next one is chosen.
                            JobRunner.afterRun(runner, job, delayNanos, true);
                            nextJob = runner.awaitJobToRun();
                        }
                    } catch (Throwable th5) {
                        failure = th5;
                        break;
                    }
                    if (nextJob == null) {
                        currentThread.setName(name);
                        return;
                    }
                    job = nextJob;
                }
                try {
                    JobRunner runner = (JobRunner) this.target;
                    synchronized (runner) {
                        // On failure the current job is reported with delay -1 and the false flag.
                        JobRunner.afterRun(runner, job, -1L, false);
                    }
                    // An InterruptedException becomes the thread's interrupt flag again; any other
                    // failure is rethrown unchanged through sneakyThrow, checked exceptions
                    // included.
                    if (!(failure instanceof InterruptedException)) {
                        throw sneakyThrow(failure);
                    }
                    Thread.currentThread().interrupt();
                } finally {
                    currentThread.setName(name);
                }
                return;
            }
            case 25:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 26: {
                // Rebuilds the toolbar's menu through the window callback; when the menu is a
                // MenuBuilder, item-change dispatch is suspended while it is rebuilt.
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = menuHost.windowCallback;
                Menu M = menuHost.getMenu();
                androidx.appcompat.view.menu.MenuBuilder tile = M instanceof androidx.appcompat.view.menu.MenuBuilder ? (androidx.appcompat.view.menu.MenuBuilder) M : null;
                if (tile != null) {
                    tile.stopDispatchingItemsChanged();
                }
                try {
                    M.clear();
                    // The menu is cleared and offered to onCreatePanelMenu and onPreparePanel for
                    // panel 0; if either returns false it is cleared again and left empty.
                    if (!callback.onCreatePanelMenu(0, M) || !callback.onPreparePanel(0, (View) null, M)) {
                        M.clear();
                    }
                } finally {
                    // Dispatch is restarted in the finally block even if a callback throws, so the
                    // menu never stays suspended.
                    if (tile != null) {
                        tile.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            case 27: {
                // Runs a deferred binding pass: pendingRebind is cleared so a new request can post
                // again.
                synchronized (this) {
                    ((DataBindingBase) this.target).pendingRebind = false;
                }
                // Polls the shared reference queue until it is empty, discarding every reference
                // waiting there.
                while (DataBindingBase.referenceQueue.poll() != null) {
                }
                // A detached root view gets the attach listener, removed first so it is never
                // registered twice. If bindings are already executing, another rebind is requested
                // instead of re-entering executeBindings; otherwise pending bindings run with
                // inExecute set, so a nested run takes the rebind branch.
                if (!((DataBindingBase) this.target).rootView.isAttachedToWindow()) {
                    AttachListener attachListener = DataBindingBase.attachListener;
                    ((DataBindingBase) this.target).rootView.removeOnAttachStateChangeListener(attachListener);
                    ((DataBindingBase) this.target).rootView.addOnAttachStateChangeListener(attachListener);
                    return;
                } else if (((DataBindingBase) this.target).inExecute) {
                    ((DataBindingBase) this.target).requestRebind();
                    return;
                } else if (((DataBindingBase) this.target).hasPendingBindings()) {
                    ((DataBindingBase) this.target).inExecute = true;
                    ((DataBindingBase) this.target).executeBindings();
                    ((DataBindingBase) this.target).inExecute = false;
                    return;
                } else {
                    return;
                }
            }
            case 28:
                ((DragHelper) this.target).setDragState(0);
                return;
            default: {
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.requestLayout();
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown as
        // it is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
