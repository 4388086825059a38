/*
 * Runs one of the jobs numbered 0 to 28, or a default job for any other id: run() switches on
 * taskId and casts the two payload fields to whatever that job expects, so a payload of the wrong
 * type fails with ClassCastException only when the job runs. Many jobs pair a worker half with a
 * main-thread half. The worker half reads the track database, a content URI, a routing service or
 * an elevation source, then posts a new MapTaskRunnable with the follow-up id to the main looper,
 * as in 1 to 2, 3 to 4, 5 to 6, 7 to 8, 11 to 12, 21 to 22, 24 to 25, 26 to 27 and 28 to 29. The
 * main-thread halves update MapFragment markers and polylines, dialogs, list adapters and export
 * activities. The larger jobs (the animated KML tour, GPX layer loading, track statistics,
 * waypoint sections) live in private methods that the switch calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadMapActivity;
import com.dorvivel.tracks.FileActivity;
import com.dorvivel.tracks.GoogleEarthActivity;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.RewardedActivity;
import elevation.ElevationSource;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.ui.IconGenerator;



import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParserException;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several background or main-thread tasks, selected by taskId.
public final class MapTaskRunnable implements Runnable {
    /**
     * Picks the branch in run(); ids 0 to 28 have their own case, and every other value, 29
     * included, goes to the default branch that refills a waypoint list adapter.
     */
    public final int taskId;
    /**
     * First payload, whose type depends on taskId: a job description for the worker halves, and
     * usually the callback or target object for the main-thread halves.
     */
    public final Object first;
    /**
     * Second payload, typed by taskId like first: a result value such as a KML string, a marker
     * list or a point list, or the callback to hand on to the follow-up job.
     */
    public final Object second;

    /**
     * Stores the id and payloads without checking them; nothing is cast until run() executes, so a
     * bad pairing is only discovered on the thread that runs the job.
     */
    public MapTaskRunnable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    // Builds the Google Earth tour document (markers, paths, overlays) and posts it back to the UI thread.
    private void buildKmlDocument() {
        // The job carries the activity, the chart and info views, the selected track ids and the
        // track records; the completion callback is not used here and is handed unchanged to job 6
        // together with the finished KML.
        SuspendOwner job = (SuspendOwner) this.first;
        ExportCompletionCallback exportContext = (ExportCompletionCallback) this.second;
        View chartView = (View) job.elevationChart;
        boolean includeImages = job.includeImages;
        Context context = (GoogleEarthActivity) job.activity;
        // Collects the waypoints of every selected track in order, from each GeMarker's info list;
        // the tour loop later walks this list with markerIndex and compares each waypoint's time
        // with the path point times to decide when to stop at a marker.
        ArrayList allMarkerPoints = new ArrayList<>();
        StringBuilder markerContent = new StringBuilder();
        ArrayList trackIds = (ArrayList) job.trackIds;
        int trackCount = trackIds.size();
        // First pass over the selected tracks: builds one <Folder> of waypoint placemarks per
        // track, and when images are included also the screen overlays the tour switches on and
        // off.
        for (int t = 0; t < trackCount; t++) {
            Object idObject = trackIds.get(t);
            int trackId = ((Number) idObject).intValue();
            ArrayList<TrackPoint> markerPoints = new ArrayList<>();
            StringBuilder folderContent = new StringBuilder("<name>Marker</name>\n");
            // The waypoint cursor is read by position: column 2 holds longitude, 3 latitude, 4
            // elevation, 5 time, 6 name, 8 description, and column 0 the waypoint id used for the
            // photo lookup.
            Cursor cursor = TrackDatabase.queryTrackWaypoints(context, (long) trackId);
            int count = cursor.getCount();
            if (count > 0) {
                cursor.moveToFirst();
                // Placemark altitude above ground is staggered in steps of 10 so nearby markers
                // don't sit on top of each other: waypoint 0 gets 100, 1 gets 110, up to 9 at 190,
                // then 10 goes back to 100.
                int markerAltitude = 100;
                for (int i = 0; i < count; i++) {
                    String lat = cursor.getString(3);
                    String lon = cursor.getString(2);
                    String ele = cursor.getString(4);
                    String time = cursor.getString(5);
                    // Name and description are XML-escaped before they go into the markup, since
                    // both are written straight between tags.
                    String name = AppUtils.escapeXml(cursor.getString(6));
                    cursor.getString(7);
                    String description = AppUtils.escapeXml(cursor.getString(8));
                    cursor.getString(9);
                    // Float.parseFloat throws NumberFormatException on text that isn't a number,
                    // and nothing in this method catches it, so such a row stops the whole export.
                    float latValue = Float.parseFloat(lat);
                    float lonValue = Float.parseFloat(lon);
                    float eleValue = Float.parseFloat(ele);
                    TrackPoint point = new TrackPoint(latValue, lonValue, eleValue, description, time);
                    // With images the placemark gets a balloon style, an icon id, a point id and a
                    // staggered altitude so the tour can target it; without images it is a bare
                    // point at the stored elevation.
                    if (includeImages) {
                        // When marker names are hidden, every placemark shares images/marker.png,
                        // so the asset is copied into export/images; the copy is repeated for each
                        // waypoint.
                        if (!AppSession.isShowMarkerName()) {
                            String imageDir = context.getExternalFilesDir(null) + "/export/images/";
                            AppUtils.ensureDirectory(imageDir);
                            AppUtils.copyAsset(context, "marker.png", imageDir.concat("marker.png"));
                        }
                        // Looks up the photos attached to this track and waypoint, newest first by
                        // "_ID DESC"; each readable photo is compressed at the "photo_quality"
                        // preference (default 100) and its file name kept for the slideshow.
                        String[] selectionArgs = new String[2];
                        int waypointId = cursor.getInt(0);
                        ArrayList<String> photoNames = new ArrayList<>();
                        Integer trackKey = trackId;
                        Integer waypointKey = waypointId;
                        SQLiteDatabase database = TrackDatabase.getWritableDatabase2(context);
                        selectionArgs[0] = String.valueOf(trackKey);
                        selectionArgs[1] = String.valueOf(waypointKey);
                        Cursor photoCursor = database.query("trackWptPhoto", null, "_TRACK = ? AND _WPT = ?", selectionArgs, null,
                                null, "_ID DESC");
                        int photoCount = photoCursor.getCount();
                        if (photoCount > 0) {
                            photoCursor.moveToFirst();
                            for (int p = 0; p < photoCount; p++) {
                                String photoUri = photoCursor.getString(3);
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // A photo whose URI resolves to no file path is skipped and
                                    // adds no name.
                                    String photoPath = AppUtils.getFilePath(context, Uri.parse(photoUri));
                                    if (photoPath != null) {
                                        String photoName = AppUtils.compressImageToFile(context, Uri.fromFile(new File(photoPath)),
                                                AppSession.preferences.getInt("photo_quality", 100)).getName();
                                        photoNames.add(photoName);
                                    }
                                } catch (IOException e) {
                                    // An IOException on one photo only drops that photo; the loop
                                    // moves on to the next row.
                                    e.printStackTrace();
                                }
                                photoCursor.moveToNext();
                            }
                        }
                        photoCursor.close();
                        float photoLat = Float.parseFloat(lat);
                        float photoLon = Float.parseFloat(lon);
                        float photoEle = Float.parseFloat(ele);
                        // This point carries the waypoint name and its photo file names; it
                        // reaches allMarkerPoints through GeMarker.getInfo, where marker.photo
                        // decides whether the tour shows a slideshow.
                        markerPoints.add(new TrackPoint(photoLat, photoLon, photoEle, name, time, photoNames));
                        // Worked example of the stagger: i = 12 gives 100 at i = 10, 110 at 11 and
                        // 120 here.
                        if (i % 10 == 0) {
                            markerAltitude = 100;
                        } else {
                            markerAltitude += 10;
                        }
                        // The ids use the loop index i, which restarts at 0 for each track; the
                        // tour targets "marker_" and "point_" followed by its markerIndex, so
                        // those counters have to name the same placemarks.
                        String markerId = IndexHelpers.prefixed(i, "marker_");
                        String pointId = IndexHelpers.prefixed(i, "point_");
                        StringBuilder placemark = BuilderHelpers.builderOf("  <Placemark>\n    <name>", name, "</name>\n    <description>",
                                description,
                                "</description>\n    <Style>\n       <BalloonStyle>\n           <text><![CDATA[<p align=\"center\"><font size=\"+2\" color=\"#CC0000\"><b>$[name]</b></font></p><p align=\"left\">$[description]</p>]]></text>\n       </BalloonStyle>\n       <IconStyle id=\"");
                        placemark.append(markerId);
                        placemark.append("\">\n           <Icon>\n");
                        // With names shown, each placemark points at images/<markerId>.png, a file
                        // this method does not write.
                        if (AppSession.isShowMarkerName()) {
                            TextHelpers.append3(placemark, "               <href>images/", markerId, ".png</href>\n");
                        } else {
                            placemark.append("               <href>images/marker.png</href>\n");
                        }
                        placemark.append("           </Icon>\n           <color>FFFFFFFF</color>\n           <hotSpot x=\"0.0\" xunits=\"fraction\" y=\"0\" yunits=\"fraction\" />\n");
                        // big_marker_size doubles the resting icon scale; the tour enlarges a
                        // reached marker to 3.00 or 2.00 and later returns it to 2.00 or 1.00 to
                        // match.
                        if (AppSession.preferences.getBoolean("big_marker_size", false)) {
                            placemark.append("           <scale>2.00</scale>\n");
                        } else {
                            placemark.append("           <scale>1.00</scale>\n");
                        }
                        TextHelpers.append3(placemark,
                                "       </IconStyle>\n       <LabelStyle>\n           <scale>0.00</scale>\n           <color>ffffffff</color>\n       </LabelStyle>\n    </Style>\n    <Point id=\"",
                                pointId, "\">\n      <coordinates>");
                        // KML coordinates are written longitude first, then latitude, then the
                        // staggered altitude, which altitudeMode relativeToGround measures from
                        // the terrain.
                        folderContent.append(placemark.append(point.longitude).append(",").append(point.latitude).append(",")
                                .append(markerAltitude)
                                .append("</coordinates>\n      <extrude>1</extrude>\n      <altitudeMode>relativeToGround</altitudeMode>\n    </Point>\n  </Placemark>\n")
                                .toString());
                    } else {
                        // The plain branch still records the waypoint with an empty photo list, so
                        // the tour can stop at it but never opens a slideshow for it.
                        float plainLat = Float.parseFloat(lat);
                        float plainLon = Float.parseFloat(lon);
                        float plainEle = Float.parseFloat(ele);
                        ArrayList<String> photoNames = new ArrayList<>();
                        markerPoints.add(new TrackPoint(plainLat, plainLon, plainEle, name, time, photoNames));
                        float longitude = point.longitude;
                        float latitude = point.latitude;
                        float elevation = point.elevation;
                        folderContent.append(BuilderHelpers.builderOf("  <Placemark>\n    <name>", name, "</name>\n    <description>", description,
                                "</description>\n    <Point>\n      <coordinates>").append(longitude).append(",")
                                .append(latitude).append(",").append(elevation)
                                .append("</coordinates>\n    </Point>\n  </Placemark>\n").toString());
                    }
                    cursor.moveToNext();
                }
                cursor.close();
            }
            // Overlays are appended inside each track's folder, so a multi-track export repeats
            // the same overlay ids once per track.
            if (includeImages) {
                // location.png is the icon of the "walk" overlay, the dot that moves across the
                // elevation chart.
                if (AppSession.isShowEleChart()) {
                    String imageDir = context.getExternalFilesDir(null) + "/export/images/";
                    AppUtils.ensureDirectory(imageDir);
                    AppUtils.copyAsset(context, "location.png", imageDir.concat("location.png"));
                }
                // KML colors are alpha first (aabbggrr), so "black" starts with alpha 00 and is
                // invisible; the tour turns it into opaque ff000000 for title cards and photos.
                // Title, info and photo start hidden and are shown by targetId updates.
                StringBuilder overlays = new StringBuilder("<ScreenOverlay id=\"black\">\n    <name>Black</name>\n    <color>00ffffff</color>\n    <overlayXY x=\"0.50\" y=\"0.50\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <screenXY x=\"0.50\" y=\"0.50\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <rotationXY x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <size x=\"1\" y=\"1\" xunits=\"fraction\" yunits=\"fraction\"/>\n</ScreenOverlay>\n<ScreenOverlay id=\"title\">\n    <name>Title</name>\n    <visibility>0</visibility>\n    <Icon>\n        <href>images/title.png</href>\n    </Icon>\n    <overlayXY x=\"0.50\" y=\"0.50\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <screenXY x=\"0.50\" y=\"0.50\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <rotationXY x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <size x=\"0.0\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>\n</ScreenOverlay>\n<ScreenOverlay id=\"info\">\n    <name>Info</name>\n    <visibility>0</visibility>\n    <Icon>\n        <href>images/info.png</href>\n    </Icon>\n    <overlayXY x=\"0.50\" y=\"0.50\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <screenXY x=\"0.50\" y=\"0.50\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <rotationXY x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <size x=\"0.00\" y=\"0.80\" xunits=\"fraction\" yunits=\"fraction\"/>\n</ScreenOverlay>\n<ScreenOverlay id=\"photo\">\n    <name>Photo</name>\n    <visibility>0</visibility>\n    <Icon>\n        <href/>\n    </Icon>\n    <overlayXY x=\"0.50\" y=\"0.50\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <screenXY x=\"0.50\" y=\"0.50\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <rotationXY x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <size x=\"0.00\" y=\"1.00\" xunits=\"fraction\" yunits=\"fraction\"/>\n</ScreenOverlay>\n");
                if (AppSession.isShowEleChart()) {
                    // The chart overlay is 600 by 200 pixels, anchored 10 pixels from the
                    // bottom-left; walkX and walkY computed in the tour loop are positions inside
                    // that same box.
                    overlays.append("<ScreenOverlay id=\"elevation\">\n    <name>Elevation</name>\n    <color>ffffffff</color>\n    <visibility>0</visibility>\n    <Icon>\n        <href>images/elevation.png</href>\n    </Icon>\n    <overlayXY x=\"0.00\" y=\"0.00\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <screenXY x=\"10\" y=\"10\" xunits=\"pixels\" yunits=\"pixels\"/>\n    <rotationXY x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <size x=\"600\" y=\"200\" xunits=\"pixels\" yunits=\"pixels\"/>\n</ScreenOverlay>\n<ScreenOverlay id=\"walk\">\n    <name>Walk</name>\n    <visibility>0</visibility>\n    <Icon>\n        <href>images/location.png</href>\n    </Icon>\n    <overlayXY x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <rotationXY x=\"0.5\" y=\"0.5\" xunits=\"fraction\" yunits=\"fraction\"/>\n    <size x=\"-1\" y=\"-1\" xunits=\"fraction\" yunits=\"fraction\"/>\n</ScreenOverlay>\n");
                }
                folderContent.append(overlays.toString());
            }
            // GeMarker pairs the folder markup with the track's waypoint list; its content goes
            // into the document and its info list feeds the tour.
            String folderXml = BuilderHelpers.concat3("<Folder>\n", folderContent.toString(), "</Folder>\n");
            GeMarker geMarker = new GeMarker(folderXml, markerPoints);
            markerContent.append(geMarker.getContent());
            ArrayList<TrackPoint> info = geMarker.getInfo();
            int infoSize = info.size();
            int k = 0;
            while (k < infoSize) {
                Object infoPoint = info.get(k);
                k++;
                allMarkerPoints.add((TrackPoint) infoPoint);
            }
        }
        String markerXml = markerContent.toString();
        StringBuilder tourContent = new StringBuilder();
        int tourTrackCount = trackIds.size();
        // Second pass over the same tracks: for each one, a path folder followed by an animated
        // gx:Tour playlist.
        for (int t = 0; t < tourTrackCount; t++) {
            Object idObject = trackIds.get(t);
            int trackId = ((Number) idObject).intValue();
            StringBuilder pathFolder = new StringBuilder();
            ArrayList tracks = (ArrayList) job.tracks;
            int recordCount = tracks.size();
            int position = 0;
            int found = 0;
            // Linear search for the record whose id text equals trackId. With records "5" and "9"
            // and trackId 9, found ends at 1; with no match found is -1 and the get below throws
            // IndexOutOfBoundsException.
            while (true) {
                if (position >= recordCount) {
                    found = -1;
                    break;
                }
                Object record = tracks.get(position);
                position++;
                if (Intrinsics.areEqual(((TrackRecord) record).getTrackId(), String.valueOf(trackId))) {
                    break;
                }
                found++;
            }
            // The record's date text is split on spaces and parts 0 and 1 are read, so a date
            // without a space throws here.
            List dateParts = TextSearch.split(((TrackRecord) tracks.get(found)).getTrackDate(), new String[]{" "});
            Object datePart = dateParts.get(0);
            Object timePart = dateParts.get(1);
            Objects.toString(datePart);
            Objects.toString(timePart);
            ArrayList pathPoints = new ArrayList<>();
            Cursor cursor = TrackDatabase.queryTrackInfo(context, String.valueOf(trackId));
            int count = cursor.getCount();
            String trackTour;
            // A track with no stored points contributes an empty string instead of a tour.
            if (count > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    String lat = cursor.getString(3);
                    String lon = cursor.getString(2);
                    String ele = cursor.getString(4);
                    String time = cursor.getString(5);
                    float latValue = Float.parseFloat(lat);
                    float lonValue = Float.parseFloat(lon);
                    float eleValue = Float.parseFloat(ele);
                    pathPoints.add(new TrackPoint(latValue, lonValue, eleValue, null, time));
                    cursor.moveToNext();
                }
                cursor.close();
                String trackName = AppUtils.escapeXml(((TrackRecord) tracks.get(found)).getTrackName());
                // Starts the path folder: one LineString named after the escaped track name,
                // styled by "#route", holding the whole track.
                String header = IndexHelpers.concat5("<name>Path</name>\n<Placemark  id=\"route_0\">\n<name>", trackName,
                        "</name>\n<description>", trackName,
                        "</description>\n<styleUrl>#route</styleUrl>\n<LineString>\n   <tessellate>1</tessellate>\n");
                StringBuilder route = new StringBuilder(header);
                route.append("    <coordinates>");
                int pathSize = pathPoints.size();
                for (int i = 0; i < pathSize; i++) {
                    route.append(((TrackPoint) pathPoints.get(i)).longitude);
                    route.append(",");
                    route.append(((TrackPoint) pathPoints.get(i)).latitude);
                    // Every path coordinate is written with altitude 0, which with tessellate
                    // keeps the line draped on the ground.
                    route.append(",0 ");
                }
                // The "man" placemark starts at the first point; the tour moves its Point
                // "man_pos" to the end of each segment as the walk advances.
                route.append("</coordinates>\n</LineString>\n</Placemark>\n<Placemark id=\"man\">\n    <styleUrl>#man</styleUrl>\n    <Point id=\"man_pos\">\n        <coordinates>");
                route.append(((TrackPoint) pathPoints.get(0)).longitude);
                route.append(",");
                route.append(((TrackPoint) pathPoints.get(0)).latitude);
                route.append(",0</coordinates>\n    </Point>\n</Placemark>\n");
                // Adds one LineString "path_<i>" per point whose two ends are the same coordinate,
                // so each starts with zero length; the tour stretches path_<step> to the next
                // point, drawing the route piece by piece behind the man.
                int pieceCount = pathPoints.size();
                for (int i = 0; i < pieceCount; i++) {
                    BuilderHelpers.appendIndexed(route, "<Placemark>\n    <name>path_", i,
                            "</name>\n    <styleUrl>#path</styleUrl>\n    <LineString id=\"path_", i);
                    route.append("\">\n        <tessellate>1</tessellate>\n        <coordinates>");
                    route.append(((TrackPoint) pathPoints.get(i)).longitude);
                    route.append(",");
                    route.append(((TrackPoint) pathPoints.get(i)).latitude);
                    route.append(",0 ");
                    route.append(((TrackPoint) pathPoints.get(i)).longitude);
                    route.append(",");
                    route.append(((TrackPoint) pathPoints.get(i)).latitude);
                    route.append(",0</coordinates>\n    </LineString>\n</Placemark>\n");
                }
                String pathXml = BuilderHelpers.concat3("<Folder>\n", pathFolder.append(route.toString()).toString(), "</Folder>\n");
                // Measured chart size converts pixel margins into the 600 by 200 overlay box when
                // walkX and walkY are computed.
                int measuredWidth = chartView.getMeasuredWidth();
                int measuredHeight = chartView.getMeasuredHeight();
                ArrayList chartDistances = (ArrayList) job.chartDistances;
                ArrayList chartElevations = (ArrayList) job.chartElevations;
                Locale locale = Locale.getDefault();
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Elevation and coordinate bounds are seeded from the first point and widened in
                // the loop below.
                float maxElevation = ((TrackPoint) pathPoints.get(0)).elevation;
                float minElevation = ((TrackPoint) pathPoints.get(0)).elevation;
                float maxLatitude = ((TrackPoint) pathPoints.get(0)).latitude;
                float minLatitude = ((TrackPoint) pathPoints.get(0)).latitude;
                float maxLongitude = ((TrackPoint) pathPoints.get(0)).longitude;
                float minLongitude = ((TrackPoint) pathPoints.get(0)).longitude;
                ArrayList<Double> flyDurations = new ArrayList<>();
                int lastIndex = pathPoints.size() - 1;
                double maxDistance = 0.0;
                for (int i = 0; i < lastIndex; i++) {
                    if (((TrackPoint) pathPoints.get(i)).elevation > maxElevation) {
                        maxElevation = ((TrackPoint) pathPoints.get(i)).elevation;
                    }
                    if (((TrackPoint) pathPoints.get(i)).elevation < minElevation) {
                        minElevation = ((TrackPoint) pathPoints.get(i)).elevation;
                    }
                    if (((TrackPoint) pathPoints.get(i)).latitude > maxLatitude) {
                        maxLatitude = ((TrackPoint) pathPoints.get(i)).latitude;
                    }
                    if (((TrackPoint) pathPoints.get(i)).latitude < minLatitude) {
                        minLatitude = ((TrackPoint) pathPoints.get(i)).latitude;
                    }
                    if (((TrackPoint) pathPoints.get(i)).longitude > maxLongitude) {
                        maxLongitude = ((TrackPoint) pathPoints.get(i)).longitude;
                    }
                    if (((TrackPoint) pathPoints.get(i)).longitude < minLongitude) {
                        minLongitude = ((TrackPoint) pathPoints.get(i)).longitude;
                    }
                    // maxDistance is the largest straight-line distance from the start point, not
                    // the path length; the closing shots use it as both altitude and range of the
                    // overview camera.
                    double distanceFromStart = AppUtils.distanceMeters(((TrackPoint) pathPoints.get(0)).latitude, ((TrackPoint) pathPoints.get(0)).longitude,
                            ((TrackPoint) pathPoints.get(i)).latitude, ((TrackPoint) pathPoints.get(i)).longitude);
                    if (distanceFromStart > maxDistance) {
                        maxDistance = distanceFromStart;
                    }
                    try {
                        Date date = format.parse(((TrackPoint) pathPoints.get(i)).time);
                        Date nextDate = format.parse(((TrackPoint) pathPoints.get(i + 1)).time);
                        if (nextDate != null && date != null) {
                            nextDate.getTime();
                            date.getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Center of the bounding box: latitudes 10.0 to 12.0 give 11.0.
                float centerLatitude = (maxLatitude + minLatitude) / 2.0F;
                float centerLongitude = (maxLongitude + minLongitude) / 2.0F;
                // play_seconds (default 30) is the total walking time of the animation, shared
                // among segments in proportion to their length.
                int playSeconds = AppSession.preferences.getInt("play_seconds", 30);
                ArrayList segmentDistances = new ArrayList<>();
                int segmentCount = pathPoints.size() - 1;
                double totalDistance = 0.0;
                int segment = 0;
                while (segment < segmentCount) {
                    TrackPoint from = (TrackPoint) pathPoints.get(segment);
                    segment++;
                    TrackPoint to = (TrackPoint) pathPoints.get(segment);
                    float[] results = new float[1];
                    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
                    double segmentDistance = results[0];
                    segmentDistances.add(Double.valueOf(segmentDistance));
                    totalDistance += segmentDistance;
                }
                // If every point sits at the same spot the total is 0; using 1 avoids dividing by
                // zero and leaves every segment duration at 0.
                if (totalDistance <= 0.0) {
                    totalDistance = 1.0;
                }
                int distanceCount = segmentDistances.size();
                int d = 0;
                while (d < distanceCount) {
                    Object segmentDistance = segmentDistances.get(d);
                    d++;
                    // Example: segments of 100 m and 300 m with 30 play seconds give durations
                    // 100/400 × 30 = 7.5 s and 300/400 × 30 = 22.5 s.
                    flyDurations.add(Double.valueOf(((Number) segmentDistance).doubleValue() / totalDistance * playSeconds));
                }
                LatLng center = new LatLng(centerLatitude, centerLongitude);
                // TourInfo bundles the center, elevation extremes, maxDistance and the per-segment
                // durations that drive the loops below.
                TourInfo tourInfo = new TourInfo(center, maxElevation, maxDistance, minElevation, flyDurations);
                float highestElevation = tourInfo.getHighestElevation();
                // Camera range is the view_height preference (default 2000) plus the highest
                // elevation, e.g. 2000 + 850 gives 2850 m.
                float viewRange = AppSession.preferences.getInt("view_height", 2000) + highestElevation;
                // Starting heading is the session heading offset plus the bearing from the first
                // point to the center, so the first camera looks from the start across the track.
                float startHeading = AppSession.getHeadingAngel() + AppUtils.bearingBetween(((TrackPoint) pathPoints.get(0)).latitude, ((TrackPoint) pathPoints.get(0)).longitude,
                        tourInfo.getCenterPoint().latitude, tourInfo.getCenterPoint().longitude);
                // The playlist opens with an empty FlyTo; with images it shows the title card over
                // opaque black for 3 seconds, then hides both.
                StringBuilder playlist = new StringBuilder("<gx:Tour>\n<name>play me!</name>\n<gx:Playlist>\n<gx:FlyTo/>\n");
                if (includeImages) {
                    playlist.append("<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"black\">\n                <color>ff000000</color>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"title\">\n                <visibility>1</visibility>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n<gx:Wait>\n   <gx:duration>3.00000</gx:duration>\n</gx:Wait>\n<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"title\">\n                <visibility>0</visibility>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"black\">\n                <visibility>0</visibility>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n");
                }
                // Sets the man icon scale, dims the overall route, sets the drawn path width from
                // "play_track_width" (default 4), flies far out over the center, then in to the
                // start at heading 90 and on to startHeading with the session tilt.
                playlist.append("<gx:AnimatedUpdate>\n   <Update>\n       <targetHref/>\n       <Change>\n           <IconStyle targetId=\"man_s\">\n               <scale>1.0</scale>\n           </IconStyle>\n       </Change>\n   </Update>\n</gx:AnimatedUpdate>\n<gx:AnimatedUpdate>\n   <Update>\n       <targetHref/>\n   <Change>\n       <LineStyle targetId=\"o_route\">\n           <color>50dfdfdf</color>\n       </LineStyle>\n   </Change>\n   </Update>\n</gx:AnimatedUpdate>\n<gx:AnimatedUpdate>\n   <Update>\n       <targetHref/>\n   <Change>\n       <LineStyle targetId=\"path_w\">\n           <width>"
                        + AppSession.preferences.getInt("play_track_width", 4)
                        + "</width>\n           <color>ff2257ff</color>\n       </LineStyle>\n   </Change>\n   </Update>\n</gx:AnimatedUpdate>\n<gx:FlyTo>\n   <Camera>\n       <longitude>"
                        + tourInfo.getCenterPoint().longitude + "</longitude>\n       <latitude>" + tourInfo.getCenterPoint().latitude
                        + "</latitude>\n       <altitude>14567890</altitude>\n       <altitudeMode>absolute</altitudeMode>\n       <heading>0</heading>\n       <tilt>0</tilt>\n   </Camera>\n</gx:FlyTo>\n<gx:Wait>\n   <gx:duration>1.00000</gx:duration>\n</gx:Wait>\n<gx:FlyTo>\n   <gx:duration>4.00000</gx:duration>\n   <gx:flyToMode>smooth</gx:flyToMode>\n   <LookAt>\n       <longitude>"
                        + ((TrackPoint) pathPoints.get(0)).longitude + "</longitude>\n       <latitude>"
                        + ((TrackPoint) pathPoints.get(0)).latitude
                        + "</latitude>\n       <altitude>0</altitude>\n       <heading>90</heading>\n       <tilt>0</tilt>\n       <range>"
                        + viewRange
                        + "</range>\n   </LookAt>\n</gx:FlyTo>\n<gx:Wait>\n   <gx:duration>1.00000</gx:duration>\n</gx:Wait>\n<gx:FlyTo>\n   <gx:duration>4.00000</gx:duration>\n   <gx:flyToMode>smooth</gx:flyToMode>\n   <LookAt>\n       <longitude>"
                        + ((TrackPoint) pathPoints.get(0)).longitude + "</longitude>\n       <latitude>"
                        + ((TrackPoint) pathPoints.get(0)).latitude + "</latitude>\n       <altitude>0</altitude>\n       <heading>"
                        + startHeading + "</heading>\n       <tilt>" + AppSession.getViewAngel() + "</tilt>\n       <range>" + viewRange
                        + "</range>\n   </LookAt>\n</gx:FlyTo>\n<gx:Wait>\n   <gx:duration>1.00000</gx:duration>\n</gx:Wait>\n");
                // The chart overlay is shown just before the walk starts.
                if (includeImages && AppSession.isShowEleChart()) {
                    playlist.append("<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"elevation\">\n                <visibility>1</visibility>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n");
                }
                // duration is the current segment time, delayedStart the sum of earlier durations
                // so each update starts when the previous ends, and markerDelay the walking time
                // since the last marker, used as the fly time to the next one.
                double duration = 0.0;
                double delayedStart = 0.0;
                double markerDelay = 0.0;
                int walkX = 0;
                boolean markerReached = false;
                int walkY = 0;
                int markerIndex = 0;
                int next;
                int step;
                // Walks the segments step to step+1; next is set near the end of the body, and a
                // marker stop can move step back by one so the segment is replayed.
                for (step = 0; step < pathPoints.size() - 1; step = next) {
                    if (includeImages && AppSession.isShowEleChart()) {
                        // Worked example for a 400 by 1200 chart: marginY = 65/400×200 = 32.5,
                        // marginX = 10/1200×600 = 5; halfway along the distance gives offsetX =
                        // 0.5×590 = 295 and walkX = 310; elevation 600 between 500 and 700 gives
                        // offsetY = 0.5×162.5 = 81.25 and walkY = 81+32+10 = 123.
                        double height = measuredHeight;
                        double marginY = 65.0 / height * 200.0;
                        double marginX = 10.0 / measuredWidth * 600.0;
                        double distanceValue = ((Number) chartDistances.get(step)).doubleValue();
                        Object lastDistance = chartDistances.get(pathPoints.size() - 1);
                        double offsetX = distanceValue / ((Number) lastDistance).doubleValue() * (600.0 - 2.0 * marginX);
                        double offsetY = (((Number) chartElevations.get(step)).doubleValue() - tourInfo.getLowestElevation())
                                / (tourInfo.getHighestElevation() - tourInfo.getLowestElevation()) * (200.0 - marginY - 10.0 / height * 200.0);
                        walkX = (int) offsetX + (int) marginX + 10;
                        walkY = (int) offsetY + (int) marginY + 10;
                    }
                    // A flat track gives 0/0 in offsetY, which is NaN, and the int cast turns NaN
                    // into 0.
                    duration = ((Number) tourInfo.getFlyDuration().get(step)).doubleValue();
                    // A marker counts as reached once this point's time is strictly later than the
                    // marker's; text that fails to parse leaves markerReached false and the loop
                    // continues.
                    if (!allMarkerPoints.isEmpty() && markerIndex <= allMarkerPoints.size() - 1) {
                        Locale markerLocale = Locale.getDefault();
                        DateFormat markerFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", markerLocale);
                        markerFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        try {
                            Date pointDate = markerFormat.parse(((TrackPoint) pathPoints.get(step)).time);
                            Date markerDate = markerFormat.parse(((TrackPoint) allMarkerPoints.get(markerIndex)).time);
                            // compareTo above 0 means pointDate is later, so a waypoint stamped
                            // exactly at this point's time is reached one step later.
                            if (pointDate != null && markerDate != null && pointDate.compareTo(markerDate) > 0) {
                                markerReached = true;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // A marker stop flies to the marker over markerDelay seconds, enlarges its
                    // icon and raises its draw order to 99, runs the photo slideshow or a short
                    // wait, then shrinks it back to draw order 98.
                    if (markerReached) {
                        TrackPoint marker = (TrackPoint) allMarkerPoints.get(markerIndex);
                        playlist.append("<gx:FlyTo>\n    <gx:duration>");
                        playlist.append(markerDelay);
                        playlist.append("</gx:duration>\n    <gx:flyToMode>smooth</gx:flyToMode>\n    <LookAt>\n        <longitude>");
                        playlist.append(marker.longitude);
                        playlist.append("</longitude>\n        <latitude>");
                        playlist.append(marker.latitude);
                        playlist.append("</latitude>\n        <altitude>0</altitude>\n        <heading>");
                        playlist.append(AppSession.getHeadingAngel() + AppUtils.bearingBetween(((TrackPoint) pathPoints.get(0)).latitude,
                                ((TrackPoint) pathPoints.get(0)).longitude, marker.latitude, marker.longitude));
                        playlist.append("</heading>\n        <tilt>");
                        playlist.append(AppSession.getViewAngel());
                        playlist.append("</tilt>\n        <range>");
                        playlist.append(viewRange);
                        // The targets use markerIndex, the position in allMarkerPoints, to address
                        // point_ and marker_ ids built from the per-track waypoint index.
                        playlist.append("</range>\n    </LookAt>\n</gx:FlyTo>\n<gx:AnimatedUpdate>\n    <Update>\n        <targetHref/>\n        <Change>\n            <Point targetId=\"point_");
                        playlist.append(markerIndex);
                        playlist.append("\">\n                <gx:drawOrder>99</gx:drawOrder>\n            </Point>\n            <IconStyle targetId=\"marker_");
                        playlist.append(markerIndex);
                        playlist.append("\">\n                <Icon>\n                    <href>images/marker_");
                        playlist.append(markerIndex);
                        playlist.append(".png</href>\n                </Icon>\n");
                        if (AppSession.preferences.getBoolean("big_marker_size", false)) {
                            playlist.append("                <scale>3.00</scale>\n");
                        } else {
                            playlist.append("                <scale>2.00</scale>\n");
                        }
                        playlist.append("            </IconStyle>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n");
                        // With photos: optional close-up fly, black backdrop, each photo in turn,
                        // then the backdrop off and the camera back at the usual range.
                        if (!marker.photo.isEmpty()) {
                            // The close-up range is 0.7 × view_height, e.g. 2000 gives 1400.
                            if (AppSession.preferences.getBoolean("marker_animation", true)) {
                                playlist.append("<gx:FlyTo>\n    <gx:duration>1</gx:duration>\n    <gx:flyToMode>smooth</gx:flyToMode>\n    <LookAt>\n        <longitude>");
                                playlist.append(marker.longitude);
                                playlist.append("</longitude>\n        <latitude>");
                                playlist.append(marker.latitude);
                                playlist.append("</latitude>\n        <altitude>0</altitude>\n        <heading>");
                                playlist.append(AppSession.getHeadingAngel() + AppUtils.bearingBetween(((TrackPoint) pathPoints.get(0)).latitude,
                                        ((TrackPoint) pathPoints.get(0)).longitude, marker.latitude, marker.longitude));
                                playlist.append("</heading>\n        <tilt>");
                                playlist.append(AppSession.getViewAngel());
                                playlist.append("</tilt>\n        <range>");
                                playlist.append(AppSession.preferences.getInt("view_height", 2000) * 0.7);
                                playlist.append("</range>\n        <altitudeMode>absolute</altitudeMode>\n    </LookAt>\n</gx:FlyTo>\n");
                            }
                            // The 1.5 second wait lets the close-up settle before the black
                            // backdrop covers the map.
                            playlist.append("<gx:Wait>\n    <gx:duration>1.500000</gx:duration>\n</gx:Wait>\n<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"black\">\n                <visibility>1</visibility>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n");
                            int lastPhoto = marker.photo.size() - 1;
                            // Each photo shows for "photo_seconds" (default 3), so three photos
                            // add 9 seconds.
                            for (int p = 0; p <= lastPhoto; p++) {
                                playlist.append("<gx:AnimatedUpdate>\n    <Update>\n        <targetHref/>\n        <Change>\n            <ScreenOverlay targetId=\"photo\">\n                <visibility>1</visibility>\n                <Icon>\n                    <href>images/");
                                playlist.append(marker.photo.get(p));
                                playlist.append("</href>\n                </Icon>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n<gx:Wait>\n    <gx:duration>");
                                playlist.append(AppSession.preferences.getInt("photo_seconds", 3));
                                playlist.append("</gx:duration>\n</gx:Wait>\n");
                            }
                            playlist.append("<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"photo\">\n                <visibility>0</visibility>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"black\">\n                <visibility>0</visibility>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n");
                            if (AppSession.preferences.getBoolean("marker_animation", true)) {
                                playlist.append("<gx:FlyTo>\n    <gx:duration>1</gx:duration>\n    <gx:flyToMode>smooth</gx:flyToMode>\n    <LookAt>\n        <longitude>");
                                playlist.append(marker.longitude);
                                playlist.append("</longitude>\n        <latitude>");
                                playlist.append(marker.latitude);
                                playlist.append("</latitude>\n        <altitude>0</altitude>\n        <heading>");
                                playlist.append(AppSession.getHeadingAngel() + AppUtils.bearingBetween(((TrackPoint) pathPoints.get(0)).latitude,
                                        ((TrackPoint) pathPoints.get(0)).longitude, marker.latitude, marker.longitude));
                                playlist.append("</heading>\n        <tilt>");
                                playlist.append(AppSession.getViewAngel());
                                playlist.append("</tilt>\n        <range>");
                                playlist.append(viewRange);
                                playlist.append("</range>\n        <altitudeMode>absolute</altitudeMode>\n    </LookAt>\n</gx:FlyTo>\n");
                            }
                        } else {
                            // A marker without photos just pauses one second.
                            playlist.append("<gx:Wait>\n    <gx:duration>1</gx:duration>\n</gx:Wait>\n");
                        }
                        // Half a second pause before the marker icon is restored.
                        playlist.append("<gx:Wait>\n    <gx:duration>0.500000</gx:duration>\n</gx:Wait>\n");
                        // With names shown the icon keeps its own image; otherwise it is set back
                        // to the shared images/marker.png.
                        if (AppSession.isShowMarkerName()) {
                            BuilderHelpers.appendIndexed(playlist,
                                    "<gx:AnimatedUpdate>\n    <Update>\n        <targetHref/>\n        <Change>\n            <Point targetId=\"point_",
                                    markerIndex,
                                    "\">\n                <gx:drawOrder>98</gx:drawOrder>\n            </Point>\n            <IconStyle targetId=\"marker_",
                                    markerIndex);
                            playlist.append("\">\n");
                            if (AppSession.preferences.getBoolean("big_marker_size", false)) {
                                playlist.append("                <scale>2.00</scale>\n");
                            } else {
                                playlist.append("                <scale>1.00</scale>\n");
                            }
                            playlist.append("            </IconStyle>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n");
                        } else {
                            BuilderHelpers.appendIndexed(playlist,
                                    "<gx:AnimatedUpdate>\n    <Update>\n        <targetHref/>\n        <Change>\n            <Point targetId=\"point_",
                                    markerIndex,
                                    "\">\n                <gx:drawOrder>98</gx:drawOrder>\n            </Point>\n            <IconStyle targetId=\"marker_",
                                    markerIndex);
                            playlist.append("\">\n                <Icon>\n                    <href>images/marker.png</href>\n                </Icon>\n");
                            if (AppSession.preferences.getBoolean("big_marker_size", false)) {
                                playlist.append("                <scale>2.00</scale>\n");
                            } else {
                                playlist.append("                <scale>1.00</scale>\n");
                            }
                            playlist.append("            </IconStyle>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n");
                        }
                        // After a stop, step goes back by one and timing restarts at 0: a marker
                        // reached at step 5 emits path_4 again with zero duration, next becomes 5,
                        // and the loop revisits step 5 with markerIndex moved on to the next
                        // waypoint.
                        if (!allMarkerPoints.isEmpty() && step != 0) {
                            step--;
                            duration = 0.0;
                            delayedStart = 0.0;
                        }
                        // The next marker starts fresh: its fly time counts only steps walked
                        // after this stop.
                        markerIndex++;
                        markerDelay = 0.0;
                        markerReached = false;
                    }
                    // Each step schedules two updates with the same duration and start time:
                    // stretching path_<step> to the next point and moving man_pos there, so line
                    // and man advance together.
                    playlist.append("<gx:AnimatedUpdate>\n   <gx:duration>");
                    playlist.append(duration);
                    playlist.append("</gx:duration>\n   <gx:delayedStart>");
                    playlist.append(delayedStart);
                    playlist.append("</gx:delayedStart>\n   <Update>\n       <targetHref/>\n       <Change>\n           <LineString targetId=\"path_");
                    playlist.append(step);
                    playlist.append("\">\n               <coordinates>");
                    playlist.append(((TrackPoint) pathPoints.get(step)).longitude);
                    playlist.append(",");
                    playlist.append(((TrackPoint) pathPoints.get(step)).latitude);
                    playlist.append(",0 ");
                    next = step + 1;
                    playlist.append(((TrackPoint) pathPoints.get(next)).longitude);
                    playlist.append(",");
                    playlist.append(((TrackPoint) pathPoints.get(next)).latitude);
                    playlist.append(",0</coordinates>\n           </LineString>\n       </Change>\n   </Update>\n</gx:AnimatedUpdate>\n<gx:AnimatedUpdate>\n   <gx:duration>");
                    playlist.append(duration);
                    playlist.append("</gx:duration>\n   <gx:delayedStart>");
                    playlist.append(delayedStart);
                    playlist.append("</gx:delayedStart>\n   <Update>\n       <targetHref/>\n       <Change>\n           <Point targetId=\"man_pos\">\n               <coordinates>");
                    playlist.append(((TrackPoint) pathPoints.get(next)).longitude);
                    playlist.append(",");
                    playlist.append(((TrackPoint) pathPoints.get(next)).latitude);
                    playlist.append(",0</coordinates>\n           </Point>\n       </Change>\n   </Update>\n</gx:AnimatedUpdate>\n");
                    // The walk dot update uses walkX and walkY, which are computed only when
                    // images are included as well.
                    if (AppSession.isShowEleChart()) {
                        playlist.append("<gx:AnimatedUpdate>\n   <gx:duration>");
                        playlist.append(duration);
                        playlist.append("</gx:duration>\n   <gx:delayedStart>");
                        playlist.append(delayedStart);
                        playlist.append("</gx:delayedStart>\n   <Update>\n       <targetHref/>\n       <Change>\n            <ScreenOverlay targetId=\"walk\">\n                <visibility>1</visibility>\n                <screenXY x=\"");
                        playlist.append(walkX);
                        playlist.append("\" y=\"");
                        playlist.append(walkY);
                        playlist.append("\" xunits=\"pixels\" yunits=\"pixels\"/>\n            </ScreenOverlay>\n       </Change>\n   </Update>\n</gx:AnimatedUpdate>\n");
                    }
                    // Start times stack up: durations 2 s and 3 s make the third segment start at
                    // 5 s.
                    delayedStart += duration;
                    // markerDelay grows by the same per-segment times, so the fly to the next
                    // marker lasts as long as the walk since the last one.
                    markerDelay = ((Number) tourInfo.getFlyDuration().get(step)).doubleValue() + markerDelay;
                }
                // After the loop step is the last index, so the final path piece is set to zero
                // length at the last point and the man placed there.
                playlist.append("<gx:AnimatedUpdate>\n   <gx:duration>");
                playlist.append(duration);
                playlist.append("</gx:duration>\n   <gx:delayedStart>");
                playlist.append(delayedStart);
                playlist.append("</gx:delayedStart>\n   <Update>\n       <targetHref/>\n       <Change>\n           <LineString targetId=\"path_");
                playlist.append(step);
                playlist.append("\">\n               <coordinates>");
                playlist.append(((TrackPoint) pathPoints.get(step)).longitude);
                playlist.append(",");
                playlist.append(((TrackPoint) pathPoints.get(step)).latitude);
                playlist.append(",0 ");
                playlist.append(((TrackPoint) pathPoints.get(step)).longitude);
                playlist.append(",");
                playlist.append(((TrackPoint) pathPoints.get(step)).latitude);
                playlist.append(",0</coordinates>\n           </LineString>\n       </Change>\n   </Update>\n</gx:AnimatedUpdate>\n<gx:AnimatedUpdate>\n   <gx:duration>");
                playlist.append(duration);
                playlist.append("</gx:duration>\n   <gx:delayedStart>");
                playlist.append(delayedStart);
                playlist.append("</gx:delayedStart>\n   <Update>\n       <targetHref/>\n       <Change>\n           <Point targetId=\"man_pos\">\n               <coordinates>");
                playlist.append(((TrackPoint) pathPoints.get(step)).longitude);
                playlist.append(",");
                playlist.append(((TrackPoint) pathPoints.get(step)).latitude);
                playlist.append(",0</coordinates>\n           </Point>\n       </Change>\n   </Update>\n</gx:AnimatedUpdate>\n");
                float startLongitude = ((TrackPoint) pathPoints.get(0)).longitude;
                float startLatitude = ((TrackPoint) pathPoints.get(0)).latitude;
                float peakElevation = ((TrackPoint) pathPoints.get(0)).elevation;
                // Without waypoints the camera gets a FlyTo at every tenth of the points, e.g. 250
                // points give one at every 25th; fewer than 10 points make the interval 0 and no
                // FlyTo is added.
                int flyInterval = pathPoints.size() / 10;
                int flyLastIndex = pathPoints.size() - 1;
                double elapsed = 0.0;
                for (int i = 0; i < flyLastIndex; i++) {
                    elapsed = ((Number) tourInfo.getFlyDuration().get(i)).doubleValue() + elapsed;
                    if (((TrackPoint) pathPoints.get(i)).elevation > peakElevation) {
                        peakElevation = ((TrackPoint) pathPoints.get(i)).elevation;
                    }
                    // Each FlyTo lasts the summed segment time since the previous one, so the
                    // camera reaches point i about when the walk does.
                    if (allMarkerPoints.isEmpty() && i != 0 && flyInterval != 0 && i % flyInterval == 0) {
                        float heading = AppSession.getHeadingAngel() + AppUtils.bearingBetween(startLatitude, startLongitude, ((TrackPoint) pathPoints.get(i)).latitude,
                                ((TrackPoint) pathPoints.get(i)).longitude);
                        playlist.append("<gx:FlyTo>\n    <gx:duration>");
                        playlist.append(elapsed);
                        playlist.append("</gx:duration>\n    <gx:flyToMode>smooth</gx:flyToMode>\n    <LookAt>\n        <longitude>");
                        playlist.append(((TrackPoint) pathPoints.get(i)).longitude);
                        playlist.append("</longitude>\n        <latitude>");
                        playlist.append(((TrackPoint) pathPoints.get(i)).latitude);
                        playlist.append("</latitude>\n        <altitude>0</altitude>\n        <heading>");
                        playlist.append(heading);
                        playlist.append("</heading>\n        <tilt>");
                        playlist.append(AppSession.getViewAngel());
                        playlist.append("</tilt>\n        <range>");
                        playlist.append(viewRange);
                        playlist.append("</range>\n    </LookAt>\n</gx:FlyTo>\n");
                        elapsed = 0.0;
                    }
                }
                // Ends with a one-second pause and a 5-second fly to the center at altitude and
                // range maxDistance, giving an overview of the whole track.
                playlist.append("<gx:Wait>\n    <gx:duration>1</gx:duration>\n</gx:Wait>\n<gx:FlyTo>\n    <gx:duration>5</gx:duration>\n    <gx:flyToMode>smooth</gx:flyToMode>\n    <LookAt>\n        <longitude>");
                playlist.append(tourInfo.getCenterPoint().longitude);
                playlist.append("</longitude>\n        <latitude>");
                playlist.append(tourInfo.getCenterPoint().latitude);
                playlist.append("</latitude>\n        <altitude>");
                playlist.append(tourInfo.getDistance());
                playlist.append("</altitude>\n        <heading>0</heading>\n        <tilt>0</tilt>\n        <range>");
                playlist.append(tourInfo.getDistance());
                playlist.append("</range>\n        <altitudeMode>absolute</altitudeMode>\n    </LookAt>\n</gx:FlyTo>\n");
                // "ending_animation" (default true) circles the overview: ten 2-second FlyTos turn
                // the heading 36 degrees at a time, from 36 to 360.
                if (AppSession.preferences.getBoolean("ending_animation", true)) {
                    float heading = 0.0F;
                    for (int i = 0; i < 10; i++) {
                        heading += 36.0F;
                        playlist.append("<gx:FlyTo>\n    <gx:duration>2</gx:duration>\n    <gx:flyToMode>smooth</gx:flyToMode>\n    <LookAt>\n        <longitude>");
                        playlist.append(tourInfo.getCenterPoint().longitude);
                        playlist.append("</longitude>\n        <latitude>");
                        playlist.append(tourInfo.getCenterPoint().latitude);
                        playlist.append("</latitude>\n        <altitude>");
                        playlist.append(tourInfo.getDistance());
                        playlist.append("</altitude>\n        <heading>");
                        playlist.append(heading);
                        playlist.append("</heading>\n        <tilt>0</tilt>\n        <range>");
                        playlist.append(tourInfo.getDistance());
                        playlist.append("</range>\n        <altitudeMode>absolute</altitudeMode>\n    </LookAt>\n</gx:FlyTo>\n");
                    }
                }
                // With images the tour closes on the black backdrop with the info card for 5
                // seconds.
                if (includeImages) {
                    playlist.append("<gx:Wait>\n    <gx:duration>2</gx:duration>\n</gx:Wait>\n<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"black\">\n                <visibility>1</visibility>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n<gx:AnimatedUpdate>\n    <Update>\n        <Change>\n            <ScreenOverlay targetId=\"info\">\n                <visibility>1</visibility>\n            </ScreenOverlay>\n        </Change>\n    </Update>\n</gx:AnimatedUpdate>\n<gx:Wait>\n    <gx:duration>5</gx:duration>\n</gx:Wait>\n");
                }
                // Each track contributes its path folder followed by its tour, appended in track
                // order.
                trackTour = pathXml.concat(playlist.append("</gx:Playlist>\n</gx:Tour>\n").toString());
            } else {
                trackTour = "";
            }
            tourContent.append(trackTour);
        }
        String tourXml = tourContent.toString();
        String title = AppUtils.escapeXml((String) job.title);
        // With images, the views are rendered into the PNG files the overlays name: elevation.png
        // from the chart view, info.png from the points and waypoints views side by side on white,
        // and title.png from the title view.
        if (includeImages) {
            int measuredWidth = chartView.getMeasuredWidth();
            int measuredHeight = chartView.getMeasuredHeight();
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // createBitmap rejects a width or height of 0, so the chart view has to be measured
            // before this job runs.
            Bitmap chartBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, config);
            chartView.draw(new Canvas(chartBitmap));
            NativeAdUtils.saveBitmapPng(context, chartBitmap, "elevation.png");
            View pointsView = (View) job.pointsView;
            Bitmap pointsBitmap = Bitmap.createBitmap(pointsView.getMeasuredWidth(), pointsView.getMeasuredHeight(), config);
            Canvas pointsCanvas = new Canvas(pointsBitmap);
            pointsCanvas.drawColor(-1);
            pointsView.draw(pointsCanvas);
            View waypointsView = (View) job.waypointsView;
            // A track without waypoints has an empty strip, drawn as one blank pixel row.
            Bitmap waypointsBitmap = Bitmap.createBitmap(Math.max(1, waypointsView.getMeasuredWidth()), Math.max(1, waypointsView.getMeasuredHeight()), config);
            Canvas waypointsCanvas = new Canvas(waypointsBitmap);
            waypointsCanvas.drawColor(-1);
            waypointsView.draw(waypointsCanvas);
            int width = pointsBitmap.getWidth();
            // Example: a 600×400 points image and a 300×400 waypoints image give a 950 by 450 info
            // image, the points drawn at (22, 12) and the waypoints at (625, 12).
            int infoWidth = waypointsBitmap.getWidth() + width + 50;
            int height = pointsBitmap.getHeight();
            int infoHeight = (waypointsBitmap.getHeight() + height) / 2 + 50;
            Paint paint = new Paint();
            paint.setColor(-16777216);
            paint.setTextSize(72.0F);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            Bitmap infoBitmap = Bitmap.createBitmap(infoWidth, infoHeight, config);
            Canvas infoCanvas = new Canvas(infoBitmap);
            infoCanvas.drawColor(-1);
            infoCanvas.drawBitmap(pointsBitmap, 22.0F, 12.0F, null);
            infoCanvas.drawBitmap(waypointsBitmap, pointsBitmap.getWidth() + 25.0F, 12.0F, null);
            NativeAdUtils.saveBitmapPng(context, infoBitmap, "info.png");
            View titleView = (View) job.titleView;
            NativeAdUtils.saveViewAsImage(context, titleView, "title.png");
        }
        // An IOException from buildKml leaves kml empty; the empty string is still posted so the
        // dialog gets dismissed.
        String kml;
        try {
            if (false) {
                throw (IOException) null;
            }
            kml = GpxWriter.buildKml(markerXml, tourXml, title);
        } catch (IOException e) {
            e.printStackTrace();
            kml = "";
        }
        // Job 6 takes the callback and the KML on the main thread, where the dialog and activity
        // can be touched.
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(new MapTaskRunnable(6, exportContext, kml));
    }

    /**
     * Shows a loaded recorded track on the map: clears old trackpoint markers and non-GPX
     * com-point markers, adds waypoint, trackpoint and com-point markers from the track info, sets
     * the record line and moves the camera. It changes map objects and views, so it runs on the
     * main thread.
     */
    private void applyTrackToMap() {
        MarkerRequest handler = (MarkerRequest) this.first;

        TrackRecordInfo info = (TrackRecordInfo) this.second;
        TrackLoadRequest request = (TrackLoadRequest) handler.request;
        MapFragment fragment = (MapFragment) request.fragment;
        boolean attached = fragment.isAttached();
        ArrayList trackpointMarkers = fragment.trackpointMarkers;
        ArrayList trackLatLngs = fragment.trackLatLngs;
        ArrayList comPointMarkers = fragment.comPointMarkers;
        // If the fragment is no longer attached the whole update is dropped.
        if (attached) {
            // The shared lists are emptied before refilling, so markers from a previous track
            // don't stay on the map.
            trackLatLngs.clear();
            int markerCount = trackpointMarkers.size();
            for (int i = 0; i < markerCount; i++) {
                Object marker = trackpointMarkers.get(i);
                ((MapMarker) marker).remove();
            }
            trackpointMarkers.clear();
            // Com-point markers from GPX files (getGpx() true) stay on the map; the others are
            // removed, then entries matching SwitchPredicate(9) leave the list.
            int comPointCount = comPointMarkers.size();
            for (int i = 0; i < comPointCount; i++) {
                if (!((ComPointMarker) comPointMarkers.get(i)).getGpx()) {
                    MapMarker marker = ((ComPointMarker) comPointMarkers.get(i)).getMarker();
                    marker.remove();
                }
            }
            CollectionUtils.removeMatching(comPointMarkers, new SwitchPredicate(9));
            ArrayList<LatLng> trackPoints = info.getTrackPoints();
            trackLatLngs.addAll(trackPoints);
            // Point times come from the same track info as the points, so the two lists stay
            // paired.
            fragment.pointTimes = info.getPointTime();
            if (fragment.googleMap != null) {
                Collection waypointMarkerOptions = info.getWaypointMarkerOptions();
                // Waypoint markers are cleared only when new ones are about to be added.
                if (!waypointMarkerOptions.isEmpty()) {
                    fragment.clearMarkers(false, true);
                }
                Collection waypointOptions = info.getWaypointMarkerOptions();
                int waypointCount = waypointOptions.size();
                for (int i = 0; i < waypointCount; i++) {
                    MapDelegateHolder map = fragment.googleMap;
                    ArrayList<MarkerOptionsBuilder> options = info.getWaypointMarkerOptions();
                    MarkerOptionsBuilder option = options.get(i);
                    MapMarkerHandle marker = ((MapDelegateWrapper) map).addMarker(option);
                    // Waypoint visibility follows the session's show-marker setting; com points
                    // added below are hidden when comPointsHidden is set.
                    marker.setVisible(AppSession.getShowMarker());
                    fragment.waypointMarkers.add(marker);
                }
                Collection trackpointOptions = info.getTrackpointMarkerOptions();
                int trackpointCount = trackpointOptions.size();
                for (int i = 0; i < trackpointCount; i++) {
                    MapDelegateHolder map = fragment.googleMap;
                    ArrayList<MarkerOptionsBuilder> options = info.getTrackpointMarkerOptions();
                    MarkerOptionsBuilder option = options.get(i);
                    trackpointMarkers.add(((MapDelegateWrapper) map).addMarker(option));
                }
                // New com points are tagged false for "not from GPX", so the next load can tell
                // them apart from GPX ones.
                int comOptionCount = info.getComPointOptions().size();
                for (int i = 0; i < comOptionCount; i++) {
                    MapDelegateHolder map = fragment.googleMap;
                    MarkerOptionsBuilder option = (MarkerOptionsBuilder) info.getComPointOptions().get(i);
                    MapMarkerHandle marker = ((MapDelegateWrapper) map).addMarker(option);
                    marker.setVisible(!fragment.comPointsHidden);
                    comPointMarkers.add(new ComPointMarker(marker, false));
                }
                // The com-point row is shown when any com-point marker remains, GPX ones included.
                boolean empty = comPointMarkers.isEmpty();
                FragmentMapBinding binding = fragment.mapBinding;
                if (empty) {
                    binding.root.findViewById(R.id.llComPoint).setVisibility(View.GONE);
                } else {
                    binding.root.findViewById(R.id.llComPoint).setVisibility(View.VISIBLE);
                }
                // Layers are updated before the line's points are replaced.
                fragment.updateTrackLayers();
                PolylineController trackLine = fragment.recordLine;
                trackLine.setPoints(trackLatLngs);
                View loadingView = fragment.loadingView;
                loadingView.setVisibility(View.VISIBLE);
                // The loading view is shown before TrackDetailLoader is created with the track
                // source and a FragmentCallback(16) for the fragment.
                new TrackDetailLoader(fragment.requireHostActivity(), request.source, new FragmentCallback(16, fragment));
                // The camera moves only when AppSession.trackShownOnMap is set, a first position exists
                // and the map is still present. request.cameraTarget takes priority over the
                // track's first point.
                if (AppSession.trackShownOnMap && info.getFirstPosition() != null && fragment.googleMap != null) {
                    fragment.setFollowMode(false);
                    LatLng target = (LatLng) request.cameraTarget;
                    if (target == null) {
                        target = info.getFirstPosition();
                    }
                    // The camera keeps the current zoom and resets bearing and tilt to 0.
                    float zoom = fragment.currentZoom;
                    CameraPosition position = new CameraPosition(target, zoom, 0.0F, 0.0F);
                    MapDelegateHolder map = fragment.googleMap;
                    ViewHolderAdapter update = CameraUpdates.fromPosition(position);
                    ((MapDelegateWrapper) map).animateCamera(update);
                }
            }
        }
    }

    /**
     * Handles the routing result from job 21 on the main thread: on "failed" or "rd5 not found" it
     * offers to download routing data, and for any non-null text it parses GPX, stores the segment
     * and starts the elevation lookup.
     */
    private void handleRouteResult() {
        String result = (String) this.first;
        RouteCallback callback = (RouteCallback) this.second;
        AlertDialog dialog = callback.dialog;
        MapFragment fragment = callback.fragment;
        // Both failure markers are non-null text, so after the dialog they also go on to the parse
        // step below.
        if (Intrinsics.areEqual(result, "failed") || Intrinsics.areEqual(result, "rd5 not found")) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            Context context = fragment.requireHostContext();
            AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.AlertDialogTheme);
            AlertParams params = (AlertParams) builder.params;
            params.title = fragment.requireResources().getString(R.string.distance_brouter);
            params.message = fragment.requireResources().getString(R.string.brouter_data_file);
            DismissListener dismissListener = new DismissListener(4);
            params.negativeButtonText = params.context.getText(R.string.button_download_stop_no);
            params.negativeButtonListener = dismissListener;
            builder.setPositiveButton(R.string.button_download_stop_yes, new DownloadRoutingDataListener(fragment, 1));
            builder.show();
        }
        // A null result, a service reply with no track, shows nothing and adds no segment.
        if (result != null) {
            Resources resources = MapFragment.appResources;
            List routePoints;
            try {
                if (false) {
                    throw (XmlPullParserException) null;
                }
                if (false) {
                    throw (IOException) null;
                }
                // The text is parsed from its UTF-8 bytes; only the points of the first segment of
                // the first track are used.
                Charset charset = Charset.forName("utf-8");
                byte[] bytes = result.getBytes(charset);
                routePoints = ((TrackSegment) ((Track) ((List) CommonUtils.parseGpx(new ByteArrayInputStream(Objects.requireNonNull(bytes))).tracks)

                        .get(0)).segments.get(0)).points;
                // The segment is stored before elevations are looked up.
                fragment.routeSegments.add(routePoints);
            } catch (XmlPullParserException | IOException e) {
                // A parse failure closes the progress dialog and ends the handler without an
                // elevation lookup.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
                return;
            }
            try {
                ElevationSource elevationSource = fragment.elevationSource;
                RouteCallback nextCallback = new RouteCallback(fragment, dialog);
                // Job 11 reads an ElevationSource from a helper's primary field and the route
                // points from its secondary field, then posts job 12 with the callback.
                new MultiTaskHelper(elevationSource, routePoints, nextCallback);
            } catch (Exception e) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Worker half of GPX loading: load() runs on the calling thread, and its result, possibly
     * null, is posted as job 25 with the same router.
     */
    private void forwardMarkerResult() {
        HttpRequestHolder requestHolder = (HttpRequestHolder) this.first;
        TaskRouter router = (TaskRouter) this.second;
        TrackRouteInfo gpxInfo = requestHolder.load();
        new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(25, gpxInfo, router));
    }

    /**
     * Shows loaded GPX content: clears GPX layers, adds markers and com points, appends the points
     * and per-track point counts, draws one polyline per track and opens the track details. The
     * router's primary is the map fragment and its secondary the progress dialog.
     */
    private void applyGpxTracks() {
        TrackRouteInfo gpxInfo = (TrackRouteInfo) this.first;
        TaskRouter router = (TaskRouter) this.second;
        MapFragment fragment = (MapFragment) router.primary;
        AlertDialog dialog = (AlertDialog) router.secondary;
        // A null result means the content could not be read; the dialog is closed and a toast
        // shown only while the fragment is attached.
        if (gpxInfo == null) {
            if (fragment.isAttached() && dialog.isShowing()) {
                dialog.dismiss();
                AppUtils.showToast(fragment.activity, fragment.requireResources().getString(R.string.track_content_issue), "center");
            }
            return;
        }
        boolean attached = fragment.isAttached();
        ArrayList comPointMarkers = fragment.comPointMarkers;
        ArrayList gpxTracks = fragment.gpxTracks;
        // The dialog is closed before any layer work, so a failure below leaves no dialog open.
        if (attached && dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            // resetGpxLayers runs before the append steps below; the polyline loop later pairs
            // gpxTracks positions with this result's route lists.
            fragment.resetGpxLayers();
            ArrayList<MarkerOptionsBuilder> markerOptions = gpxInfo.getMarkerOptions();
            // gpxMarkerCount is recorded even when the map is not ready.
            fragment.gpxMarkerCount = markerOptions.size();
            if (fragment.googleMap != null) {
                // GPX markers are added with the session's marker visibility and com points with
                // the hidden flag, tagged true for "from GPX".
                fragment.clearMarkers(true, true);
                Collection allMarkerOptions = gpxInfo.getMarkerOptions();
                int markerCount = allMarkerOptions.size();
                for (int i = 0; i < markerCount; i++) {
                    MapDelegateHolder map = fragment.googleMap;
                    ArrayList<MarkerOptionsBuilder> options = gpxInfo.getMarkerOptions();
                    MarkerOptionsBuilder option = options.get(i);
                    MapMarkerHandle marker = ((MapDelegateWrapper) map).addMarker(option);
                    marker.setVisible(AppSession.getShowMarker());
                    fragment.gpxMarkers.add(marker);
                }
                Collection comPointOptions = gpxInfo.getComPointOptions();
                int comPointCount = comPointOptions.size();
                for (int i = 0; i < comPointCount; i++) {
                    MapDelegateHolder map = fragment.googleMap;
                    MarkerOptionsBuilder option = (MarkerOptionsBuilder) gpxInfo.getComPointOptions().get(i);
                    MapMarkerHandle marker = ((MapDelegateWrapper) map).addMarker(option);
                    marker.setVisible(!fragment.comPointsHidden);
                    comPointMarkers.add(new ComPointMarker(marker, true));
                }
                boolean empty = comPointMarkers.isEmpty();
                FragmentMapBinding binding = fragment.mapBinding;
                if (empty) {
                    binding.root.findViewById(R.id.llComPoint).setVisibility(View.GONE);
                } else {
                    binding.root.findViewById(R.id.llComPoint).setVisibility(View.VISIBLE);
                }
                ArrayList gpxPoints = fragment.gpxPoints;
                ArrayList<GpxPoint> gpxPointList = gpxInfo.getGpxPointList();
                gpxPoints.addAll(gpxPointList);
                // MapFragment.trackPointCounts is static and holds each track's point count as
                // text; jobs 26 and 27 sum these counts to find one track's slice of gpxPoints.
                ArrayList pointCounts = MapFragment.trackPointCounts;
                ArrayList<String> pointList = gpxInfo.getPointList();
                pointCounts.addAll(pointList);
                ArrayList<TrackLabel> gpxTrackList = gpxInfo.getGpxTrackList();
                gpxTracks.addAll(gpxTrackList);
                // Without a first position the stored start falls back to 0.0, 0.0.
                if (gpxInfo.getFirstPosition() == null) {
                    fragment.firstLatitude = 0.0;
                    fragment.firstLongitude = 0.0;
                } else {
                    LatLng firstPosition = gpxInfo.getFirstPosition();
                    fragment.firstLatitude = firstPosition.latitude;
                    LatLng firstPosition1 = gpxInfo.getFirstPosition();
                    fragment.firstLongitude = firstPosition1.longitude;
                }
                // track_width (default "10") becomes the line width; text that is not a number
                // throws NumberFormatException, which the catch below does not cover.
                String widthSetting = AppSession.preferences.getString("track_width", "10");
                float lineWidth = Float.parseFloat(widthSetting);
                // Each line takes its track's color, is clickable and sits at z-index 998; its
                // points come from getRoutePoints() at the same position i as the track in
                // gpxTracks.
                int trackCount = gpxTracks.size();
                for (int i = 0; i < trackCount; i++) {
                    try {
                        MapDelegateHolder map = fragment.googleMap;
                        ViewHolderAdapter lineOptions = new ViewHolderAdapter(17);
                        PolylineOptions data = (PolylineOptions) lineOptions.value;
                        data.width = lineWidth;
                        data.color = ((TrackLabel) gpxTracks.get(i)).getColor();
                        data.clickable = true;
                        data.zIndex = 998.0F;
                        PolylineController line = ((MapDelegateWrapper) map).addPolyline(lineOptions);
                        ArrayList<ArrayList<LatLng>> routePoints = gpxInfo.getRoutePoints();
                        line.setPoints(routePoints.get(i));
                        fragment.gpxLines.add(line);
                    } catch (Exception e) {
                        // A failure on one track is recorded with its name and elapsed time since
                        // the reporter started, and the loop goes on to the next track.
                        CrashReporter.getInstance().recordException(e);
                        CrashReporter reporter = CrashReporter.getInstance();
                        String name = ((TrackLabel) gpxTracks.get(i)).getName();
                        CrashCore core = reporter.core;
                        long elapsed = System.currentTimeMillis() - core.startTime;
                        ((TaskQueue) core.worker.queue).submit(new LogMessageTask(core, elapsed, name));
                    }
                }
            }
            // Track details open even when the map is not ready.
            MapFragment.showTrackDetails(fragment, gpxInfo.getTrackDetailPointList(), gpxInfo.getGpxInfo());
        } catch (OutOfMemoryError e) {
            AppUtils.showToast(fragment.activity, fragment.requireResources().getString(R.string.out_off_memory), "center");
            CrashReporter.getInstance().recordException(e);
        }
    }

    // Computes distance, elevation and time statistics plus start, flag and end markers for one GPX track.
    private void computeTrackStats() {
        // The holder supplies the combined point list of all loaded tracks, the per-track counts
        // as text, the index of the wanted track, the flag view and the track name.
        FlagHolder flagHolder = (FlagHolder) this.first;
        TrackFetcher fetcher = (TrackFetcher) this.second;
        // pointCounts entries are parsed with Integer.parseInt, so they have to be numeric text.
        ArrayList pointCounts = (ArrayList) flagHolder.pointCounts;
        Context context = (FragmentActivity) flagHolder.context;
        List points = (List) flagHolder.points;
        ArrayList<MarkerOptionsBuilder> markers = new ArrayList<>();
        ArrayList<Double> chartDistances = new ArrayList<>();
        ArrayList<Double> chartElevations = new ArrayList<>();
        // flag_distance (default "1000") is the distance in meters between flag markers; the value
        // 99999 turns flags off.
        String flagSetting = AppSession.preferences.getString("flag_distance", "1000");
        int flagDistance = Integer.parseInt(flagSetting);
        ArrayList<LatLng> trackLatLngs = new ArrayList<>();
        ArrayList restTimes = new ArrayList<>();
        int trackIndex = flagHolder.trackIndex;
        int start;
        int end;
        // Finds the track's slice [start, end) of the point list. With counts "120", "80", "50":
        // index 0 gives 0 to 120, and index 2 gives start 200 and end 250.
        if (trackIndex == 0 && !pointCounts.isEmpty()) {
            Object count = pointCounts.get(trackIndex);
            end = Integer.parseInt((String) count);
            start = 0;
        } else {
            start = 0;
            for (int k = 0; k < trackIndex; k++) {
                Object count = pointCounts.get(k);
                start = Integer.parseInt((String) count) + start;
            }
            end = 0;
            // A negative index leaves start and end at 0, so no point is processed and no end
            // marker is added.
            if (trackIndex >= 0) {
                int k = 0;
                while (true) {
                    Object count = pointCounts.get(k);
                    end = Integer.parseInt((String) count) + end;
                    if (k == trackIndex) {
                        break;
                    }
                    k++;
                }
            }
        }
        Date endDate = null;
        int climbSteps = 0;
        int dropSteps = 0;
        int pointNumber = 0;
        String startTime = null;
        String endTime = null;
        LatLng firstPosition = null;
        double minElevation = 0.0;
        double totalClimb = 0.0;
        double totalDrop = 0.0;
        double lastElevation = 0.0;
        double startElevation = 0.0;
        double walked = 0.0;
        double maxElevation = 0.0;
        double lastLat = 0.0;
        double lastLon = 0.0;
        double climbBase = 0.0;
        double sinceFlag = 0.0;
        for (int i = start; i < end; i++) {
            // A point marked stop "true" starts a rest that ends at the next point's time; the
            // pair goes into restTimes, but not when the point is one of the last two of the
            // slice.
            if (Intrinsics.areEqual(((GpxPoint) points.get(i)).getStop(), "true") && i < end - 2) {
                restTimes.add(((GpxPoint) points.get(i)).getTime());
                restTimes.add(((GpxPoint) points.get(i + 1)).getTime());
            }
            // The first point seeds position, elevation extremes, start time and the climb base,
            // puts distance 0 on the chart and gets the start marker titled "0".
            if (i == start) {
                lastLat = ((GpxPoint) points.get(i)).latitude;
                lastLon = ((GpxPoint) points.get(i)).longitude;
                firstPosition = new LatLng(lastLat, lastLon);
                startElevation = ((GpxPoint) points.get(i)).getElevation();
                maxElevation = ((GpxPoint) points.get(i)).getElevation();
                minElevation = ((GpxPoint) points.get(i)).getElevation();
                startTime = ((GpxPoint) points.get(i)).getTime();
                if (points.size() > 1) {
                    int nextIndex = i + 1;
                    try {
                        double nextLat = ((GpxPoint) points.get(nextIndex)).latitude;
                        double nextLon = ((GpxPoint) points.get(nextIndex)).longitude;
                        AppUtils.bearingBetween(lastLat, lastLon, nextLat, nextLon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                lastElevation = ((GpxPoint) points.get(i)).getElevation();
                climbBase = ((GpxPoint) points.get(i)).getElevation();
                // Chart lists get one entry per point of the slice, distance and elevation at the
                // same position.
                chartDistances.add(Double.valueOf("0"));
                chartElevations.add(Double.valueOf(lastElevation));
                String title = String.valueOf(pointNumber);
                String carrier = ((GpxPoint) points.get(i)).carrier;
                // A non-empty carrier is combined with the point number through the carrier_name
                // format string.
                if (carrier.length() > 0) {
                    String carrierFormat = context.getString(R.string.carrier_name);
                    title = String.format(carrierFormat, Arrays.copyOf(new Object[]{title, ((GpxPoint) points.get(i)).carrier}, 2));
                }
                MarkerOptionsBuilder marker = new MarkerOptionsBuilder();
                marker.setZIndex(0.5F);
                double latitude = ((GpxPoint) points.get(i)).getLatitude();
                double longitude = ((GpxPoint) points.get(i)).getLongitude();
                LatLng position = new LatLng(latitude, longitude);
                MarkerOptionsData data = marker.data;
                data.position = position;
                data.title = title;
                // Snippets hold "elevation,time" separated by a comma; marker snippets are later
                // split on the comma to read the time.
                data.snippet = lastElevation + "," + AppUtils.formatIsoDate(startTime);
                data.icon = BitmapUtils.fromResource(R.drawable.start);
                markers.add(marker);
            } else {
                // pointNumber counts points after the start, so the end marker's title is the
                // slice size minus 1.
                pointNumber++;
                double latitude = ((GpxPoint) points.get(i)).latitude;
                double longitude = ((GpxPoint) points.get(i)).longitude;
                // Distance and bearing are measured from the previous point, or from the last flag
                // where a flag was just placed, which updates the same position fields.
                double distance = AppUtils.distanceMeters(lastLat, lastLon, latitude, longitude);
                float bearing = AppUtils.bearingBetween(lastLat, lastLon, latitude, longitude);
                double elevation = lastElevation;
                try {
                    double current = ((GpxPoint) points.get(i)).getElevation();
                    // Climb and drop use a base with a 2 m dead band: each point more than 2 m
                    // above the base counts a climb step and resets the drop count, and the
                    // reverse for drops. Example: base 100 and points 103 to 108 reach 6 climb
                    // steps at 108, add 8 m of climb and move the base to 108.
                    double change = current - climbBase;
                    if (Math.abs(change) > 2.0) {
                        if (current > climbBase) {
                            climbSteps++;
                            dropSteps = 0;
                        } else if (climbBase > current) {
                            dropSteps++;
                            climbSteps = 0;
                        } else {
                            climbSteps++;
                            dropSteps++;
                        }
                    }
                    // walked is the running path length; its value at each point becomes that
                    // point's chart distance.
                    walked += distance;
                    chartDistances.add(Double.valueOf(walked));
                    chartElevations.add(Double.valueOf(current));
                    sinceFlag += distance;
                    // sinceFlag resets to 0 at each flag and the overshoot is dropped: steps of
                    // 400 m and 700 m reach 1100 m and place a flag there, and counting restarts
                    // from that point.
                    if (flagDistance != 99999 && sinceFlag >= flagDistance) {
                        lastLat = latitude;
                        lastLon = longitude;
                        String title = String.valueOf(pointNumber);
                        String carrier = ((GpxPoint) points.get(i)).carrier;
                        if (carrier.length() > 0) {
                            String carrierFormat = context.getString(R.string.carrier_name);
                            title = String.format(carrierFormat,
                                    Arrays.copyOf(new Object[]{title, ((GpxPoint) points.get(i)).carrier}, 2));
                        }
                        MarkerOptionsBuilder marker = new MarkerOptionsBuilder();
                        MarkerOptionsData data = marker.data;
                        marker.setZIndex(0.5F);
                        GpxPoint flagPoint = (GpxPoint) points.get(i);
                        double flagLat = flagPoint.getLatitude();
                        double flagLon = ((GpxPoint) points.get(i)).getLongitude();
                        data.position = new LatLng(flagLat, flagLon);
                        data.title = title;
                        data.snippet = current + "," + AppUtils.formatIsoDate(((GpxPoint) points.get(i)).getTime());
                        // The flag icon is the flag view drawn into a bitmap after tinting with
                        // flag_distance_color (MULTIPLY) and rotating by bearing + 270, so a
                        // bearing of 90 gives 360.
                        DataSourceHolder flagView = (DataSourceHolder) flagHolder.flagView;
                        ImageView flagIcon = flagView.flagIcon;
                        flagIcon.setColorFilter(AppSession.preferences.getInt("flag_distance_color",
                                context.getColor(R.color.flag_distance_color)), PorterDuff.Mode.MULTIPLY);
                        flagIcon.setRotation(bearing + 270.0F);
                        View flagRoot = flagView.root;
                        data.icon = BitmapUtils.fromBitmap(NativeAdUtils.drawViewToBitmap(flagRoot));
                        markers.add(marker);
                        sinceFlag = 0.0;
                    }
                    // Extremes are compared against the seeded first-point values.
                    maxElevation = current > maxElevation ? current : maxElevation;
                    if (current < minElevation) {
                        minElevation = current;
                    }
                    // After 6 steps the change measured from the base becomes part of the total
                    // and the base moves to the current point.
                    if (climbSteps == 6) {
                        totalClimb += change;
                        climbSteps = 0;
                        climbBase = current;
                    }
                    // Drop adds base minus current, a positive number, so both totals grow upward.
                    if (dropSteps == 6) {
                        totalDrop = climbBase - current + totalDrop;
                        dropSteps = 0;
                        climbBase = current;
                    }
                    lastLat = latitude;
                    lastLon = longitude;
                    elevation = current;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // If the elevation text fails to parse, lastElevation keeps the previous value.
                lastElevation = elevation;
            }
            double latitude = ((GpxPoint) points.get(i)).getLatitude();
            double longitude = ((GpxPoint) points.get(i)).getLongitude();
            // Every slice point goes into the line, whether or not its elevation parsed.
            trackLatLngs.add(new LatLng(latitude, longitude));
            endTime = ((GpxPoint) points.get(i)).getTime();
        }
        // Totals are rounded to whole units before formatting.
        int climb = (int) Math.round(totalClimb);
        int drop = (int) Math.round(totalDrop);
        // distanceKm is walked in meters divided by 1000, e.g. 12345 m gives 12.345.
        double distanceKm = walked / 1000.0;
        TrackInfo trackInfo = new TrackInfo();

        trackInfo.setEleClimb(AppUtils.formatHeight(context, climb));
        trackInfo.setEleDrop(AppUtils.formatHeight(context, drop));
        trackInfo.setWalkDistance(AppUtils.formatDistance(context, walked));
        trackInfo.setStartElevation(AppUtils.formatHeight(context, startElevation));
        trackInfo.setEndElevation(AppUtils.formatHeight(context, lastElevation));
        trackInfo.setMaxElevation(AppUtils.formatHeight(context, maxElevation));
        trackInfo.setMinElevation(AppUtils.formatHeight(context, minElevation));
        trackInfo.setChartDistance(chartDistances);
        trackInfo.setChartElevation(chartElevations);
        trackInfo.setTrackName((String) flagHolder.trackName);
        // Times are only shown when both a start and an end time exist; each is cut two characters
        // past its last colon, which keeps whole seconds, e.g. a time ending "10:20:30.500Z" is
        // cut after "30", and then a suffix from TextReplace.replace is appended.
        if (startTime != null && endTime != null) {
            String startIso = startTime.substring(0, TextSearch.lastIndexOf(6, startTime, ":") + 3).concat(TextReplace.replace("Z", " ", "T"));
            endTime = endTime.substring(0, TextSearch.lastIndexOf(6, endTime, ":") + 3).concat(TextReplace.replace("Z", " ", "T"));
            Locale locale = Locale.getDefault();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date startDate = null;
            // Times are parsed as UTC and shown in the device time zone as "yyyy-MM-dd HH:mm:ss";
            // a parse failure leaves that field unset.
            try {
                startDate = format.parse(startIso);
                Locale displayLocale = Locale.getDefault();
                DateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", displayLocale);
                displayFormat.setTimeZone(TimeZone.getDefault());
                String formatted = displayFormat.format(startDate);
                trackInfo.setStartTime(formatted);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Locale endLocale = Locale.getDefault();
            DateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", endLocale);
            endFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                endDate = endFormat.parse(endTime);
                Locale displayLocale = Locale.getDefault();
                DateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", displayLocale);
                displayFormat.setTimeZone(TimeZone.getDefault());
                String formatted = displayFormat.format(endDate);
                trackInfo.setEndTime(formatted);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Rest pairs are read two entries at a time, positions 0, 2, 4 and so on, each adding
            // end minus start; the guard skips the loop when restTimes is empty.
            StepRange range = Ranges.step(Ranges.until(0, restTimes.size()), 2);
            int position = range.first;
            int last = range.last;
            int stepSize = range.step;
            long restMillis = 0L;
            // The condition checks the range is not empty in either direction before the loop
            // starts.
            if (stepSize > 0 && position <= last || stepSize < 0 && last <= position) {
                while (true) {
                    Locale restLocale = Locale.getDefault();
                    DateFormat restFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", restLocale);
                    restFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    try {
                        Date restStart = restFormat.parse((String) restTimes.get(position));
                        Date restEnd = restFormat.parse((String) restTimes.get(position + 1));
                        long restEndTime = restEnd.getTime();
                        restMillis = restEndTime - restStart.getTime() + restMillis;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (position == last) {
                        break;
                    }
                    position += stepSize;
                }
            }
            // Rest time is filled even when the start or end time failed to parse.
            trackInfo.setRestTime(MultiTaskHelper.formatWalkTime(context, restMillis));
            // Hiking time is total minus rest: 3 hours total with 30 minutes of rest gives 150
            // minutes.
            if (endDate != null && startDate != null) {
                long totalMillis = endDate.getTime() - startDate.getTime();
                long hikingMillis = totalMillis - restMillis;
                String hikingTime = MultiTaskHelper.formatWalkTime(context, hikingMillis);
                String totalTime = MultiTaskHelper.formatWalkTime(context, totalMillis);
                trackInfo.setHikingTime(hikingTime);
                trackInfo.setTotalTime(totalTime);
                // Speed is computed from meters walked and whole minutes of hiking time, so
                // milliseconds are truncated to minutes first.
                trackInfo.setWalkSpeed(AppUtils.formatSpeed(context, walked, (int) (hikingMillis / 60000L)));
            }
        }
        // The end marker goes on the last point of the slice with the end icon and the end time in
        // its snippet.
        if (end > 0) {
            int lastIndex = end - 1;
            String title = String.valueOf(pointNumber);
            String carrier = ((GpxPoint) points.get(lastIndex)).carrier;
            if (carrier.length() > 0) {
                String carrierFormat = context.getString(R.string.carrier_name);
                title = String.format(carrierFormat, Arrays.copyOf(new Object[]{title, ((GpxPoint) points.get(lastIndex)).carrier}, 2));
            }
            MarkerOptionsBuilder marker = new MarkerOptionsBuilder();
            marker.setZIndex(0.5F);
            double latitude = ((GpxPoint) points.get(lastIndex)).getLatitude();
            double longitude = ((GpxPoint) points.get(lastIndex)).getLongitude();
            LatLng position = new LatLng(latitude, longitude);
            MarkerOptionsData data = marker.data;
            data.position = position;
            data.title = title;
            data.snippet = ((GpxPoint) points.get(lastIndex)).getElevation() + "," + AppUtils.formatIsoDate(endTime);
            data.icon = BitmapUtils.fromResource(R.drawable.end);
            markers.add(marker);
        }
        // Everything is packed into TrackStats and drawn by job 27 on the main thread.
        TrackStats trackStats = new TrackStats(markers, trackLatLngs, firstPosition, distanceKm, trackInfo);
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).post(new MapTaskRunnable(27, trackStats, fetcher));
    }

    /**
     * Draws the track statistics from job 26: adds start, flag and end markers, moves the camera
     * to the first position, starts distance markers and either starts chart-marker matching or
     * publishes the track info straight away. The try wraps the body so checked exceptions, such
     * as ParseException from the marker times, pass through sneakyThrow.
     */
    private void drawTrackPlayback() {
        try {
            TrackStats stats = (TrackStats) this.first;
            TrackFetcher fetcher = (TrackFetcher) this.second;
            // fetcher.markers collects the markers added here and becomes currentFlagMarkers,
            // while fragment.flagMarkers keeps every flag marker added.
            ArrayList flagMarkers = (ArrayList) fetcher.markers;
            int trackIndex = fetcher.trackIndex;
            MapFragment fragment = (MapFragment) fetcher.fragment;
            boolean attached = fragment.isAttached();
            ArrayList gpxPoints = fragment.gpxPoints;
            ArrayList gpxMarkers = fragment.gpxMarkers;
            // Nothing is drawn if the fragment has left or the map is not ready.
            if (attached && fragment.googleMap != null) {
                View loadingView = fragment.loadingView;
                loadingView.setVisibility(View.GONE);
                TrackInfo trackInfo = stats.getTrackInfo();
                fragment.trackPointList = stats.getTrackPointList();
                double distanceTotal = stats.getDistanceTotal();
                // Earlier markers are cleared before the new start, flag and end markers are
                // added.
                fragment.clearMarkers(false, true);
                Collection markerOptions = stats.getMarkerOptions();
                int markerCount = markerOptions.size();
                for (int i = 0; i < markerCount; i++) {
                    MapDelegateHolder map = fragment.googleMap;
                    ArrayList<MarkerOptionsBuilder> options = stats.getMarkerOptions();
                    MarkerOptionsBuilder option = options.get(i);
                    MapMarkerHandle marker = ((MapDelegateWrapper) map).addMarker(option);
                    flagMarkers.add(marker);
                    fragment.flagMarkers.add(marker);
                }
                fragment.currentFlagMarkers = flagMarkers;
                fragment.setFollowMode(false);
                LatLng firstPosition = stats.getFirstPosition();
                float zoom = fragment.currentZoom;
                // The camera jumps to the first position at the current zoom with bearing and tilt
                // 0.
                CameraPosition position = new CameraPosition(firstPosition, zoom, 0.0F, 0.0F);
                MapDelegateHolder map = fragment.googleMap;
                ViewHolderAdapter update = CameraUpdates.fromPosition(position);
                ((MapDelegateWrapper) map).moveCamera(update);
                // Distance markers are computed off the main thread on a copy of the point list,
                // so later changes to trackPointList don't affect the running task.
                if (AppSession.preferences.getBoolean("show_distance_marker", true)) {
                    ArrayList trackPoints = fragment.trackPointList;
                    DistanceTask distanceTask = new DistanceTask(fragment, distanceTotal);
                    ArrayList pointsCopy = new ArrayList<>(trackPoints);
                    ExecutorService service = Executors.newCachedThreadPool();
                    service.submit(new BackgroundTask(5, pointsCopy, distanceTask));
                    // shutdown lets the submitted task finish and then releases the pool's thread.
                    service.shutdown();
                } else {
                    View hiddenView = fragment.loadingView;
                    hiddenView.setVisibility(View.GONE);
                }
                // Chart markers are matched only when "show_chart_marker" is on, GPX markers exist
                // and their count is at most the session's marker limit.
                if (AppSession.preferences.getBoolean("show_chart_marker", true) && !gpxMarkers.isEmpty()) {
                    int gpxMarkerCount = gpxMarkers.size();
                    String maxCount = AppSession.getMarkerCount();
                    // The limit is numeric text, parsed with Integer.parseInt.
                    if (gpxMarkerCount <= Integer.parseInt(maxCount)) {
                        View chartLoadingView = fragment.loadingView;
                        chartLoadingView.setVisibility(View.VISIBLE);
                        ArrayList pointTimes = new ArrayList<>();
                        int from;
                        int to;
                        // Same slice calculation as in job 26, here over gpxPoints.
                        if (trackIndex == 0 && !MapFragment.trackPointCounts.isEmpty()) {
                            Object count = MapFragment.trackPointCounts.get(trackIndex);
                            to = Integer.parseInt((String) count);
                            from = 0;
                        } else {
                            from = 0;
                            for (int k = 0; k < trackIndex; k++) {
                                Object count = MapFragment.trackPointCounts.get(k);
                                from += Integer.parseInt((String) count);
                            }
                            to = 0;
                            if (trackIndex >= 0) {
                                int k = 0;
                                while (true) {
                                    Object count = MapFragment.trackPointCounts.get(k);
                                    to += Integer.parseInt((String) count);
                                    if (k == trackIndex) {
                                        break;
                                    }
                                    k++;
                                }
                            }
                        }
                        // Points without a time are skipped, so pointTimes can be shorter than the
                        // slice.
                        for (; from < to; from++) {
                            String time = ((GpxPoint) gpxPoints.get(from)).time;
                            if (time != null && time.length() > 0) {
                                String pointTime = ((GpxPoint) gpxPoints.get(from)).time;
                                String searchTime = ((GpxPoint) gpxPoints.get(from)).time;
                                pointTimes.add(pointTime.substring(0, TextSearch.lastIndexOf(6, searchTime, ":") + 3).concat(TextReplace.replace("Z", " ", "T")));
                            }
                        }
                        // Each marker snippet is "something,time"; the time is trimmed to whole
                        // seconds, read as local time and written back as UTC, so it can be
                        // compared with the point times.
                        ArrayList markerTimes = new ArrayList<>();
                        int markerListSize = gpxMarkers.size();
                        int m = 0;
                        while (m < markerListSize) {
                            Object marker = gpxMarkers.get(m);
                            m++;
                            String snippet = ((MapMarker) marker).getSnippet();
                            // A snippet without a comma has no part 1, and the get throws
                            // IndexOutOfBoundsException.
                            String timeText = (String) TextSearch.split(snippet, new String[]{","}).get(1);
                            if (timeText.length() > 0) {
                                String trimmed = timeText.substring(0, TextSearch.lastIndexOf(6, timeText, ":") + 3).concat(TextReplace.replace("Z", " ", "T"));
                                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(trimmed);
                                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'",
                                        Locale.getDefault());
                                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                                String isoTime = format.format(date);
                                markerTimes.add(isoTime);
                                continue;
                            }
                            // A marker without a time gets an empty entry, so markerTimes stays
                            // position-aligned with gpxMarkers.
                            markerTimes.add(timeText);
                        }
                        // Hands both time lists, the markers, this track's polyline points and the
                        // chart data to the object built here, with a TaskRouter(6) that carries
                        // the track info and fragment.
                        new CrashlyticsFiles(null, markerTimes, pointTimes, gpxMarkers, Objects.requireNonNull(((PolylineController) fragment.gpxLines.get(trackIndex)).getPoints()),
                                trackInfo.getChartDistance(), trackInfo.getChartElevation(), new TaskRouter(6, trackInfo, fragment));
                        // Returning skips the direct publish below, since the TaskRouter given
                        // above carries the track info.
                        return;
                    }
                }
                // Publishing the track info through the view model updates whatever observes it.
                PhotoViewModel model = fragment.mapViewModel;
                model.info.setValue(trackInfo);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Sorts the waypoints and sums distance and climb/descent between named waypoints.
    private void sortWaypointsAndMeasure() {
        // The batch's steps list is sorted, measured and filtered in place, then handed to the
        // default branch on the main thread.
        WaypointBatch batch = (WaypointBatch) this.first;
        WaypointListCallback callback = (WaypointListCallback) this.second;
        ArrayList steps = batch.steps;
        // Steps with wpId 9999 at both ends are kept fixed as first and last while the steps
        // between are sorted with StepComparator(6); otherwise the whole list is sorted with
        // StepComparator(7). The list needs at least one step.
        if (((TrackStep) steps.get(0)).getWpId() == 9999 && ((TrackStep) TextHelpers.getFromEnd(1, steps)).getWpId() == 9999) {
            ArrayList ends = new ArrayList<>();
            ends.add(steps.get(0));
            ends.add(steps.get(steps.size() - 1));
            steps.remove(0);
            steps.remove(steps.size() - 1);
            SortUtils.sortWith(steps, new StepComparator(6));
            steps.add(0, ends.get(0));
            steps.add(ends.get(1));
        } else {
            SortUtils.sortWith(steps, new StepComparator(7));
        }
        // Measuring starts from the first step's position and elevation.
        double lastLat = ((TrackStep) steps.get(0)).getLatitude();
        double lastLon = ((TrackStep) steps.get(0)).getLongitude();
        ((TrackStep) steps.get(0)).getElevation();
        double lastElevation = ((TrackStep) steps.get(0)).getElevation();
        int size = steps.size();
        double distance = 0.0;
        double descent = 0.0;
        double ascent = 0.0;
        int sectionStart = 0;
        // Each named step closes the section begun at the previous named step and writes that
        // section's distance, ascent and descent into it. For A named, then p1, p2, then B named:
        // A receives A to p1 plus p1 to p2, and the totals restart at B.
        for (int i = 0; i < size; i++) {
            if (((TrackStep) steps.get(i)).getName().length() > 0) {
                ((TrackStep) steps.get(sectionStart)).setDistance(distance);
                ((TrackStep) steps.get(sectionStart)).setEleUp(ascent);
                ((TrackStep) steps.get(sectionStart)).setEleDown(descent);
                lastLat = ((TrackStep) steps.get(i)).getLatitude();
                lastLon = ((TrackStep) steps.get(i)).getLongitude();
                ((TrackStep) steps.get(i)).getElevation();
                lastElevation = ((TrackStep) steps.get(i)).getElevation();
                distance = 0.0;
                descent = 0.0;
                ascent = 0.0;
                sectionStart = i;
            } else {
                // Unnamed steps add the distance from the previous step, and the elevation change
                // to ascent or descent by its sign.
                double latitude = ((TrackStep) steps.get(i)).getLatitude();
                double longitude = ((TrackStep) steps.get(i)).getLongitude();
                double elevation = ((TrackStep) steps.get(i)).getElevation();
                ((TrackStep) steps.get(i)).getElevation();
                distance += AppUtils.distanceMeters(lastLat, lastLon, latitude, longitude);
                // An equal elevation adds 0 to descent.
                if (elevation > lastElevation) {
                    ascent += elevation - lastElevation;
                } else {
                    descent = lastElevation - elevation + descent;
                }
                lastLat = latitude;
                lastLon = longitude;
                lastElevation = elevation;
            }
        }
        // After measuring, steps matching SwitchPredicate(5) are removed, then the list goes to
        // the default branch (id 29) to refill the adapter.
        CollectionUtils.removeMatching(steps, new SwitchPredicate(5));
        new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(29, callback, steps));
    }

    /**
     * Dispatches on taskId; the worker cases run on whatever thread runs this object, and they
     * post their follow-up to the main looper.
     */
    @Override
    public final void run() {
        switch (taskId) {
            // Shows the download error's message in the finish view and makes it visible.
            case 0 -> {
                DownloadMapActivity activity = (DownloadMapActivity) first;
                Throwable error = (IOException) second;
                ActivityDownloadMapBinding binding = activity.binding;
                // binding is set later than construction; reading it before then throws through
                // the Kotlin helper instead of a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.finishView.setText(error.getMessage());
                ActivityDownloadMapBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.finishView.setVisibility(View.VISIBLE);
            }
            // Builds a GPX document for the selected tracks: all waypoints first as <wpt> entries,
            // then each track's GPX from exportTrackGpx, and posts the result to job 2.
            case 1 -> {
                TrackCopyTask task = (TrackCopyTask) first;
                FileNameListener callback = (FileNameListener) second;
                ArrayList tracks = (ArrayList) task.records;
                // Waypoints of every selected track are joined into one string ahead of the
                // tracks.
                StringBuilder waypointResult = new StringBuilder();
                ArrayList trackIds = (ArrayList) task.selection;
                int trackCount = trackIds.size();
                int t = 0;
                while (t < trackCount) {
                    Object idObject = trackIds.get(t);
                    t++;
                    int trackId = ((Number) idObject).intValue();
                    StringBuilder waypointInfo = new StringBuilder();
                    // Same column positions as the KML export: 2 longitude, 3 latitude, 4
                    // elevation, then time, name, symbol text, description and symbol.
                    Cursor cursor = TrackDatabase.queryTrackWaypoints(task.context, (long) trackId);
                    int count = cursor.getCount();
                    if (count > 0) {
                        cursor.moveToFirst();
                        for (int i = 0; i < count; i++) {
                            String lat = cursor.getString(3);
                            float latValue = Float.parseFloat(lat);
                            String lon = cursor.getString(2);
                            float lonValue = Float.parseFloat(lon);
                            String ele = cursor.getString(4);
                            TrackPoint point = new TrackPoint(latValue, lonValue, Float.parseFloat(ele), cursor.getString(5),
                                    AppUtils.escapeXml(cursor.getString(6)), cursor.getString(7), AppUtils.escapeXml(cursor.getString(8)),
                                    cursor.getString(9));
                            // <cmt> holds the time run through formatTimestamp, while <time> holds
                            // the stored text.
                            waypointInfo.append(new StringBuilder("  <wpt lat=\"").append(point.getLatitude())
                                    .append("\" lon=\"").append(point.getLongitude()).append("\">\n    <ele>")
                                    .append(point.getElevation()).append("</ele>\n    <time>").append(point.getTime())
                                    .append("</time>\n    <name>").append(point.getName()).append("</name>\n    <cmt>")
                                    .append(AppUtils.formatTimestamp(point.getTime())).append("</cmt>\n    <desc>")
                                    .append(point.getDescription()).append("</desc>\n    <sym>").append(point.getSym())
                                    .append("</sym>\n  </wpt>\n\n"));
                            cursor.moveToNext();
                        }
                        cursor.close();
                    }
                    waypointResult.append(waypointInfo.toString());
                }
                String waypointXml = waypointResult.toString();
                StringBuilder trackXml = new StringBuilder();
                String gpx;
                try {
                    int idCount = trackIds.size();
                    String trackDate = "";
                    for (int i = 0; i < idCount; i++) {
                        Object idObject = trackIds.get(i);
                        // The second argument is true only for the last id, e.g. the third of
                        // three tracks.
                        trackXml.append(task.exportTrackGpx(((Number) idObject).intValue(), trackIds.size() - 1 == i));
                        int recordCount = tracks.size();
                        int found = 0;
                        int position = 0;
                        // Finds the record for this id; no match gives -1, and the get below
                        // throws, which the catch turns into a null result.
                        while (true) {
                            if (position >= recordCount) {
                                found = -1;
                                break;
                            }
                            Object record = tracks.get(position);
                            position++;
                            if (Intrinsics.areEqual(((TrackRecord) record).getTrackId(), String.valueOf(((Number) trackIds.get(i)).intValue()))) {
                                break;
                            }
                            found++;
                        }
                        // trackDate ends as the last track's date, which buildGpx receives.
                        trackDate = ((TrackRecord) tracks.get(found)).getTrackDate();
                    }
                    gpx = GpxWriter.buildGpx(waypointXml, trackXml.toString(), (String) task.target, trackDate);
                } catch (OutOfMemoryError | Exception e) {
                    gpx = null;
                }
                // The listener is called on the main thread by job 2.
                new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(2, callback, gpx));
            }
            // Delivers the GPX text, or null after a failure, to the file name listener.
            case 2 -> ((FileNameListener) first).onFileName((String) second);
            // Builds a KML or KMZ export for MyTracksActivity: one waypoint folder per track, then
            // track paths either one per track or merged into one, and posts the KML to job 4.
            case 3 -> {
                TrackExportParams task = (TrackExportParams) first;
                ExportCompletionCallback exportContext = (ExportCompletionCallback) second;
                MyTracksActivity activity = (MyTracksActivity) task.activity;
                StringBuilder waypointResult = new StringBuilder();
                ArrayList trackIds = task.selected;
                int trackCount = trackIds.size();
                for (int t = 0; t < trackCount; t++) {
                    Object idObject = trackIds.get(t);
                    int trackId = ((Number) idObject).intValue();
                    StringBuilder waypointInfo = new StringBuilder();
                    Cursor cursor = TrackDatabase.queryTrackWaypoints(activity, (long) trackId);
                    int count = cursor.getCount();
                    String folderXml;
                    if (count > 0) {
                        cursor.moveToFirst();
                        for (int i = 0; i < count; i++) {
                            String lat = cursor.getString(3);
                            String lon = cursor.getString(2);
                            String ele = cursor.getString(4);
                            String time = cursor.getString(5);
                            String name = AppUtils.escapeXml(cursor.getString(6));
                            cursor.getString(7);
                            String description = AppUtils.escapeXml(cursor.getString(8));
                            cursor.getString(9);
                            float latValue = Float.parseFloat(lat);
                            float lonValue = Float.parseFloat(lon);
                            TrackPoint point = new TrackPoint(latValue, lonValue, Float.parseFloat(ele), description, time);
                            // In KMZ mode a waypoint with a photo uses the newest one, compressed
                            // at quality 80, as its icon under images/; without a usable photo it
                            // falls back to a plain placemark.
                            if (task.kmz) {
                                String[] selectionArgs = new String[2];
                                int waypointId = cursor.getInt(0);
                                Integer trackKey = trackId;
                                Integer waypointKey = waypointId;
                                SQLiteDatabase database = TrackDatabase.getWritableDatabase2(activity);
                                selectionArgs[0] = String.valueOf(trackKey);
                                selectionArgs[1] = String.valueOf(waypointKey);
                                // The final "1" limits the query to a single row, the newest by
                                // _ID.
                                Cursor photoCursor = database.query("trackWptPhoto", null, "_TRACK = ? AND _WPT = ?",
                                        selectionArgs, null, null, "_ID DESC", "1");
                                int photoCount = photoCursor.getCount();
                                File file = null;
                                if (photoCount > 0) {
                                    photoCursor.moveToFirst();
                                    // The loop keeps the last successful file, which with the
                                    // limit is the newest photo.
                                    for (int p = 0; p < photoCount; p++) {
                                        String photoUri = photoCursor.getString(3);
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            Uri uri = Uri.parse(photoUri);
                                            String photoPath = AppUtils.getFilePath(activity, uri);
                                            if (photoPath != null) {
                                                file = AppUtils.compressImageToFile(activity, Uri.fromFile(new File(photoPath)), 80);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        photoCursor.moveToNext();
                                    }
                                }
                                photoCursor.close();
                                // The icon scale is 1.5 and the href is relative, so the photo
                                // file has to sit in images/ inside the archive.
                                if (file != null) {
                                    String href = TextHelpers.concat2("images/", file.getName());
                                    waypointInfo.append(BuilderHelpers.builderOf("  <Placemark>\n    <name>", name,
                                            "</name>\n    <description>", description,
                                            "</description>\n    <Style>\n       <IconStyle>\n           <scale>1.5</scale>\n           <heading>0.0</heading>\n           <Icon>\n               <href>")
                                            .append(href)
                                            .append("</href>\n               <refreshInterval>0.0</refreshInterval>\n               <viewRefreshTime>0.0</viewRefreshTime>\n               <viewBoundScale>0.0</viewBoundScale>\n           </Icon>\n       </IconStyle>\n   </Style>\n    <Point>\n      <coordinates>")
                                            .append(point.longitude).append(",").append(point.latitude).append(",")
                                            .append(point.elevation)
                                            .append("</coordinates>\n    </Point>\n  </Placemark>\n").toString());
                                } else {
                                    // Plain placemark when no photo could be resolved or
                                    // compressed.
                                    waypointInfo.append(GpxWriter.placemarkXml(point, name, description));
                                }
                            } else {
                                waypointInfo.append(GpxWriter.placemarkXml(point, name, description));
                            }
                            cursor.moveToNext();
                        }
                        cursor.close();
                        folderXml = GpxWriter.wrapFolder(waypointInfo.toString());
                    } else {
                        folderXml = "";
                    }
                    waypointResult.append(folderXml);
                }
                String waypointXml = waypointResult.toString();
                // Second pass: one path per track, or a single merged path.
                StringBuilder trackResult = new StringBuilder();
                int idCount = trackIds.size();
                for (int t = 0; t < idCount; t++) {
                    Object idObject = trackIds.get(t);
                    int trackId = ((Number) idObject).intValue();
                    boolean isLast = trackIds.size() - 1 == t;
                    // task.results collects points across tracks when merging, so it must start
                    // empty for each export.
                    ArrayList mergedPoints = (ArrayList) task.results;
                    ArrayList tracks = task.tracks;
                    StringBuilder pathBuilder = new StringBuilder();
                    ArrayList points = new ArrayList<>();
                    Cursor cursor = TrackDatabase.queryTrackInfo(activity, String.valueOf(trackId));
                    int count = cursor.getCount();
                    String trackXml;
                    if (count > 0) {
                        cursor.moveToFirst();
                        for (int i = 0; i < count; i++) {
                            String lat = cursor.getString(3);
                            String lon = cursor.getString(2);
                            String ele = cursor.getString(4);
                            String time = cursor.getString(5);
                            float latValue = Float.parseFloat(lat);
                            float lonValue = Float.parseFloat(lon);
                            points.add(new TrackPoint(latValue, lonValue, Float.parseFloat(ele), null, time));
                            cursor.moveToNext();
                        }
                        cursor.close();
                        int recordCount = tracks.size();
                        int found = 0;
                        int position = 0;
                        while (true) {
                            if (position >= recordCount) {
                                found = -1;
                                break;
                            }
                            Object record = tracks.get(position);
                            position++;
                            String recordTrackId = ((TrackRecord) record).getTrackId();
                            if (Intrinsics.areEqual(recordTrackId, String.valueOf(trackId))) {
                                break;
                            }
                            found++;
                        }
                        // One selected track, or merging off, gives each track its own folder;
                        // several tracks with singleSelection set merge into one path written at
                        // the last track.
                        if (trackIds.size() == 1 || !task.singleSelection) {
                            trackXml = GpxWriter.wrapFolder(pathBuilder.append(GpxWriter.pathXml(AppUtils.escapeXml(((TrackRecord) tracks.get(found)).getTrackName()), points))
                                    .toString());
                        } else {
                            // Points are appended in selection order, so the merged line runs from
                            // the first selected track to the last.
                            mergedPoints.addAll(points);
                            // An empty message takes the first merged track's name as the merged
                            // path's name.
                            if (((String) task.message).length() == 0) {
                                task.message = ((TrackRecord) tracks.get(found)).getTrackName();
                            }
                            // Only the last track writes the merged path; earlier tracks
                            // contribute an empty string.
                            if (isLast) {
                                trackXml = GpxWriter.wrapFolder(pathBuilder.append(GpxWriter.pathXml(AppUtils.escapeXml((String) task.message), mergedPoints)).toString());
                            } else {
                                trackXml = "";
                            }
                        }
                    } else {
                        // A track with no stored points adds nothing.
                        trackXml = "";
                    }
                    trackResult.append(trackXml);
                }
                String trackXml = trackResult.toString();
                // The file name is escaped and used as the document title.
                String title = AppUtils.escapeXml((String) task.fileName);
                String kml;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    kml = GpxWriter.buildKml(waypointXml, trackXml, title);
                } catch (IOException e) {
                    e.printStackTrace();
                    kml = "";
                }
                // Job 4 closes the dialog and exports on the main thread.
                new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(4, exportContext, kml));
            }
            // Main-thread half of job 3: keeps the KML on the activity, closes the dialog and
            // either writes export/doc.kml before exporting or exports without writing.
            case 4 -> {
                ExportCompletionCallback exportContext = (ExportCompletionCallback) first;
                String kml = (String) second;
                AlertDialog dialog = (AlertDialog) exportContext.dialog;
                MyTracksActivity activity = (MyTracksActivity) exportContext.activity;
                // The KML is kept in currentTrackId, the field the export branch writes to
                // doc.kml.
                activity.currentTrackId = kml;
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // A failure while dismissing, such as a dialog whose window is gone, is
                    // recorded and the export continues.
                    CrashReporter.getInstance().recordException(e);
                }
                String fileName = AppUtils.escapeXml((String) exportContext.fileName);
                // isExport writes export/doc.kml first, creating the directory if needed, then
                // starts the export intent with true; otherwise the intent starts with false.
                if (exportContext.isExport) {
                    AppUtils.ensureDirectory(activity.getExternalFilesDir(null) + "/export/");
                    NativeAdUtils.writeTextFile(activity.getExternalFilesDir(null) + "/export/doc.kml", activity.currentTrackId);
                    MyTracksActivity.launchExportIntent(activity, fileName, true);
                } else {
                    MyTracksActivity.launchExportIntent(activity, fileName, false);
                }
            }
            // Worker half of the KML tour export; it posts job 6.
            case 5 -> buildKmlDocument();
            // Main-thread half of job 5: same steps as job 4, with the KML kept in the activity's
            // extraText.
            case 6 -> {
                ExportCompletionCallback exportContext = (ExportCompletionCallback) first;
                String kml = (String) second;
                AlertDialog dialog = (AlertDialog) exportContext.dialog;
                GoogleEarthActivity activity = (GoogleEarthActivity) exportContext.activity;
                // extraText is the text the export branch writes to doc.kml.
                activity.extraText = kml;
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
                String fileName = AppUtils.escapeXml((String) exportContext.fileName);
                if (exportContext.isExport) {
                    AppUtils.ensureDirectory(activity.getExternalFilesDir(null) + "/export/");
                    NativeAdUtils.writeTextFile(activity.getExternalFilesDir(null) + "/export/doc.kml", activity.extraText);
                    GoogleEarthActivity.exportDocument(activity, fileName, true);
                } else {
                    GoogleEarthActivity.exportDocument(activity, fileName, false);
                }
            }
            // Computes distance-label markers along a path starting from a location on it, and
            // posts the marker options, or null, to job 8.
            case 7 -> {
                DistanceMarkerJob job = (DistanceMarkerJob) first;
                MarkerResultCallback callback = (MarkerResultCallback) second;
                Object result = null;
                TextHolder markerView = job.markerView;
                double totalDistance = job.totalDistance;
                LatLng location = job.location;
                ArrayList path = job.path;
                // A location more than 1 m from the path leaves the result null and adds no
                // markers.
                if (PolyUtil.locationIndexOnPath(location, path, true, 1.0) >= 0) {
                    ArrayList segment = new ArrayList<>();
                    ArrayList positions = new ArrayList<>();
                    int interval;
                    // Label step by total distance: 150 gives 5, 45 gives 2, and below 20 it is 1.
                    if (totalDistance >= 100.0) {
                        interval = (int) (totalDistance / 30.0);
                    } else if (!(totalDistance >= 20.0)) {
                        interval = 1;
                    } else {
                        interval = (int) (totalDistance / 20.0);
                    }
                    double intervalMeters;
                    // Units "1" measure the step in kilometers (1000 m); any other setting uses
                    // miles of 1609.344 m, so a step of 2 is 2000 m or 3218.688 m.
                    if (Intrinsics.areEqual(AppSession.getUnits(), "1")) {
                        intervalMeters = interval * 1000;
                    } else {
                        intervalMeters = interval * 1609.344;
                    }
                    // One round per whole unit of distance, so 12.7 gives 12 rounds and at most 12
                    // markers; rounds after the path runs out add nothing.
                    int rounds = (int) totalDistance;
                    int startIndex = 0;
                    boolean onPath = false;
                    // Each round walks segments from startIndex and adds at most one marker, where
                    // covered reaches the step length.
                    for (int round = 0; round < rounds; round++) {
                        int lastIndex = path.size() - 1;
                        float covered = 0.0F;
                        // covered restarts at 0 each round and counting resumes from the start of
                        // the segment holding the previous marker.
                        for (int k = startIndex; k < lastIndex; k++) {
                            LatLng from = (LatLng) path.get(k);
                            LatLng to = (LatLng) path.get(k + 1);
                            segment.clear();
                            segment.add(from);
                            segment.add(to);
                            double length;
                            // Before the location is found, segments have length 0. The segment
                            // holding it counts only the part from the location to its end; if
                            // that part is already longer than the step, the marker goes straight
                            // on it.
                            if (!onPath) {
                                if (PolyUtil.locationIndexOnPath(location, segment, true, 1.0) >= 0) {
                                    double distance = NativeAdUtils.distanceBetween(location, to);
                                    if (distance > intervalMeters) {
                                        positions.add(NativeAdUtils.destinationPoint(location, intervalMeters - covered, NativeAdUtils.initialBearing(location, to)));
                                        startIndex = k;
                                        onPath = true;
                                        break;
                                    }
                                    length = distance;
                                    onPath = true;
                                } else {
                                    length = 0.0;
                                }
                            } else {
                                // Example with a 1000 m step: 300 m left in the location's segment
                                // and a next segment of 900 m exceed 1000 m, so the marker is
                                // placed 700 m into that segment.
                                length = NativeAdUtils.distanceBetween(from, to);
                                double coveredValue = covered;
                                if (length + coveredValue > intervalMeters) {
                                    positions.add(NativeAdUtils.destinationPoint(from, intervalMeters - coveredValue, NativeAdUtils.initialBearing(from, to)));
                                    startIndex = k;
                                    break;
                                }
                            }
                            // covered is a float, so long paths add up with float precision.
                            covered += (float) length;
                        }
                    }
                    // Once a location is on the path the result is a list, possibly empty.
                    ArrayList markerList = new ArrayList<>();
                    result = markerList;
                    // "#.#" with CEILING rounding; whole numbers print without decimals, so step 5
                    // gives "5", "10", "15".
                    DecimalFormat format = new DecimalFormat("#.#");
                    format.setRoundingMode(RoundingMode.CEILING);
                    IconGenerator iconGenerator = new IconGenerator(job.context);
                    // The icon generator uses a transparent background and the job's marker view,
                    // whose label is changed before each makeIcon call.
                    iconGenerator.setBackground(new ColorDrawable(0));
                    iconGenerator.setContentView(markerView.root);
                    TextView label = markerView.label;
                    int positionCount = positions.size();
                    int number;
                    for (int k = 0; k < positionCount; k = number) {
                        number = k + 1;
                        // Labels count steps, not meters: the third marker with step 5 reads "15".
                        String text = format.format(number * interval);
                        label.setText(text);
                        Bitmap bitmap = iconGenerator.makeIcon();
                        MarkerOptionsBuilder marker = new MarkerOptionsBuilder();
                        BitmapDescriptor icon = BitmapUtils.fromBitmap(bitmap);
                        MarkerOptionsData data = marker.data;
                        data.icon = icon;
                        data.setPosition((LatLng) positions.get(k));
                        // The title is the label text followed by ", ".
                        data.title = text.concat(", ");
                        marker.setZIndex(1.0F);
                        markerList.add(marker);
                    }
                }
                // Job 8 adds the markers on the main thread.
                new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(8, callback, result));
            }
            // Adds the distance markers only while the fragment is attached, the map is ready and
            // the worker returned a list.
            case 8 -> {
                MarkerResultCallback callback = (MarkerResultCallback) first;
                ArrayList markerList = (ArrayList) second;
                MapFragment fragment = (MapFragment) callback.fragment;
                // A null list means the location was not on the path.
                if (fragment.isAttached() && fragment.googleMap != null && markerList != null) {
                    int size = markerList.size();
                    for (int i = 0; i < size; i++) {
                        MapDelegateHolder map = fragment.googleMap;
                        MarkerOptionsBuilder option = (MarkerOptionsBuilder) markerList.get(i);
                        MapMarkerHandle marker = ((MapDelegateWrapper) map).addMarker(option);
                        fragment.distanceMarkers.add(marker);
                    }
                }
            }
            // Reads a content URI as text line by line and posts it to job 10.
            case 9 -> {
                UriSource source = (UriSource) first;
                TextCallback callback = (TextCallback) second;
                StringBuilder content = new StringBuilder();
                try {
                    InputStream stream = source.context.getContentResolver().openInputStream(source.uri);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                    // Each line is followed by "\n", so the text ends with a newline even when the
                    // file does not.
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        content.append(line);
                        content.append("\n");
                    }
                    if (stream != null) {
                        stream.close();
                    }
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    content.append("");
                }
                String text = content.toString();
                new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(10, callback, text));
            }
            // Hands the text to its callback on the main thread.
            case 10 -> ((TextCallback) first).onResult((String) second);
            // Converts the route to GPX points, looks up an elevation for each and posts them to
            // job 12.
            case 11 -> {
                MultiTaskHelper helper = (MultiTaskHelper) first;
                RouteCallback callback = (RouteCallback) second;
                ArrayList points = new ArrayList<>();
                // The helper's secondary field holds the route points and its primary field the
                // elevation source.
                Iterator iterator = ((List) helper.secondary).iterator();
                while (iterator.hasNext()) {
                    LatLngPoint routePoint = (RoutePoint) iterator.next();
                    Number latitudeValue = routePoint.latitude;
                    double latitude = latitudeValue.doubleValue();
                    Number longitudeValue = routePoint.longitude;
                    double longitude = longitudeValue.doubleValue();
                    Double elevationValue = routePoint.elevation;
                    // A point with no elevation starts at 0.0.
                    double elevation = elevationValue != null ? elevationValue.doubleValue() : 0.0;
                    // Every point gets the current time in UTC as its time text.
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    format.setTimeZone(timeZone);
                    points.add(new GpxPoint(latitude, longitude, elevation,
                            Objects.requireNonNull(format.format(new Date(System.currentTimeMillis()))), "", ""));
                }
                int size = points.size();
                // Elevations from the source replace the route's own values; negative results
                // become 0.
                for (int i = 0; i < size; i++) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // A read failure or running out of memory leaves that point's earlier
                        // elevation and moves on to the next point.
                        double elevation = ((ElevationSource) helper.primary).getElevation(((GpxPoint) points.get(i)).latitude, ((GpxPoint) points.get(i)).longitude);
                        if (elevation < 0.0) {
                            ((GpxPoint) points.get(i)).elevation = 0.0;
                        } else {
                            ((GpxPoint) points.get(i)).elevation = elevation;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                }
                // Job 12 adds the points to the map route.
                new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(12, callback, points));
            }
            // Extends the route with the new points, also saving each one as a track point while
            // recording is active, then redraws the route line and closes the dialog.
            case 12 -> {
                RouteCallback callback = (RouteCallback) first;
                ArrayList points = (ArrayList) second;
                AlertDialog dialog = callback.dialog;
                MapFragment fragment = callback.fragment;
                ArrayList routePoints = fragment.routePoints;
                int size = points.size();
                for (int i = 0; i < size; i++) {
                    routePoints.add(new LatLng(((GpxPoint) points.get(i)).getLatitude(), ((GpxPoint) points.get(i)).getLongitude()));
                    fragment.routeElevations.add(Double.valueOf(((GpxPoint) points.get(i)).getElevation()));
                    // While recording, each route point is stored in the current track with the
                    // current UTC time, formatted with Locale.US.
                    boolean recording = AppSession.trackingActive;
                    if (recording) {
                        Context context = fragment.requireHostContext();
                        double longitude = ((GpxPoint) points.get(i)).getLongitude();
                        double latitude = ((GpxPoint) points.get(i)).getLatitude();
                        double elevation = ((GpxPoint) points.get(i)).getElevation();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                        format.setTimeZone(timeZone);
                        String time = format.format(new Date(System.currentTimeMillis()));
                        TrackDatabase.insertTrackPoint(context, longitude, latitude, elevation, time, AppSession.currentTrackId, "", 0);
                    }
                }
                // The route line shows the whole accumulated list, earlier segments included.
                PolylineController routeLine = fragment.routeLine;
                routeLine.setPoints(routePoints);
                fragment.onRouteUpdated();
                // The dialog closes only while the fragment is attached.
                if (fragment.isAttached() && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            // Works out a file's type from its display name and posts it to job 14.
            case 13 -> {
                UriSource source = (UriSource) first;
                FileTypeCallback callback = (FileTypeCallback) second;
                Object result = null;
                try {
                    Cursor cursor = source.context.getContentResolver().query(source.uri, null, null, null, null);
                    if (cursor != null) {
                        // moveToFirst runs before the count check; with no rows the branch below
                        // is skipped.
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        cursor.moveToFirst();
                        if (cursor.getCount() > 0) {
                            String displayName = cursor.getString(columnIndex);
                            // The extension runs from the last dot, so "trip.gpx.zip" gives
                            // ".zip".
                            if (displayName != null && TextSearch.lastIndexOf(6, displayName, ".") != -1) {
                                String extension = displayName.substring(TextSearch.lastIndexOf(6, displayName, "."));
                                Locale locale = Locale.getDefault();
                                // The default locale lowercases the extension before matching.
                                String lowerExtension = extension.toLowerCase(locale);
                                // Matching tests whether the text contains a type and takes the
                                // first hit in this order, so ".mapx" counts as ".map"; an
                                // extension that matches none leaves the result null.
                                if (TextSearch.contains(lowerExtension, ".mbtiles")) {
                                    result = ".mbtiles";
                                } else if (TextSearch.contains(lowerExtension, ".gpx")) {
                                    result = ".gpx";
                                } else if (TextSearch.contains(lowerExtension, ".kml")) {
                                    result = ".kml";
                                } else if (TextSearch.contains(lowerExtension, ".kmz")) {
                                    result = ".kmz";
                                } else if (TextSearch.contains(lowerExtension, ".map")) {
                                    result = ".map";
                                } else if (TextSearch.contains(lowerExtension, ".zip")) {
                                    result = ".zip";
                                } else if (TextSearch.contains(lowerExtension, ".xml")) {
                                    result = ".xml";
                                }
                            }
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    // An unreadable file name leaves the type unknown.
                }
                // Job 14 reports the type, null if unknown, on the main thread.
                new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(14, callback, result));
            }
            // Passes the file type, or null, to the callback.
            case 14 -> ((FileTypeCallback) first).onResult((String) second);
            // Starts an asynchronous GET of config.label with a 5-second connect timeout; the
            // response goes to a MultiTaskHelper(26) holding the listener and a new DownloadState.
            case 15 -> {
                KeyMaterialType config = (KeyMaterialType) first;
                MultiHolder listener = (MultiHolder) second;
                DownloadState buffer = new DownloadState();
                okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
                // Only the connect timeout is set; read and write timeouts stay at the library
                // defaults.
                clientBuilder.connectTimeout(5L, java.util.concurrent.TimeUnit.SECONDS);
                okhttp3.OkHttpClient client = clientBuilder.build();
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.method("GET", null);
                requestBuilder.url(config.label);
                okhttp3.Request request = requestBuilder.build();
                // enqueue returns at once, and the callback runs on the client's own thread.
                client.newCall(request).enqueue(new MultiTaskHelper(26, listener, buffer));
            }
            // Sends the JSON to the editor host, or calls onEmpty when it is null.
            case 16 -> {
                String json = (String) first;
                EditorHost host = (EditorHost) ((EditorWrapper) second).host;
                if (json == null) {
                    host.onEmpty();
                } else {
                    host.onResult(json);
                }
            }
            // Replaces the activity's file list with the found files and refreshes the adapter.
            case 17 -> {
                MultiTaskHelper helper = (MultiTaskHelper) first;
                ArrayList files = (ArrayList) second;
                FileActivity activity = (FileActivity) helper.primary;
                ArrayList fileList = activity.files;
                // The list is cleared and refilled in place, so holders of the same list object
                // see the change.
                fileList.clear();
                ArrayList fileList2 = activity.files;
                fileList2.addAll(files);
                MapListAdapter adapter = activity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList items = activity.files;
                // The adapter's items become the same list object as activity.files.
                adapter.dataList = items;
                adapter.notifyDataSetChanged();
                // An empty result opens the map dialog.
                if (files.isEmpty()) {
                    activity.showMapDialog();
                }
            }
            // Shows a loaded recorded track on the map.
            case 18 -> applyTrackToMap();
            // Passes the recording info to its updater.
            case 19 -> ((RecordingUpdater) first).update((RecordingInfo) second);
            // Loads the reward config from the bundled "reward_config.json" asset, stores a copy
            // in AppSession.remoteConfig and posts the parsed config to the main thread.
            case 20 -> {
                MultiHolder listener = (MultiHolder) first;
                TaskRouter router = (TaskRouter) second;
                RewardedActivity activity = (RewardedActivity) listener.target;
                // The asset is read and parsed on the thread running this job.
                String json = AppUtils.readStream(activity, NativeAdUtils.openAsset(activity, "reward_config.json"));
                RewardConfig config = (RewardConfig) new JsonConverter().fromJson(RewardConfig.class, json);
                // A new RewardConfig is built from the five fields, so the session copy is
                // separate from the one posted.
                AppSession.remoteConfig = new RewardConfig(config.getEnableRewardedAdMob(), config.getRemoveAllAdUnit(),
                        config.getEnableRemoveAllAd(), config.getVideoCountRemoveAllAd(), config.getRemoveAllAdDays());
                // RewardConfigPoster receives the parsed config and the router on the main thread.
                new Handler(Looper.getMainLooper()).post(new RewardConfigPoster(router, config));
            }
            // Asks the routing service for a GPX route between two points and posts the text or an
            // error marker to job 22.
            case 21 -> {
                RouteTask task = (RouteTask) first;
                RouteCallback callback = (RouteCallback) second;
                Object result = null;
                // The bundle asks for GPX output with "osmand" turn instructions.
                Bundle bundle = FieldFormatter.bundleOf("trackFormat", "gpx");

                LatLng start = (LatLng) task.start;
                double startLatitude = start.latitude;
                LatLng end = (LatLng) task.end;
                // Latitudes and longitudes go in as two-element arrays, start first.
                bundle.putDoubleArray("lats", new double[]{startLatitude, end.latitude});
                bundle.putDoubleArray("lons", new double[]{start.longitude, end.longitude});
                String profile = (String) task.profile;
                // The profile text is split on "-": part 1 becomes "fast" and part 0 "v", so a
                // profile without "-" throws here.
                bundle.putString("fast", (String) TextSearch.split(profile, new String[]{"-"}).get(1));
                bundle.putString("v", (String) TextSearch.split(profile, new String[]{"-"}).get(0));
                bundle.putString("turnInstructionFormat", "osmand");
                // With no service available the result is "failed".
                BRouterService service = AppSession.getBRouterService((Context) task.context);
                if (service != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        String track = service.getTrackFromParams(bundle);

                        if (track != null) {
                            // Output containing "rd5 not found" is reduced to that marker, which
                            // job 22 treats like "failed".
                            if (TextSearch.contains(track, "rd5 not found")) {
                                result = "rd5 not found";
                            } else {
                                result = track;
                            }
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        // A RemoteException from the service call becomes "failed".
                        result = "failed";
                    }
                } else {
                    result = "failed";
                }
                // A null reply stays null, and job 22 does nothing with it.
                new Handler(Looper.getMainLooper()).post(new MapTaskRunnable(22, result, callback));
            }
            // Handles the routing result on the main thread.
            case 22 -> handleRouteResult();
            // Looks up one elevation and reports it on the main thread: negative values become 0,
            // and any failure, out of memory included, reports -1.0, so -1 means the lookup
            // failed.
            case 23 -> {
                ElevationRequest request = (ElevationRequest) first;
                ElevationCallback callback = (ElevationCallback) second;
                double elevation;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    elevation = ((ElevationSource) request.source).getElevation(request.latitude, request.longitude);

                    if (elevation < 0.0) {
                        elevation = 0.0;
                    }
                } catch (OutOfMemoryError | Exception e) {
                    elevation = -1.0;
                }
                double result = elevation;
                // result is copied into an effectively final local so the lambda can capture it.
                new Handler(Looper.getMainLooper()).post(() -> callback.onElevation(result));
            }
            // Worker half of GPX loading.
            case 24 -> forwardMarkerResult();
            // Main-thread half of GPX loading.
            case 25 -> applyGpxTracks();
            // Computes a track's statistics off the main thread.
            case 26 -> computeTrackStats();
            // Draws the track statistics on the map.
            case 27 -> drawTrackPlayback();
            // Sorts and measures waypoints, then posts id 29.
            case 28 -> sortWaypointsAndMeasure();
            // Id 29, and any other unmatched id, replaces the waypoint adapter's items with the
            // given list and refreshes it.
            default -> {
                WaypointListCallback callback = (WaypointListCallback) first;
                ArrayList list = (ArrayList) second;
                try {
                    TrackAdapter adapter = ((TrackInfoFragment) callback.owner).trackAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList items = (ArrayList) adapter.items;
                    items.clear();
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
                } catch (NegativeArraySizeException e) {
                    // Only NegativeArraySizeException is caught and logged; other exceptions pass
                    // on to the caller.
                    Log.d("hc1", e.toString());
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw;
        // the cast is unchecked and erased, and the original throwable is thrown unchanged, while
        // the RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
