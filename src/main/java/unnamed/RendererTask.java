/*
 * One TaskFunction class serves two asynchronous jobs, chosen by kind. Each branch casts the five
 * untyped constructor objects to its own types. Kind 0 renders a custom-tab ad: it puts the Uri on
 * a new intent, wires a RendererComponent from the renderer's component graph, fills an overlay
 * holder, records a click and returns the component's result. Any other kind rebuilds the provider
 * set from the input RuleTypeEntry. It then resolves, reuses a pending registered future, or
 * dispatches a new request.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class RendererTask implements TaskFunction {

    @Override
    public final ListenableFuture execute(Object input) {
        switch (kind) {
            case 0: {
                final AdRenderer renderer = (AdRenderer) source;
                final Uri uri = (Uri) context;
                final AdParams adParams = (AdParams) dependencyA;
                final ResponseMeta responseMeta = (ResponseMeta) dependencyB;
                final SdkWriter sdkWriter = (SdkWriter) sink;
                try {
                    final Intent intent = (Intent) new RequestConfigBuilder().build().intent;
                    intent.setData(uri);
                    final ResultPayload resultPayload = new ResultPayload(intent, null);
                    // The holder is passed empty to the dispatch callback and filled a few lines
                    // later, so the callback and the overlay parcel share one holder.
                    final OverlayInfoHolder overlayInfoHolder = new OverlayInfoHolder();
                    final ComponentGraph componentGraph = (ComponentGraph) renderer.components;
                    final RequestQueue requestQueue = new RequestQueue(adParams, responseMeta, null);
                    final AdDispatcher adDispatcher = new AdDispatcher(0, new DispatchCallback(false, renderer, overlayInfoHolder, responseMeta), null);
                    final RendererComponent component = new RendererComponent(componentGraph.root, componentGraph.module, requestQueue, adDispatcher);
                    // The listener comes from the component built just above, so the component
                    // must exist before the overlay parcel is created.
                    overlayInfoHolder.set(new AdOverlayInfoParcel(resultPayload, null, (AdOverlayListener) component.listenerProvider.get(), null,
                            new SdkVersion(0, 0, false), null, null, sdkWriter.payload));
                    ((AdClickHandler) renderer.clickHandler).record(2, 3);
                    return ListGuard.immediate(component.result());
                } catch (Throwable throwable) {
                    // Logs the failure and then rethrows it, so the caller still receives it.
                    Logger2.error("Error in CustomTabsAdRenderer", throwable);
                    throw throwable;
                }
            }
            default: {
                final GraphRenderer graphRenderer = (GraphRenderer) source;
                RequestPair requestPair = (RequestPair) context;
                final ProviderSet providerSet = (ProviderSet) dependencyA;
                final Provider provider = (Provider) dependencyB;
                final Frame frame = (Frame) sink;
                // A null input skips the rule handling and dispatches the original requestPair.
                final RuleTypeEntry ruleTypeEntry = (RuleTypeEntry) input;
                if (ruleTypeEntry != null) {
                    // Copies the provider set, replacing only its last value with the rule's
                    // response.
                    final ProviderSet updatedProviderSet = new ProviderSet(providerSet.provider, providerSet.requestPair,
                            providerSet.adRequestParams, providerSet.name, providerSet.executor, providerSet.tracker,
                            ruleTypeEntry.response);
                    final ResolveRequest resolveRequest = ruleTypeEntry.resolveRequest;
                    // When a resolve request is present, the updated set is submitted and
                    // resolution takes over, and no frame stays pending.
                    if (resolveRequest != null) {
                        graphRenderer.pendingFrame = null;
                        ((Controller) graphRenderer.controller).submit(updatedProviderSet);
                        return graphRenderer.resolve(resolveRequest, requestPair);
                    }
                    final Controller controller = (Controller) graphRenderer.controller;
                    ProviderFuture pending;
                    // The state change and the registry lookup happen together under the
                    // controller's lock, and a closed controller yields no pending future.
                    synchronized (controller) {
                        controller.state = 2;
                        if (controller.isClosed()) {
                            pending = null;
                        } else {
                            pending = ((ProviderRegistry) controller.registry).lookup(updatedProviderSet);
                        }
                    }
                    // A pending future is reused by transforming it on the renderer's executor
                    // instead of dispatching again.
                    if (pending != null) {
                        graphRenderer.pendingFrame = null;
                        return ListGuard.transformAsync(pending, new ResultMapper(11, graphRenderer), (Executor) graphRenderer.executor);
                    }
                    controller.submit(updatedProviderSet);
                    final RequestSource requestSource = (RequestSource) requestPair.source;
                    final LoadRequest2 loadRequest = ruleTypeEntry.loadRequest;
                    // Without a pending future, the request is rebuilt around the rule's load
                    // request before the dispatch below.
                    requestPair = new RequestPair(requestSource, loadRequest, 5, false);
                }
                final ListenableFuture future = ((AdDispatcher) graphRenderer.dispatcher).dispatch(requestPair, provider, frame);
                // Only this dispatch path leaves a frame pending; the resolve and reuse paths
                // clear pendingFrame.
                graphRenderer.pendingFrame = frame;
                return future;
            }
        }
    }

    /**
     * The five object slots hold different types depending on kind and are cast in execute.
     */
    public final Object source;

    public final Object context;

    public final Object dependencyA;

    public final Object dependencyB;

    public final Object sink;

    public final int kind;

    public RendererTask(Object source, Object context, Object dependencyA, Object dependencyB, Object sink, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
        this.sink = sink;
    }
}
