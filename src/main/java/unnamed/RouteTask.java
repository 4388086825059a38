/*
 * Each constructor sets kind and only the fields its own job uses, leaving the rest null, so a
 * field is meaningful only for the kind that set it. The route constructor submits its work to a
 * fresh single-thread executor and shuts the executor down at once: the submitted task still runs,
 * and the thread ends when it finishes. The GPX document constructor takes the builder's lists as
 * they are. build needs factory to be assigned from outside, because no constructor sets it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * Several small jobs share this class; the constructor used decides which fields are set:
 * a route request to the BRouter service (context, start, end, profile), a drawing surface
 * (canvas), a GPX document and its builder (metadata, waypoints, routes, tracks), a list of items
 * kept for a loader, Glide's loader factory that builds model loaders, and the initializers that a
 * data store runs once before its first read.
 */
public final class RouteTask {
    public final int kind;
    public Object context;
    public Object start;
    public Object end;
    public Object profile;
    public Object canvas;
    public Object holder;
    public MultiModelLoaderFactory factory;
    /**
     * Created empty for every kind; findAll reads it.
     */
    public final ArrayList items = new ArrayList();
    public List<Function1<DataUpdater, Object>> initializers;
    public MultiTypeHandler metadata;
    public List waypoints;
    public List routes;
    public List tracks;

    /**
     * Asks the BRouter service for a route from start to end with the given profile, on a pool
     * thread; the result reaches the callback on the main thread.
     */
    public RouteTask(Context context, LatLng start, LatLng end, String profile, RouteCallback callback) {
        this.kind = 21;
        this.context = context;
        this.start = start;
        this.end = end;
        this.profile = profile;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new MapTaskRunnable(21, this, callback));
        // shutdown lets the submitted task finish but accepts no further work, so the thread ends
        // after this one request.
        executorService.shutdown();
    }

    /** Kind 4 is a drawing surface whose canvas gets its bitmap later. */
    public RouteTask(int kind) {
        this.kind = kind;
        this.canvas = new Canvas();
    }

    /** The empty GPX builder (kind 17). */
    public RouteTask(int kind, boolean unused) {
        this.kind = kind;
    }

    /** The GPX document that the builder collected. */
    public RouteTask(RouteTask builder) {
        this.kind = 18;
        // The lists are shared with the builder rather than copied, so later changes to the
        // builder also show in the document.
        this.metadata = builder.metadata;
        this.waypoints = builder.waypoints;
        this.routes = builder.routes;
        this.tracks = builder.tracks;
    }

    /** The items kept for a loader. */
    public RouteTask(ItemLoader loader) {
        this.kind = 12;
        // The loader is stored in the context field, which has no Android meaning here.
        this.context = loader;
    }

    /** The kept items that are instances of cls, in the order they were kept. */
    public ArrayList findAll(Class<?> cls) {
        ArrayList found = new ArrayList();
        for (Object item : items) {
            // isInstance also matches subclasses of cls. When nothing matches, the result is an
            // empty list, never null.
            if (cls.isInstance(item)) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * Throws NullPointerException while factory is still unset.
     */
    public <M, D> ModelLoader<M, D> build(Class<M> modelClass, Class<D> dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
