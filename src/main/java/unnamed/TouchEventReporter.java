/*
 * Collects touch input and sends view, click and query signal requests. onInputEvent records
 * MotionEvents into a TouchEventState shared through touchStore, and requestClickSignals drains
 * that state into the click payload and resets it, so each click reports only input seen since the
 * previous click. Every request follows the same path: a fresh RequestBuilder from requestFactory
 * gets a context, signals from deviceInfo, a new RequestToken and an EventType, and is then built,
 * and its EventRequest is submitted and its future returned. prepare runs setup work on the given
 * executor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class TouchEventReporter implements EventReporter {

    public final ExecutorService executor;
    public final Provider eventCache;
    public final Provider pageFactory;
    public final EventPayloadBuilder deviceInfo;
    /**
     * Supplies the TouchEventState that input events write to and click requests read from; both
     * sides lock on that object.
     */
    public final Provider touchStore;
    public final RequestFactory requestFactory;
    public final EventTypeFactory eventTypeFactory;

    public TouchEventReporter(
            ExecutorService executorService,
            Provider provider,
            Provider provider2,
            EventPayloadBuilder eventPayloadBuilder,
            Provider provider3,
            RequestFactory requestFactory,
            EventTypeFactory eventTypeFactory) {
        this.executor = executorService;
        this.eventCache = provider;
        this.pageFactory = provider2;
        this.deviceInfo = eventPayloadBuilder;
        this.touchStore = provider3;
        this.requestFactory = requestFactory;
        this.eventTypeFactory = eventTypeFactory;
    }

    @Override
    public final String getVersion() {
        return "1.904631200";
    }

    @Override
    public final ListenableFuture requestViewSignals(Context context, View view, Activity hasViews) {
        RequestBuilder requestBuilder = (RequestBuilder) requestFactory.get();
        // Fails fast on a null context before the builder is filled.
        context.getClass();
        requestBuilder.context = context;
        requestBuilder.view = view;
        requestBuilder.activity = hasViews;
        // Set to null when the event type factory reports enabled, and to an empty string
        // otherwise.
        requestBuilder.impressionLoggingEnabled = true != eventTypeFactory.isEnabled() ? "" : null;
        EventPayloadBuilder metadata = this.deviceInfo;
        requestBuilder.signals = metadata.viewSignals(context, view);
        RequestToken newEvent = RequestTokens.create();
        newEvent.getClass();
        requestBuilder.token = newEvent;
        requestBuilder.eventType = EventType.VIEW;
        EventRequest eventRequest = (EventRequest) ((ProviderHandle) requestBuilder.build().requestProvider).get();
        return eventRequest.submit();
    }

    @Override
    public final void onInputEvent(InputEvent event) {
        if (event instanceof MotionEvent) {
            Provider provider = this.touchStore;
            TouchEventState touchState = (TouchEventState) provider.get();
            MotionEvent motionEvent = (MotionEvent) event;
            synchronized (touchState) {
                // 1 is MotionEvent.ACTION_UP
                if (motionEvent.getAction() == 1) {
                    // A copy is kept because the passed event belongs to the dispatcher;
                    // requestClickSignals later recycles this copy.
                    touchState.lastUpEvent = MotionEvent.obtain(motionEvent);
                }
                TouchEventSnapshot mutableRollingTouchEventSummary = touchState.summary;
                mutableRollingTouchEventSummary.add(motionEvent);
                ArrayDeque events = touchState.recentEvents;
                // Keep only the most recent events
                if (events.size() >= 6) {
                    // Dropping the oldest record before adding caps the deque at six records.
                    events.remove();
                }
                events.add(new TouchEventRecord(motionEvent));
            }
        }
    }

    @Override
    public final ListenableFuture prepare() {
        return ListGuard.submit(new TaskCallable(9, this), executor);
    }

    @Override
    public final ListenableFuture requestClickSignals(
            Context context, View view, String impressionLoggingEnabled) {
        Provider touchStore = this.touchStore;
        EventPayloadBuilder deviceInfo = this.deviceInfo;
        // Device click signals form the base map, and touch data is added to it under the lock.
        HashMap metadata = deviceInfo.clickSignals();
        TouchEventState touchState = (TouchEventState) touchStore.get();
        synchronized (touchState) {
            MotionEvent referenceEvent = touchState.lastUpEvent;
            if (referenceEvent != null) {
                // The payload gets its own copy, since the stored event is recycled a few lines
                // below.
                metadata.put("nv", MotionEvent.obtain(referenceEvent));
            }
            metadata.put("oe", touchState.summary);
            ArrayDeque events = touchState.recentEvents;
            // Copied into an array before the deque is cleared.
            metadata.put("ro", events.toArray(new TouchEventRecord[events.size()]));
            // The old summary now belongs to the payload, so a fresh one takes its place rather
            // than being cleared.
            touchState.summary = new TouchEventSnapshot();
            events.clear();
            MotionEvent motionEvent = touchState.lastUpEvent;
            if (motionEvent != null) {
                motionEvent.recycle();
                touchState.lastUpEvent = null;
            }
        }
        RequestBuilder requestBuilder = (RequestBuilder) requestFactory.get();
        context.getClass();
        requestBuilder.context = context;
        requestBuilder.view = view;
        // Click requests carry no Activity, unlike view requests.
        requestBuilder.activity = null;
        requestBuilder.impressionLoggingEnabled = impressionLoggingEnabled;
        requestBuilder.signals = metadata;
        requestBuilder.eventType = EventType.CLICK;
        RequestToken newEvent = RequestTokens.create();
        newEvent.getClass();
        requestBuilder.token = newEvent;
        EventRequest eventRequest = (EventRequest) ((ProviderHandle) requestBuilder.build().requestProvider).get();
        return eventRequest.submit();
    }

    @Override
    public final ListenableFuture requestQuerySignals(Context context) {
        // Query requests set only context, signals, token and type; view and activity keep
        // whatever the builder supplies.
        RequestBuilder requestBuilder = (RequestBuilder) requestFactory.get();
        requestBuilder.context = context;
        EventPayloadBuilder metadata = this.deviceInfo;
        requestBuilder.signals = metadata.querySignals();
        RequestToken newEvent = RequestTokens.create();
        newEvent.getClass();
        requestBuilder.token = newEvent;
        requestBuilder.eventType = EventType.QUERY;
        EventRequest eventRequest = (EventRequest) ((ProviderHandle) requestBuilder.build().requestProvider).get();
        return eventRequest.submit();
    }

    @Override
    public final int getType() {
        return 2;
    }
}
