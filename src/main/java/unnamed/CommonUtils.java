/*
 * Static helpers for an Android app: a GPX reader, index and argument checks, file copying and
 * mapping, theme-overlay context wrapping, and an app set ID refresher. GPX parsing starts in
 * parseGpx, which positions a namespace-aware pull parser on the root tag and hands it to readGpx.
 * readGpx walks gpx, wpt, rte, trk and metadata through readPoint, readLink, readTextElement,
 * readTime, readText and skipElement. Each of these helpers leaves the parser on the closing tag
 * of the element it consumed, so the caller's loop can end at its own closing tag. refreshAppSetId
 * keeps its client and last result in static fields guarded by one lock.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import android.view.Display;

import com.dorvivel.tracks.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;
import org.joda.time.format.ISODateTimeFormat;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class CommonUtils {

    /**
     * Index 0 is android:theme and index 1 is the app's theme attribute; elementWrapper reads them
     * by these positions. Framework attribute ids sort before app ids, so the array is in the
     * ascending order that obtainStyledAttributes expects.
     */
    public static final int[] themeAttributes = {
            android.R.attr.theme, R.attr.theme
    };

    /**
     * elementWrapper reads this single attribute at index 0, using the view's attributes, default
     * style attribute and default style resource.
     */
    public static final int[] themeOverlayAttributes = {
            R.attr.materialThemeOverlay
    };

    public static final ValueCache THREAD_COUNT = new ValueCache(14);

    /**
     * Reads the reference once, so the listener gets that snapshot even if the reference changes
     * during the call. An empty reference means nothing is sent. Failures are logged rather than
     * thrown: a RemoteException as an error and a NullPointerException as a warning.
     */
    public static void dispatchToListener(AtomicReference<?> atomicReference, Listener listener) {
        Object object = atomicReference.get();
        if (object == null) {
            return;
        }
        try {
            listener.onRemoteResult(object);
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        } catch (NullPointerException e2) {
            Logger2.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
        }
    }

    /** Reads the remote object that a binder reply carries, then recycles the reply. */
    public static IObjectWrapper toRemoteObject(Parcel reply) {
        IObjectWrapper remoteObject = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before the recycle call, because the reply parcel must not be touched
        // after it goes back to the pool.
        reply.recycle();
        return remoteObject;
    }

    /**
     * Types 7 and 8 are available on every SDK level. Types 26 and 27 need SDK 31 or higher, and
     * type 30 needs SDK 33 or higher. Any other type gives false, so on SDK 30, type 26 is false.
     */
    public static boolean isSdkFeatureAvailable(int type) {
        switch (type) {
            case 7:
            case 8:
                return true;
        }

        if (Build.VERSION.SDK_INT >= 31 && (type == 26 || type == 27)) {
            return true;
        }

        if (Build.VERSION.SDK_INT >= 33 && type == 30) {
            return true;
        }

        return false;
    }

    /**
     * True only when the default display exists, reports HDR, and lists Dolby Vision among its
     * supported HDR types. A missing DisplayManager, a missing display or null capabilities all
     * give false.
     */
    public static boolean hasHdrDisplay(Context context) {
        DisplayManager dpm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = dpm != null ? dpm.getDisplay(Display.DEFAULT_DISPLAY) : null;
        if (display == null || !display.isHdr()) {
            return false;
        }
        Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
        if (hdrCapabilities != null) {
            int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
            for (int supportedHdrType : supportedHdrTypes) {
                if (supportedHdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Retries the compare-and-set for as long as the field still holds expect by reference
     * identity. It returns false only after reading a value other than expect, so a failed attempt
     * against an unchanged field is tried again.
     */
    public static <T extends UpdateTarget, V> boolean compareAndSetWithRetry(AtomicReferenceFieldUpdater<T, V> atomicReferenceFieldUpdater, T target, V expect, V update) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(target, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(target) == expect || atomicReferenceFieldUpdater.get(target) == expect);
        return false;
    }


    /**
     * Iterates the chained iterable over its firstSet and then its secondSet, and returns the
     * first element it meets. When both are empty, the given string is returned instead.
     */
    public static Object firstElementOrDefault(ChainedIterable chainedIterable, String string) {
        ChainedIterator chainedIt = new ChainedIterator(chainedIterable, chainedIterable.firstSet, chainedIterable.secondSet);
        return (chainedIt.hasNext()) ? chainedIt.next() : string;
    }

    /**
     * A position check, not an element check: i may equal length. For example, i = 5 with length =
     * 5 passes, while i = 6 fails with the "must not be greater than size" message from
     * badIndexMessage.
     */
    public static void checkIndex(int i, int length) {
        if (i < 0 || i > length) {
            NullChecker.fail(badIndexMessage(i, length, "index"));
        }
    }

    /**
     * Requires 0 <= i <= i2 <= i3, where i is the start, i2 the end and i3 the size. The message
     * names the start first, then the end, then their order. For example, i = 2, i2 = 1, i3 = 5
     * passes both bound checks and reports that the end index must not be less than the start
     * index.
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException((i < 0 || i > i3) ? badIndexMessage(i, i3, "start index") : (i2 < 0 || i2 > i3) ? badIndexMessage(i2, i3, "end index") : kp3.v("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    /**
     * Works from high indexes to low, so each removal never shifts an index the method still has
     * to visit.
     */
    public static void removeIfInRange(List list, mf6 predicate, int i, int i3) {
        // Past i3, only the elements that the predicate accepts are removed. For size 6 and i3 =
        // 3, indexes 5 and then 4 are tested; the element at i3 itself is never removed.
        for (int i4 = list.size() - 1; i4 > i3; i4--) {
            if (predicate.e(list.get(i4))) {
                list.remove(i4);
            }
        }
        // Then every element from i3 - 1 down to i is removed without a test. With i = 1 and i3 =
        // 3, index 2 is removed first and then index 1.
        while (i3 - 1 >= i) {
            list.remove(i3 - 1);
            i3--;
        }
    }

    /**
     * The parse loops call next() in this test, so they stop at the first END_TAG, which is their
     * own closing tag because helpers consume whole child elements. They also stop at
     * END_DOCUMENT. Every other event, including TEXT, keeps the loop running.
     */
    public static boolean isContentEvent(int eventType) {
        switch (eventType) {
            case XmlPullParser.END_TAG:
            case XmlPullParser.END_DOCUMENT:
                return false;
            default:
                return true;
        }
    }

    /**
     * A negative index is reported first. Next, a non-negative size yields the "greater than size"
     * message. A negative size goes to IllegalTypeChecker.fail, and null is returned only if that
     * call returns.
     */
    public static String badIndexMessage(int index, int size, String description) {
        if (index < 0) {
            return kp3.v("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        if (size >= 0) {
            return kp3.v("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
        }
        IllegalTypeChecker.fail(StringBuilderUtil.concatMessage(size, "negative size: "));
        return null;
    }

    /**
     * Zero and negative values are rejected; 1 is the smallest accepted level.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        IllegalTypeChecker.failRequirement(StringBuilderUtil.concatMessage(parallelism, "Expected positive parallelism level, but got "));
    }

    /**
     * Opens the raw resource and delegates to the stream overload. This overload owns the stream,
     * so it closes it in finally and ignores errors from close.
     */
    public static boolean copyToFile(File file, Resources resources, int id) {
        InputStream stream = null;
        try {
            stream = resources.openRawResource(id);
            return copyToFile(file, stream);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Temporarily relaxes StrictMode to allow disk writes on this thread, and the finally block
     * restores the previous policy on every path. The file is truncated, not appended to, and
     * filled in chunks of up to 1024 bytes. An IOException is logged and gives false, leaving a
     * partly written file. The input stream is left open for the caller.
     */
    public static boolean copyToFile(File file, InputStream stream) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                }
            }
            StrictMode.setThreadPolicy(policy);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Combines three parts: the array hash plus 31 times the node name's hash; a 31-based hash
     * over the children's names in index order; and the same over the children's values. Null
     * names and values count as 0. The result is ((hashCode * 31) + names) * 31 + values.
     */
    public static final int hashTree(HashNode hashNode, HashNode[] hashNodes) {
        int hashCode = Arrays.hashCode(hashNodes) + hashNode.getName().hashCode() * 31;
        int hashCodeSum = 1;
        int count = hashNode.count();
        while (count > 0) {
            int count2 = hashNode.count();
            count--;
            // count2 is re-read each pass and count has just been decremented, so with 3 children
            // the indexes visited are 3-2-1 = 0, then 1, then 2.
            HashNode child = hashNode.getChild(count2 - count - 1);
            String childName = child.getName();
            hashCodeSum = (hashCodeSum * 31) + (childName != null ? childName.hashCode() : 0);
        }
        int hashCodeSum2 = 1;
        int count4 = hashNode.count();
        while (count4 > 0) {
            int count5 = hashNode.count();
            count4--;
            // Uses the same index arithmetic as the name loop, so the values are hashed in the
            // same child order.
            HashValue value = hashNode.getChild(count5 - count4 - 1).getValue();
            hashCodeSum2 = (hashCodeSum2 * 31) + (value != null ? value.hashCode() : 0);
        }
        return ((hashCode * 31) + hashCodeSum) * 31 + hashCodeSum2;
    }

    public static final File getDataStoreFile(Context context, String str) {
        // The path is always resolved under the application context's files directory, so it is
        // the same whichever Context is passed. For example, "settings" becomes
        // files/datastore/settings.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(str));
    }

    /**
     * Names candidates ".font<pid>-<tid>-0" to "-99" in the cache directory. createNewFile returns
     * true only when it made the file, so the first name not yet taken is returned. An IOException
     * moves on to the next suffix. The method returns null when there is no cache directory or all
     * 100 names are in use.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    // Maps the whole content behind the uri read-only, or returns null on failure
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // openFileDescriptor is called with no cancellation signal. A missing file raises
        // FileNotFoundException, an IOException, which gives null.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // The mapping stays valid after the try blocks close the stream and the
                // descriptor, because a mapped buffer does not depend on its channel staying open.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Namespace processing is on, so getName returns local names, and the null encoding lets the
     * parser detect it from the input. nextTag moves to the root start tag that readGpx requires.
     * The stream is closed in every case. Parser and I/O failures are rethrown unchecked, so
     * callers need no throws clause.
     */
    public static RouteTask parseGpx(InputStream inputStream) {
        try {
            try {
                XmlPullParser xmlPullParser = Xml.newPullParser();
                xmlPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                xmlPullParser.setInput(inputStream, null);
                xmlPullParser.nextTag();
                return readGpx(xmlPullParser);
            } finally {
                inputStream.close();
            }
        } catch (IOException | XmlPullParserException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The href attribute and the text and type children are read and then dropped; the returned
     * SpanFactory is built without them. The method consumes the whole element and ends on its
     * closing tag, so the caller's loop resumes after it.
     */
    public static SpanFactory readLink(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(XmlPullParser.START_TAG, null, "link");
        xmlPullParser.getAttributeValue(null, "href");
        while (isContentEvent(xmlPullParser.next())) {
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String startTag = xmlPullParser.getName();
            switch (startTag) {
                case "text":
                    readTextElement("text", xmlPullParser);
                    break;
                case "type":
                    readTextElement("type", xmlPullParser);
                    break;
                default:
                    skipElement(xmlPullParser);
                    break;
            }
        }
        xmlPullParser.require(XmlPullParser.END_TAG, null, "link");
        return new SpanFactory();
    }

    /**
     * Fills the given builder from one point element named str; the caller casts the result of
     * build() to the type it expects. A missing lat or lon attribute makes Double.valueOf throw.
     */
    public static PointBuilderBase readPoint(PointBuilderBase pointBuilderBase, XmlPullParser xmlPullParser, String str) throws IOException, XmlPullParserException {
        xmlPullParser.require(XmlPullParser.START_TAG, null, str);
        pointBuilderBase.latitude = Double.valueOf(xmlPullParser.getAttributeValue(null, "lat"));
        pointBuilderBase.longitude = Double.valueOf(xmlPullParser.getAttributeValue(null, "lon"));
        while (isContentEvent(xmlPullParser.next())) {
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = xmlPullParser.getName();
            switch (name) {
                case "extensions":
                    // Element names are compared without their namespace prefix
                    extensionLoop:
                    while (xmlPullParser.next() != XmlPullParser.END_TAG || !"extensions".equals(xmlPullParser.getName())) {
                        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        String extensionName = xmlPullParser.getName();
                        int prefixEnd = extensionName.indexOf(':');
                        if (prefixEnd != -1) {
                            extensionName = extensionName.substring(prefixEnd + 1);
                        }
                        if ("TrackPointExtension".equals(extensionName)) {
                            while (true) {
                                if (xmlPullParser.next() == XmlPullParser.END_TAG) {
                                    String endName = xmlPullParser.getName();
                                    int endPrefixEnd = endName.indexOf(':');
                                    if (endPrefixEnd != -1) {
                                        endName = endName.substring(endPrefixEnd + 1);
                                    }
                                    if ("TrackPointExtension".equals(endName)) {
                                        continue extensionLoop;
                                    }
                                }
                                if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }
                                String childName = xmlPullParser.getName();
                                int childPrefixEnd = childName.indexOf(':');
                                if (childPrefixEnd != -1) {
                                    childName = childName.substring(childPrefixEnd + 1);
                                }
                                if ("stop".equals(childName)) {
                                    // nextText leaves the parser on the child's END_TAG. Only the
                                    // exact text "true" gives "true"; "TRUE", "1" or an empty
                                    // element give "false".
                                    String stopText = xmlPullParser.nextText();
                                    pointBuilderBase.stop = stopText.equals("true") ? "true" : "false";
                                    continue;
                                }
                                if ("carrier".equals(childName)) {
                                    pointBuilderBase.carrier = xmlPullParser.nextText();
                                    continue;
                                }
                                // Unknown children of TrackPointExtension are skipped whole so
                                // their nested tags cannot end the loop early.
                                skipElement(xmlPullParser);
                            }
                        }
                        skipElement(xmlPullParser);
                    }
                    break;
                case "ele":
                    xmlPullParser.require(XmlPullParser.START_TAG, null, "ele");
                    // readText returns "" for an empty element, and Double.valueOf("") throws
                    // NumberFormatException, so an empty ele fails the parse.
                    Double value = Double.valueOf(readText(xmlPullParser));
                    xmlPullParser.require(XmlPullParser.END_TAG, null, "ele");
                    pointBuilderBase.elevation = value;
                    break;
                case "time":
                    pointBuilderBase.time = readTime(xmlPullParser);
                    break;
                case "name":
                    pointBuilderBase.name = readTextElement("name", xmlPullParser);
                    break;
                case "desc":
                    pointBuilderBase.description = readTextElement("desc", xmlPullParser);
                    break;
                case "type":
                    // The type text is consumed but not stored on the point.
                    readTextElement("type", xmlPullParser);
                    break;
                default:
                    skipElement(xmlPullParser);
                    break;
            }
        }
        // Checks that the loop stopped on this point's own closing tag before the builder is
        // built.
        xmlPullParser.require(XmlPullParser.END_TAG, null, str);
        return pointBuilderBase.build();
    }


    // Parses the contents of a gpx element
    public static RouteTask readGpx(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // Raw lists gather finished waypoints, tracks and routes; they are set on the builder only
        // after the closing gpx tag is checked.
        ArrayList waypointList = new ArrayList();
        ArrayList trackList = new ArrayList();
        ArrayList routeList = new ArrayList();
        xmlPullParser.require(XmlPullParser.START_TAG, null, "gpx");

        RouteTask baseGpxBuilder = new RouteTask(17, false);
        // The version and creator attributes are read but not kept.
        xmlPullParser.getAttributeValue(null, "version");
        xmlPullParser.getAttributeValue(null, "creator");


        // Reads out all the contents of the xml
        while (isContentEvent(xmlPullParser.next())) {
            if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String startTag = xmlPullParser.getName();
            switch (startTag) {
                case "wpt":
                    // Top-level points use PointBuilder(2), route points PointBuilder(0) and track
                    // points PointBuilder(1). Each result is cast to the matching point class.
                    Waypoint waypoint = (Waypoint) readPoint(new PointBuilder(2), xmlPullParser, "wpt");
                    waypointList.add(waypoint);
                    break;
                case "rte":
                    ArrayList routePoints = new ArrayList();
                    xmlPullParser.require(XmlPullParser.START_TAG, null, "rte");
                    NamedBuilder routeBuilder = new NamedBuilder();
                    while (isContentEvent(xmlPullParser.next())) {
                        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        String routeStartTag = xmlPullParser.getName();
                        switch (routeStartTag) {
                            case "name":
                                String name = readTextElement("name", xmlPullParser);
                                // Only the route's name is stored; cmt, desc, src, link, number
                                // and type are read so that they are consumed.
                                routeBuilder.name = name;
                                break;
                            case "cmt":
                                readTextElement("cmt", xmlPullParser);
                                break;
                            case "desc":
                                readTextElement("desc", xmlPullParser);
                                break;
                            case "src":
                                readTextElement("src", xmlPullParser);
                                break;
                            case "link":
                                readLink(xmlPullParser);
                                break;
                            case "number":
                                xmlPullParser.require(XmlPullParser.START_TAG, null, "number");
                                // The number is parsed and discarded, so non-numeric text still
                                // throws NumberFormatException.
                                Integer.valueOf(readText(xmlPullParser));
                                xmlPullParser.require(XmlPullParser.END_TAG, null, "number");
                                break;
                            case "type":
                                readTextElement("type", xmlPullParser);
                                break;
                            case "rtept":
                                PointBuilder routePointBuilder = new PointBuilder(0);
                                RoutePoint routePoint = (RoutePoint) readPoint(routePointBuilder, xmlPullParser, "rtept");
                                routePoints.add(routePoint);
                                break;
                            default:
                                skipElement(xmlPullParser);
                                break;
                        }
                    }
                    xmlPullParser.require(XmlPullParser.END_TAG, null, "rte");

                    routeBuilder.points = routePoints;
                    // One Route is built per rte element, with its points in document order.
                    routeList.add(new Route(routeBuilder));
                    break;
                case "trk":
                    NamedBuilder trackBuilder = new NamedBuilder();
                    ArrayList trackSegments = new ArrayList();
                    xmlPullParser.require(XmlPullParser.START_TAG, null, "trk");

                    while (isContentEvent(xmlPullParser.next())) {
                        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        String trkStartTag = xmlPullParser.getName();
                        switch (trkStartTag) {
                            case "name":
                                trackBuilder.name = readTextElement("name", xmlPullParser);
                                break;
                            case "cmt":
                                readTextElement("cmt", xmlPullParser);
                                break;
                            case "desc":
                                readTextElement("desc", xmlPullParser);
                                break;
                            case "src":
                                readTextElement("src", xmlPullParser);
                                break;
                            case "link":
                                readLink(xmlPullParser);
                                break;
                            case "number":
                                xmlPullParser.require(XmlPullParser.START_TAG, null, "number");
                                Integer.valueOf(readText(xmlPullParser));
                                xmlPullParser.require(XmlPullParser.END_TAG, null, "number");
                                break;
                            case "type":
                                readTextElement("type", xmlPullParser);
                                break;
                            case "trkseg":
                                ArrayList trackPoints = new ArrayList();
                                xmlPullParser.require(XmlPullParser.START_TAG, null, "trkseg");

                                // Inside a segment only trkpt children are read; anything else is
                                // skipped whole.
                                while (isContentEvent(xmlPullParser.next())) {
                                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                        continue;
                                    }

                                    if ("trkpt".equals(xmlPullParser.getName())) {
                                        LatLngPoint trackPoint = (LatLngPoint) readPoint(new PointBuilder(1), xmlPullParser, "trkpt");
                                        trackPoints.add(trackPoint);
                                    } else {
                                        skipElement(xmlPullParser);
                                    }
                                }
                                xmlPullParser.require(XmlPullParser.END_TAG, null, "trkseg");

                                SegmentBuilder trackSegmentBuilder = new SegmentBuilder(1);
                                trackSegmentBuilder.points = trackPoints;
                                // Each trkseg becomes its own TrackSegment, so a track with two
                                // segments keeps two point lists.
                                trackSegments.add(new TrackSegment(trackSegmentBuilder));
                                break;
                            default:
                                skipElement(xmlPullParser);
                                break;
                        }
                    }
                    xmlPullParser.require(XmlPullParser.END_TAG, null, "trk");

                    trackBuilder.points = trackSegments;
                    trackList.add(new Track(trackBuilder));
                    break;
                case "metadata":
                    // Of the metadata children, only time reaches the builder; the other parts are
                    // parsed to validate and consume them.
                    MetadataBuilder metaDataBuilder = new MetadataBuilder(18);
                    xmlPullParser.require(XmlPullParser.START_TAG, null, "metadata");

                    while (isContentEvent(xmlPullParser.next())) {
                        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        String metaDataStartTag = xmlPullParser.getName();
                        switch (metaDataStartTag) {
                            case "link":
                                readLink(xmlPullParser);
                                break;
                            case "desc":
                                readTextElement("desc", xmlPullParser);
                                break;
                            case "name":
                                readTextElement("name", xmlPullParser);
                                break;
                            case "keywords":
                                readTextElement("keywords", xmlPullParser);
                                break;
                            case "time":
                                metaDataBuilder.time = readTime(xmlPullParser);
                                break;
                            case "author":
                                xmlPullParser.require(XmlPullParser.START_TAG, null, "author");
                                while (isContentEvent(xmlPullParser.next())) {
                                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                        continue;
                                    }
                                    String metaDataAuthorStartTag = xmlPullParser.getName();
                                    switch (metaDataAuthorStartTag) {
                                        case "name":
                                            readTextElement("name", xmlPullParser);
                                            break;
                                        case "email":
                                            xmlPullParser.require(XmlPullParser.START_TAG, null, "email");
                                            xmlPullParser.getAttributeValue(null, "id");
                                            xmlPullParser.getAttributeValue(null, "domain");
                                            // A single next() must land on the closing email tag,
                                            // so email has to be empty apart from its id and
                                            // domain attributes.
                                            xmlPullParser.next();
                                            xmlPullParser.require(XmlPullParser.END_TAG, null, "email");
                                            break;
                                        case "link":
                                            readLink(xmlPullParser);
                                            break;
                                        default:
                                            skipElement(xmlPullParser);
                                            break;
                                    }
                                }
                                xmlPullParser.require(XmlPullParser.END_TAG, null, "author");
                                break;
                            case "copyright":
                                xmlPullParser.require(XmlPullParser.START_TAG, null, "copyright");
                                xmlPullParser.getAttributeValue(null, "author");
                                while (isContentEvent(xmlPullParser.next())) {
                                    if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
                                        continue;
                                    }
                                    String copyrightStartTag = xmlPullParser.getName();
                                    switch (copyrightStartTag) {
                                        case "year":
                                            xmlPullParser.require(XmlPullParser.START_TAG, null, "year");
                                            String yearString = readText(xmlPullParser);
                                            // The text is cut at the first '+', or failing that
                                            // the first '-', before parsing. For example,
                                            // "2019+02:00" becomes "2019".
                                            int plusIndex = yearString.indexOf('+');
                                            if (plusIndex == -1) {
                                                plusIndex = yearString.indexOf('-');
                                            }
                                            if (plusIndex != -1) {
                                                yearString = yearString.substring(0, plusIndex);
                                            }
                                            Integer.valueOf(yearString);
                                            xmlPullParser.require(XmlPullParser.END_TAG, null, "year");
                                            break;
                                        case "license":
                                            readTextElement("license", xmlPullParser);
                                            break;
                                        default:
                                            skipElement(xmlPullParser);
                                            break;
                                    }
                                }
                                xmlPullParser.require(XmlPullParser.END_TAG, null, "copyright");
                                break;
                            case "bounds":
                                xmlPullParser.require(XmlPullParser.START_TAG, null, "bounds");
                                Double.valueOf(xmlPullParser.getAttributeValue(null, "minlat"));
                                Double.valueOf(xmlPullParser.getAttributeValue(null, "minlon"));
                                Double.valueOf(xmlPullParser.getAttributeValue(null, "maxlat"));
                                Double.valueOf(xmlPullParser.getAttributeValue(null, "maxlon"));
                                // nextTag must land on the closing bounds tag, which allows only
                                // whitespace inside bounds after the four coordinate attributes.
                                xmlPullParser.nextTag();
                                xmlPullParser.require(XmlPullParser.END_TAG, null, "bounds");
                                break;
                            // Metadata extensions are skipped the same way as unknown children.
                            case "extensions":
                            default:
                                skipElement(xmlPullParser);
                                break;
                        }
                    }
                    xmlPullParser.require(XmlPullParser.END_TAG, null, "metadata");
                    // The metadata is stored as soon as its element closes; a later metadata
                    // element would replace it.
                    baseGpxBuilder.metadata = new MultiTypeHandler(metaDataBuilder);
                    break;
                default:
                    skipElement(xmlPullParser);
                    break;
            }
        }
        // The closing gpx tag must be where the loop stopped; trailing content would make require
        // throw.
        xmlPullParser.require(XmlPullParser.END_TAG, null, "gpx");
        baseGpxBuilder.waypoints = waypointList;
        baseGpxBuilder.routes = routeList;
        baseGpxBuilder.tracks = trackList;
        // The builder is converted into a separate RouteTask, which is what callers receive.
        return new RouteTask(baseGpxBuilder);
    }

    // Reads the text of a simple element
    public static String readTextElement(String string, XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(XmlPullParser.START_TAG, null, string);
        String aString = readText(xmlPullParser);
        xmlPullParser.require(XmlPullParser.END_TAG, null, string);
        return aString;
    }

    public static DateTime readTime(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.require(XmlPullParser.START_TAG, null, "time");
        // The ISO parser accepts a date with optional time and offset. The steps below parse the
        // text by hand into a bucket based at instant 0 with the formatter's locale, pivot year
        // and default year.
        DateTimeFormatter fmtHolder = ISODateTimeFormat.dateTimeParser();
        String dateString = readText(xmlPullParser);
        DateTimeParser dateParser = fmtHolder.getParser();
        if (dateParser != null) {
            Chronology chronology = DateTimeUtils.getChronology(fmtHolder.getChronology());
            DateTimeParserBucket parseBucket = new DateTimeParserBucket(0L, chronology, fmtHolder.getLocale(), fmtHolder.getPivotYear(), fmtHolder.getDefaultYear());
            // parseInto returns the position after the parsed text, or the bitwise complement of
            // the failure position.
            int position = dateParser.parseInto(parseBucket, dateString, 0);
            if (position >= 0) {
                // The whole string has to be consumed. "2020-01-01T00:00:00Zx" parses up to the x,
                // so position is less than the length and the method fails at that position.
                if (position >= dateString.length()) {
                    long epochMillis = parseBucket.computeMillis(true, dateString);
                    DateTimeZone parsedZone = parseBucket.getZone();
                    // An offset in the text, such as +02:00, sets the bucket's zone. The result's
                    // chronology then uses that zone instead of the default.
                    Chronology parsedChronology = parsedZone != null ? chronology.withZone(parsedZone) : chronology;
                    DateTime dateTimeValue = new DateTime(epochMillis, parsedChronology);
                    DateTimeZone overrideZone = fmtHolder.getZone();
                    // The override zone changes only the chronology; the instant in millis stays
                    // the same. A null result falls back to ISOChronology.getInstance().
                    if (overrideZone != null) {
                        Chronology zonedChronology = dateTimeValue.getChronology().withZone(overrideZone);
                        if (zonedChronology == null) {
                            zonedChronology = ISOChronology.getInstance();
                        }
                        if (zonedChronology != dateTimeValue.getChronology()) {
                            dateTimeValue = new DateTime(dateTimeValue.getMillis(), zonedChronology);
                        }
                    }
                    xmlPullParser.require(XmlPullParser.END_TAG, null, "time");
                    return dateTimeValue;
                }
            } else {
                // position ^= -1 equals ~position; a return of -5 gives failure index 4 for the
                // message.
                position ^= -1;
            }
            // Both a short parse and a failed parse reach this call; null is returned only if it
            // returns.
            IllegalTypeChecker.fail(ParseMessages.formatMismatch(position, dateString));
            return null;
        }
        IllegalTypeChecker.failUnsupported("Parsing not supported");
        return null;
    }

    // Reads out the first text node found
    public static String readText(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String aString = "";
        if (xmlPullParser.next() == XmlPullParser.TEXT) {
            aString = xmlPullParser.getText();
            xmlPullParser.nextTag();
        }
        return aString;
    }

    /**
     * Must start on a START_TAG; any other event goes to failUnreachable.
     */
    public static void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        if (xmlPullParser.getEventType() != XmlPullParser.START_TAG) {
            IllegalTypeChecker.failUnreachable();
            return;
        }
        // A depth counter: each START_TAG adds one and each END_TAG subtracts one. For
        // <a><b/></a>, the count goes 1, 2, 1, 0, and the loop stops on a's closing tag, which the
        // caller then treats as the element's end.
        int arbitrationNum = 1;
        while (arbitrationNum != 0) {
            switch (xmlPullParser.next()) {
                case XmlPullParser.END_TAG:
                    --arbitrationNum;
                    break;
                case XmlPullParser.START_TAG:
                    ++arbitrationNum;
                    break;
            }
        }
    }

    /**
     * Returns the context unchanged or wraps it once in a ThemeOverlayContext. Styles are then
     * applied in this order: the caller's overlay attributes, then the theme attribute from the
     * view's attributes. A later applyStyle with force set to true overrides values from earlier
     * ones.
     */
    public static Context elementWrapper(int defStyleAttr, int defStyleRes, Context context,
                                         AttributeSet attributeSet, int[] overlayAttributes) {
        int[] array = new int[1];
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, themeOverlayAttributes, defStyleAttr, defStyleRes);
        array[0] = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        int defaultResourceId = array[0];
        // A context already built with the same overlay resource is reused, so wrapping twice does
        // not stack the same overlay.
        final boolean hasThemeOverlay = context instanceof ThemeOverlayContext
                && ((ThemeOverlayContext) context).themeResId == defaultResourceId;
        // No overlay requested, or the context already carries it
        if (defaultResourceId == 0 || hasThemeOverlay) {
            return context;
        }
        // Wrapping applies the overlay from materialThemeOverlay; the later steps build on that
        // theme.
        ThemeOverlayContext contextThemeWrapper = new ThemeOverlayContext(context, defaultResourceId);

        // Obtain overlay attributes.
        int[] overlayAttrs = new int[overlayAttributes.length];
        if (overlayAttributes.length > 0) {
            // These attributes are resolved against the original context, not the wrapper, so the
            // new overlay cannot change which resource ids are found.
            TypedArray a = context.obtainStyledAttributes(attributeSet, overlayAttributes, defStyleAttr, defStyleRes);
            for (int i = 0; i < overlayAttributes.length; i++) {
                overlayAttrs[i] = a.getResourceId(i, 0);
            }
            a.recycle();
        }

        // Apply defined overlays, if available.
        for (int overlayAttr : overlayAttrs) {
            // A zero id means the attribute was not set and is passed over.
            if (overlayAttr != 0) {
                contextThemeWrapper.getTheme().applyStyle(overlayAttr, true);
            }
        }

        // Apply the theme attribute, android:theme taking precedence.
        TypedArray a = context.obtainStyledAttributes(attributeSet, themeAttributes);
        defaultResourceId = a.getResourceId(0, 0);
        int i = a.getResourceId(1, 0);
        a.recycle();

        // For example, if android:theme is unset (0) and the app theme attribute gives a style id,
        // that style is applied.
        defaultResourceId = defaultResourceId == 0 ? i : defaultResourceId;
        if (defaultResourceId != 0) {
            contextThemeWrapper.getTheme().applyStyle(defaultResourceId, true);
        }
        return contextThemeWrapper;
    }

    public static Context elementWrapper(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Uses no extra overlay attributes; only the material overlay and the theme attribute
        // apply.
        return elementWrapper(defStyleAttr, defStyleRes, context, attributeSet, new int[0]);
    }


    /**
     * An element check: index must be below size, unlike checkIndex, which accepts index == size.
     * Index 5 with size 5 gives "must be less than size". A negative index is reported before size
     * is looked at; a negative size with a valid index goes to IllegalTypeChecker.fail.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                IllegalTypeChecker.fail(StringBuilderUtil.concatMessage(size, "negative size: "));
                return;
            }
            message = kp3.v("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = kp3.v("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Fetches the app set ID info again when none is cached, the last fetch did not succeed,
     * or {@code force} is set and the last fetch has completed.
     */
    public static void refreshAppSetId(Context context, boolean force) {
        // Both static fields are read and replaced only inside this block, so concurrent callers
        // cannot start two loads or create two clients.
        synchronized (lock) {
            if (appSetIdClient == null) {
                // The context passed on the first call builds the client; later calls reuse it and
                // ignore their own context.
                appSetIdClient = new MultiTaskHelper(context, 1);
            }
            ListenableTask info = appSetIdInfo;
            if (info == null || (info.isComplete() && !appSetIdInfo.isSuccessful())
                    || (force && appSetIdInfo.isComplete())) {
                try {
                    MultiTaskHelper client = appSetIdClient;
                    Preconditions.checkNotNull(client, "the appSetIdClient shouldn't be null");
                    appSetIdInfo = client.loadId();
                } catch (ArrayIndexOutOfBoundsException e) {
                    String message = e.getMessage();
                    // 31 is the length of "Failed to get app set ID info: ". A null message counts
                    // as "null", 4 characters, so the builder is sized at 35.
                    int i = String.valueOf(message).length() + 31;
                    StringBuilder stringBuilder = new StringBuilder(i);
                    stringBuilder.append("Failed to get app set ID info: ");
                    stringBuilder.append(message);
                    Logger2.debug(stringBuilder.toString());
                    // The failure is stored as the current info instead of being thrown, so
                    // callers always find a task object after the first call.
                    appSetIdInfo = RequestFactory2.fromException(e);
                }
            }
        }
    }


    /**
     * refreshAppSetId reads and writes the two fields below only while holding this lock.
     */
    public static final Object lock = new Object();
    public static ListenableTask appSetIdInfo;
    public static MultiTaskHelper appSetIdClient;

    /**
     * The class is abstract only through these six members; every static helper above works
     * without an instance.
     */
    public abstract boolean compareAndSetListener(QueueState state, QueueListener expect, QueueListener update);

    public abstract boolean compareAndSetValue(QueueState state, Object expect, Object update);

    public abstract boolean compareAndSetNode(QueueState state, QueueNode expect, QueueNode update);

    public abstract List resolveList(String name, List list);

    public abstract void setNext(QueueNode node, QueueNode next);

    public abstract void setThread(QueueNode node, Thread thread);
}
