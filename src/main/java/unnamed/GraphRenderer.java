/*
 * One class that serves several unrelated roles through shared Object fields, whose meaning
 * depends on the constructor used. The TileJob constructor scales the shared StyleSet for the
 * tile's zoom and builds 11 levels of per-layer draw lists; callers then use selectBucket and
 * addDrawOp, and drawBuckets paints everything through the DrawHelper. The request constructor
 * backs executeRequest, which either loads directly through the fallback or chains the loader's
 * future into a RequestContinuation, while resolveRequest handles the outcome. The PeriodInfo
 * constructor supports buildOutline, which maps period keys to timelines. The static helpers pick
 * the queued period key that matches the player's current period or ad.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.common.util.concurrent.ListenableFuture;

import org.mapsforge.core.graphics.GraphicFactory;
import org.mapsforge.core.model.Point;
import org.mapsforge.core.util.Parameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class GraphRenderer implements RequestExecutor
{
    /**
     * Holds the TileJob, RequestFallback, PeriodInfo or an unmodifiable id set, depending on the
     * constructor.
     */
    public final Object owner;
    /**
     * Holds the PendingLabel queue in tile mode, the last built request in request mode, a
     * PeriodKey in outline mode, or AccountOptions.DEFAULT.
     */
    public Object pendingRequest;
    /**
     * Holds the DrawHelper, the request source name, the FrozenMap of timelines, or a name string.
     */
    public Object drawContext;
    /**
     * Holds the StyleSet, the RequestLoader, the FrozenList of period keys, or the set copy.
     */
    public Object cacheState;
    /**
     * Holds the 11 level lists in tile mode, the executor in request mode, or a PeriodKey in
     * outline mode.
     */
    public Object bucketLists;
    /**
     * Holds the selected level's layer lists, the RequestTracker, a PeriodKey or a string.
     */
    public Object currentBucket;

    @Override
    public Object getCurrentRequest()
    {
        BuiltRequest currentRequest;
        // Reads under the same lock that executeRequest holds while it writes pendingRequest.
        synchronized (this) {
            currentRequest = (BuiltRequest) pendingRequest;
        }
        return currentRequest;
    }

    public GraphRenderer(TileJob job, GraphicFactory canvas) throws InterruptedException, ExecutionException {
        super();
        owner = job;
        pendingRequest = new LinkedList<>();
        drawContext = new DrawHelper(this, canvas);
        // Blocks until the theme future completes; its failure or an interrupt is passed on to the
        // caller.
        cacheState = ((TileJob)owner).themeFuture.get();
        final float textScale = ((TileJob)owner).textScale;
        final byte zoom = ((TileJob)owner).tile.zoomLevel;
        // Synchronizing on the shared map means renderers that share one StyleSet rescale text
        // only once per zoom and scale. Only rules whose min and max zoom cover the tile's zoom
        // are scaled.
        synchronized (((StyleSet)cacheState).appliedTextScales) {
            if (!((StyleSet)cacheState).appliedTextScales.containsKey(zoom) || textScale != ((Float)((StyleSet)cacheState).appliedTextScales.get(Byte.valueOf(zoom))).floatValue()) {
                for (int size = ((StyleSet)cacheState).rules.size(), i = 0; i < size; ++i) {
                    final StyleRule rule = (StyleRule)((StyleSet)cacheState).rules.get(i);
                    if (rule.minZoom <= zoom && rule.maxZoom >= zoom) {
                        rule.scaleTextSize(((StyleSet)cacheState).baseTextSize * textScale * 1.0f, zoom);
                    }
                }
                ((StyleSet)cacheState).appliedTextScales.put(zoom, textScale);
            }
        }
        final ArrayList bucketLists = new ArrayList(11);
        // Every level gets the same number of layer lists, which drawBuckets relies on when it
        // reads the size from level 0 only.
        int layerCount = ((StyleSet)cacheState).layerCount;
        // one list of layers for each of the 11 levels, highest level first
        for (byte level = 10; level >= 0; --level) {
            final ArrayList<ArrayList> list = new ArrayList<ArrayList>(layerCount);
            for (int layer = layerCount - 1; layer >= 0; --layer) {
                list.add(new ArrayList<Object>(0));
            }
            bucketLists.add(list);
        }
        this.bucketLists = bucketLists;
        // Stroke widths are scaled after the bucket lists are built, using the same StyleSet.
        applyZoom(((TileJob)owner).tile.zoomLevel);
    }

    /**
     * In request mode, the fallback goes to owner, the loader to cacheState, the tracker to
     * currentBucket, the source name to drawContext and the executor to bucketLists.
     */
    public GraphRenderer(RequestFallback fallback, RequestLoader loader, RequestTracker tracker, final String name, TaskExecutor executor) {
        super();
        this.owner = fallback;
        this.cacheState = loader;
        this.currentBucket = tracker;
        this.drawContext = name;
        this.bucketLists = executor;
    }

    /**
     * Outline mode starts with no period keys and an empty timeline map; pendingRequest,
     * currentBucket and bucketLists stay null until they are assigned.
     */
    public GraphRenderer(PeriodInfo period) {
        super();
        owner = period;
        final FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        cacheState = ArrayFrozenList.EMPTY;
        drawContext = FrozenMap.EMPTY;
    }

    public GraphRenderer(final String name, final String currentBucket, final Set set) {
        super();
        // A null set is treated as empty.
        this.owner = ((set == null) ? Collections.EMPTY_SET : Collections.unmodifiableSet(set));
        final Map emptyMap = Collections.EMPTY_MAP;
        this.drawContext = name;
        this.currentBucket = currentBucket;
        this.pendingRequest = AccountOptions.DEFAULT;
        final HashSet entries = new HashSet((Collection)this.owner);
        final Iterator iterator = emptyMap.values().iterator();
        // The map is the empty map, so the iterator has no entries and this branch does not throw.
        if (iterator.hasNext()) {
            throw HashUtil.unexpectedEntry(iterator);
        }
        this.cacheState = Collections.unmodifiableSet(entries);
    }

    /**
     * Returns the first queued key that matches the player's current period and ad state. The
     * fallback is tried only when the queue is empty; with a non-empty queue and no match, the
     * result is null even if the fallback would match. The uid is null for an empty timeline, and
     * then no key matches.
     */
    public static PeriodKey findMatchingRoute(final PlayerState player, final FrozenList queue, final PeriodKey fallback, final PeriodInfo period) {
        final MediaTimeline timeline = player.currentTimeline();
        player.threadGuard.verify();
        final int periodIndex = player.core.currentPeriodIndex();
        Object uid;
        if (timeline.isEmpty()) {
            uid = null;
        }
        else {
            uid = timeline.periodUidAt(periodIndex);
        }
        final boolean playingAd = player.isPlayingAd();
        int index = 0;
        if (!playingAd && !timeline.isEmpty()) {
            final PeriodInfo info = timeline.periodAt(periodIndex, period, false);
            player.currentPosition();
            final String deviceName = BuildInfo.DEVICE_NAME;
            info.getClass();
        }
        while (index < queue.size()) {
            final PeriodKey candidate = (PeriodKey)queue.get(index);
            if (matchesRoute(candidate, uid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInGroup())) {
                return candidate;
            }
            ++index;
        }
        if (queue.isEmpty() && fallback != null && matchesRoute(fallback, uid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInGroup())) {
            return fallback;
        }
        return null;
    }

    /**
     * While an ad plays, the key must name the same ad group and ad index; for example, playing
     * group 1 index 0 matches a key with (1, 0). Otherwise the key must refer to content, with
     * adGroupIndex and nextAdGroupIndex both -1.
     */
    public static boolean matchesRoute(final PeriodKey key, final Object uid, final boolean playingAd, final int adGroupIndex, final int adIndexInGroup) {
        if (key.periodUid.equals(uid)) {
            final int groupIndex = key.adGroupIndex;
            if (playingAd) {
                if (groupIndex == adGroupIndex && key.adIndexInGroup == adIndexInGroup) {
                    return true;
                }
            }
            else if (groupIndex == -1 && key.nextAdGroupIndex == -1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assumes the tile constructor, where pendingRequest is a LinkedList.
     */
    public final void addRequest(final PendingLabel label) {
        ((LinkedList)pendingRequest).add(label);
    }

    /**
     * selectBucket must be called first, since currentBucket is the chosen level's list of layers;
     * layer must be below the StyleSet's layerCount.
     */
    public final void addDrawOp(final int layer, final DrawOp op) {
        ((List)((List)currentBucket).get(layer)).add(op);
    }

    @Override
    public ListenableFuture executeRequest(final RequestContext context, final RequestFactory factory) {
        ChainedFuture future;
        synchronized (this) {
            final ComponentBuilder builder = factory.newBuilder((RequestConfig)context.config);
            // Each built request takes the name stored in drawContext as its source.
            builder.source = new NamedSource((String)drawContext);
            final BuiltRequest request = (BuiltRequest)builder.build();
            request.details();
            request.details();
            final RequestSettings settings = request.details().settings;
            // If either override is set, the request is recorded and loaded directly through the
            // fallback, skipping the loader.
            if (settings.primaryOverride != null || settings.secondaryOverride != null) {
                pendingRequest = request;
                return ((RequestFallback)owner).loadDirect(context, factory, request);
            }
            final RequestDetails details = request.details();
            // Otherwise, the loader's result is chained into a RequestContinuation that runs on
            // the executor held in bucketLists.
            future = FutureChains.chain(ChainedFuture.from(((RequestLoader)cacheState).load(request)), new RequestContinuation(this, context, new RequestTask(factory, context, details.settings, details.label, (Executor)bucketLists, details.options, null), factory, request, 1), (Executor)bucketLists);
        }
        return future;
    }

    /**
     * Walks the levels in list order and the layers in increasing index. Within each layer, ops
     * are drawn from the last added to the first. The shape kind's ordinal picks the drawing: 2 is
     * a polyline, 1 a symbol, 0 a circle, and any other kind is skipped.
     */
    public final void drawBuckets() {
        final int size = ((List)((ArrayList)bucketLists).get(0)).size();
        for (int levels = ((ArrayList)this.bucketLists).size(), i = 0; i < levels; ++i) {
            final List list = (List)((ArrayList)this.bucketLists).get(i);
            for (int j = 0; j < size; ++j) {
                final List ops = (List)list.get(j);
                int n = ops.size() - 1;
                while (n >= 0) {
                    final DrawHelper helper = (DrawHelper)drawContext;
                    final DrawOp op = (DrawOp)ops.get(n);
                    helper.getClass();
                    final Shape shape = op.shape;
                    switch (ProtoUtil.ordinalOf(shape.kind())) {
                        case 2: {
                            final PolylineShape polyline = (PolylineShape)shape;
                            // coordinates are translated once, relative to the tile origin
                            if (polyline.shiftedCoordinates == null) {
                                // The shifted coordinates are cached on the shape, so a shape that
                                // is drawn again reuses them.
                                final Point origin = polyline.tile.getOrigin();
                                polyline.shiftedCoordinates = new Point[polyline.getCoordinates().length][];
                                for (int row = 0; row < polyline.shiftedCoordinates.length; ++row) {
                                    polyline.shiftedCoordinates[row] = new Point[polyline.coordinates[row].length];
                                    for (int col = 0; col < polyline.shiftedCoordinates[row].length; ++col) {
                                        polyline.shiftedCoordinates[row][col] = polyline.coordinates[row][col].offset(-origin.x, -origin.y);
                                    }
                                }
                            }
                            final Point[][] shifted = polyline.shiftedCoordinates;
                            final float offset = op.offset;
                            // Curve style 2 draws a smoothed path, and any other style draws
                            // straight segments.
                            if (op.curveStyle == 2) {
                                final PathBox pathBox = (PathBox)helper.pathHolder;
                                ((Path)pathBox.content).rewind();
                                for (Point[] points : shifted) {
                                    // With a non-zero offset, each point row is replaced by the
                                    // result of PathOffset.
                                    if (offset != 0.0f) {
                                        points = PathOffset.offset(points, offset);
                                    }
                                    // Rows with fewer than two points add nothing to the path.
                                    if (points.length >= 2) {
                                        // smooth the line with quadratic curves through the segment midpoints
                                        final float[] midpoint = { 0.0f, 0.0f };
                                        final float[] current = { 0.0f, 0.0f };
                                        final float[] previous = { (float)points[0].x, (float)points[0].y };
                                        ((Path)pathBox.content).moveTo(previous[0], previous[1]);
                                        for (int k = 1; k < points.length; ++k) {
                                            current[0] = (float)points[k].x;
                                            current[1] = (float)points[k].y;
                                            midpoint[0] = (previous[0] + current[0]) * 0.5f;
                                            midpoint[1] = (previous[1] + current[1]) * 0.5f;
                                            ((Path)pathBox.content).quadTo(previous[0], previous[1], midpoint[0], midpoint[1]);
                                            previous[0] = current[0];
                                            previous[1] = current[1];
                                        }
                                        ((Path)pathBox.content).quadTo(midpoint[0], midpoint[1], current[0], current[1]);
                                    }
                                }
                                helper.drawPath(op);
                            }
                            else {
                                final PaintStyle paint = op.paint;
                                final Paint rawPaint = paint.paint;
                                // The direct polyline call is used only when the flag is on, the
                                // paint is a plain stroke and it has no path effect.
                                if (RenderFlags.fastStroke && rawPaint.getStyle() == Paint.Style.STROKE && rawPaint.getPathEffect() == null) {
                                    // setShift changes the shared paint, so with several render
                                    // threads the shift and the draw are done together under the
                                    // paint's lock.
                                    if (Parameters.NUMBER_OF_THREADS > 1) {
                                        synchronized (paint) {
                                            final GraphRenderer renderer = (GraphRenderer)helper.target;
                                            paint.setShift(((TileJob)renderer.owner).tile.getOrigin());
                                            ((DrawHelper)helper.delegate).drawPolylines(shifted, offset, paint);
                                        }
                                    }
                                    else {
                                        final GraphRenderer renderer = (GraphRenderer)helper.target;
                                        paint.setShift(((TileJob)renderer.owner).tile.getOrigin());
                                        ((DrawHelper)helper.delegate).drawPolylines(shifted, offset, paint);
                                    }
                                }
                                else {
                                    // Otherwise, a straight-segment path is built and drawn like
                                    // the curved one.
                                    final PathBox pathBox = (PathBox)helper.pathHolder;
                                    ((Path)pathBox.content).rewind();
                                    for (Point[] points : shifted) {
                                        if (offset != 0.0f) {
                                            points = PathOffset.offset(points, offset);
                                        }
                                        if (points.length >= 2) {
                                            ((Path)pathBox.content).moveTo((float)points[0].x, (float)points[0].y);
                                            for (int k = 1; k < points.length; ++k) {
                                                ((Path)pathBox.content).lineTo((float)points[k].x, (float)points[k].y);
                                            }
                                        }
                                    }
                                    helper.drawPath(op);
                                }
                            }
                            break;
                        }
                        case 1: {
                            helper.drawSymbol((SymbolShape)shape);
                            break;
                        }
                        case 0: {
                            final CircleShape circle = (CircleShape)op.shape;
                            final Point center = circle.center;
                            final DrawHelper canvasHelper = (DrawHelper)helper.delegate;
                            // The centre and radius are cut to whole pixels; nothing is drawn for
                            // a transparent paint.
                            final int centerX = (int)center.x;
                            final int centerY = (int)center.y;
                            final int radius = (int)circle.radius;
                            final PaintStyle circlePaint = op.paint;
                            canvasHelper.getClass();
                            if (circlePaint.isTransparent()) {
                                break;
                            }
                            ((Canvas)canvasHelper.target).drawCircle((float)centerX, (float)centerY, (float)radius, circlePaint.paint);
                            break;
                        }
                    }
                    --n;
                }
            }
        }
    }

    /**
     * Clamps the level into 0 to 10; for example, -3 becomes 0 and 15 becomes 10.
     */
    public final void selectBucket(byte b) {
        if (b < 0) {
            b = 0;
        }
        else if (b >= 11) {
            b = 10;
        }
        currentBucket = (List)((ArrayList)bucketLists).get(b);
    }

    public final void applyZoom(final byte zoomLevel) {
        // stroke widths grow by a factor of 1.5 for each level above 12
        final int max = Math.max(zoomLevel - 12, 0);
        final StyleSet styles = (StyleSet)cacheState;

        final float scale = (float)Math.pow(1.5, max);
        // The rule zoom range and the cache key come from the tile's zoom; the argument only sets
        // the scale.
        final byte zoom = ((TileJob)owner).tile.zoomLevel;
        synchronized (styles.appliedStrokeScales) {
            // A zoom is rescaled only when no scale is cached for it or the cached scale differs.
            if (!styles.appliedStrokeScales.containsKey(zoom) || scale != ((Float)styles.appliedStrokeScales.get(Byte.valueOf(zoom))).floatValue()) {
                for (int size = styles.rules.size(), i = 0; i < size; ++i) {
                    final StyleRule rule = (StyleRule)styles.rules.get(i);
                    if (rule.minZoom <= zoom && rule.maxZoom >= zoom) {
                        rule.scaleStrokeWidth(styles.baseStrokeWidth * scale * 1.0f, zoom);
                    }
                }
                styles.appliedStrokeScales.put(zoom, scale);
            }
        }
    }

    /**
     * Records the outcome's request. If a response is present, any request extras are merged into
     * its metadata and it is returned as an already completed future. Otherwise, the result is
     * stored on the request state and the request is loaded directly through the fallback with no
     * factory.
     */
    public final ListenableFuture resolveRequest(final RequestOutcome outcome, final RequestContext context) {
        pendingRequest = outcome.request;
        if (outcome.response != null) {
            if (((BuiltRequest)pendingRequest).extras() != null) {
                outcome.response.metadata.merge(outcome.request.extras());
            }
            return FutureChains.completed(outcome.response);
        }
        ((BuiltRequest)pendingRequest).state().result = outcome.result;
        return ((RequestFallback)owner).loadDirect(context, null, outcome.request);
    }

    /**
     * Rebuilds the key-to-timeline map. With a non-empty key list, every listed key plus
     * currentBucket (when it is not listed) is added. With an empty list, the three single keys
     * are added, skipping repeats.
     */
    public final void buildOutline(final MediaTimeline timeline) {
        final FrozenMapBuilder builder = new FrozenMapBuilder(4, 24);
        if (!((FrozenList)cacheState).isEmpty()) {
            for (int i = 0; i < ((FrozenList)cacheState).size(); ++i) {
                this.addOutlineEntry(builder, (PeriodKey)((FrozenList)cacheState).get(i), timeline);
            }
            if (!((FrozenList)cacheState).contains((PeriodKey)currentBucket)) {
                this.addOutlineEntry(builder, (PeriodKey)currentBucket, timeline);
            }
        }
        else {
            this.addOutlineEntry(builder, (PeriodKey)pendingRequest, timeline);
            if (!Objects.equals((PeriodKey)bucketLists, (PeriodKey)pendingRequest)) {
                this.addOutlineEntry(builder, (PeriodKey)bucketLists, timeline);
            }
            if (!Objects.equals((PeriodKey)currentBucket, (PeriodKey)pendingRequest) && !Objects.equals((PeriodKey)currentBucket, (PeriodKey)bucketLists)) {
                this.addOutlineEntry(builder, (PeriodKey)currentBucket, timeline);
            }
        }
        // The old map is replaced only after every entry is added, because addOutlineEntry reads
        // it for keys the new timeline lacks.
        drawContext = builder.build(true);
    }

    /**
     * A key whose period is in the new timeline maps to that timeline. Otherwise, the timeline
     * stored earlier for the key is kept. Null keys, and keys found in neither place, are left
     * out.
     */
    public final void addOutlineEntry(final FrozenMapBuilder builder, final PeriodKey key, final MediaTimeline timeline) {
        if (key != null) {
            if (timeline.indexOfPeriod(key.periodUid) != -1) {
                builder.put(key, timeline);
            }
            else {
                final MediaTimeline stored = (MediaTimeline)((FrozenMap)drawContext).get(key);
                if (stored != null) {
                    builder.put(key, stored);
                }
            }
        }
    }
}
