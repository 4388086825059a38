/*
 * The constructor starts one worker thread and returns at once; read pulls XML events in a single
 * pass, keeping the current name, description, point values and open point list in locals, and
 * emits items and tracks when their closing tags arrive. Results and errors reach the listener
 * through a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads an imported GPX or KML document off the main thread: waypoints and placemarks with a
 * point become items, tracks, routes and line strings become tracks. The listener gets both on
 * the main thread, or showKmlError when the document cannot be read.
 */
public final class StreamReader {
    public StreamReader(InputStream stream, KmlReadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList items = new ArrayList();
            ArrayList tracks = new ArrayList();
            try {
                read(stream, items, tracks);
                // Posted only after read returns normally, so the listener never sees a partial
                // result.
                main.post(() -> listener.renderMapItems(items, tracks));
            } catch (Exception e) {
                main.post(listener::showKmlError);
            } finally {
                try {
                    // The stream is always closed here, so the caller must not close or reuse it.
                    stream.close();
                } catch (java.io.IOException e) {
                    // Nothing more is read from the stream either way.
                }
            }
        }).start();
    }

    private static void read(InputStream stream, ArrayList items, ArrayList tracks) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // With namespaces off, names keep prefixes such as "gx:".
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(stream, null);
        String name = null;
        String description = null;
        String text = "";
        ArrayList points = null;
        double lat = 0;
        double lon = 0;
        double ele = 0;
        String time = null;
        boolean inPoint = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // Drops everything up to the last colon, e.g. "gx:coord" becomes "coord"; events with
            // no name give an empty tag that matches no case.
            String tag = parser.getName() == null ? "" : parser.getName().replaceFirst("^.*:", "");
            if (event == XmlPullParser.START_TAG) {
                // Clearing at each start tag keeps text before a child element out of the child's
                // value.
                text = "";
                switch (tag) {
                    case "wpt":
                        // Only waypoints reset name and description; track and route points keep
                        // the enclosing track's values.
                        name = null;
                        description = null;
                        // fall through
                    case "trkpt":
                    case "rtept":
                        // A missing lat or lon makes parseDouble throw, and the whole document is
                        // reported as an error.
                        lat = Double.parseDouble(parser.getAttributeValue(null, "lat"));
                        lon = Double.parseDouble(parser.getAttributeValue(null, "lon"));
                        ele = 0;
                        time = null;
                        inPoint = true;
                        break;
                    case "trk":
                    case "rte":
                    case "Placemark":
                        name = null;
                        description = null;
                        points = new ArrayList();
                        break;
                    default:
                        break;
                }
            } else if (event == XmlPullParser.TEXT) {
                // Appending joins several TEXT events into one value.
                text = text + parser.getText();
            } else if (event == XmlPullParser.END_TAG) {
                String value = text.trim();
                switch (tag) {
                    case "name":
                        // A point's own name inside a track leaves the track's name as it is.
                        if (!inPoint || points == null) {
                            name = value;
                        }
                        break;
                    case "desc":
                    case "description":
                        description = value;
                        break;
                    case "ele":
                        // An empty or non-numeric ele throws likewise.
                        ele = Double.parseDouble(value);
                        break;
                    case "time":
                        time = value;
                        break;
                    case "wpt":
                        items.add(new TrackItem(name, description, new PointData(lat, lon, ele, name, time), null, null));
                        inPoint = false;
                        break;
                    case "trkpt":
                    case "rtept":
                        // A point outside a track or route has no list and is dropped.
                        if (points != null) {
                            points.add(new PointData(lat, lon, ele, null, time));
                        }
                        inPoint = false;
                        break;
                    case "coordinates":
                    case "coord":
                        // KML lists "lon,lat[,ele]" tuples separated by spaces; gx:coord uses spaces within.
                        for (String tuple : value.split("\\s+(?=[-0-9.]+,)|\\n")) {
                            // A blank tuple gives one empty part and is skipped.
                            String[] parts = tuple.trim().split("[,\\s]+");
                            if (parts.length >= 2 && points != null) {
                                // For "8.5,47.3,400" this gives latitude 47.3, longitude 8.5,
                                // elevation 400; without a third value elevation is 0.
                                points.add(new PointData(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]),
                                        parts.length > 2 ? Double.parseDouble(parts[2]) : 0.0, null));
                            }
                        }
                        break;
                    case "trk":
                    case "rte":
                        // A nameless track gets an empty name; resetting points drops any point
                        // met before the next track or placemark opens.
                        tracks.add(new TrackFile(name == null ? "" : name, points));
                        points = null;
                        break;
                    case "Placemark":
                        // One coordinate makes a point item, more make a track, none adds nothing.
                        if (points != null && points.size() == 1) {
                            PointData point = (PointData) points.get(0);
                            items.add(new TrackItem(name, description, new PointData(point.latitude, point.longitude, point.elevation, name), null, null));
                        } else if (points != null && points.size() > 1) {
                            tracks.add(new TrackFile(name == null ? "" : name, points));
                        }
                        points = null;
                        break;
                    default:
                        break;
                }
                // Cleared after each end tag so a parent's text does not include its children's
                // values.
                text = "";
            }
        }
        // When nothing was collected and no point is open, this throw turns into showKmlError.
        if (items.isEmpty() && tracks.isEmpty() && !inPoint) {
            throw new IllegalArgumentException("no track or waypoint in the document");
        }
    }
}
