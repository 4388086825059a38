/*
 * Adds a three-point track, opens its tour from the track list's options and exports it, then
 * parses what was written: a KML file is checked for one Tour element and the route's coordinates,
 * a KMZ zip for its doc.kml, the waypoint placemarks and a zip entry behind every link. kmz and
 * assertKmzHoldsItsImages are static so that other tests can reuse them. The second KMZ export
 * adds a waypoint first and builds a new tour screen from the same intent, so the export includes
 * it.
 */
package com.dorvivel.tracks;

import static com.dorvivel.tracks.MyTracksTest.addTrack;
import static com.dorvivel.tracks.MyTracksTest.pickOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.TrackDatabase;

/** The tour option of a track opens GoogleEarthActivity, whose KML and KMZ exports write a gx:Tour. */
@RunWith(RobolectricTestRunner.class)
public class GoogleEarthTourTest {

    @Test
    public void tourOfATrackIsExportedAsKml() throws Exception {
        MyTracksTest.freshDatabase();
        // Each point is given as three numbers after the name and the 0; the second point, 25.001
        // and 121.501, is the one checked in the coordinates below.
        addTrack("Ridge", 0, 25.0, 121.5, 100, 25.001, 121.501, 110, 25.002, 121.502, 120);
        MyTracksActivity list = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        // Option 7 of the first row is the one the next assertion requires to start
        // GoogleEarthActivity.
        pickOption(list, 0, 7);
        Intent tour = shadowOf(list).getNextStartedActivity();
        assertEquals(GoogleEarthActivity.class.getName(), tour.getComponent().getClassName());

        GoogleEarthActivity activity = Robolectric.buildActivity(GoogleEarthActivity.class, tour).setup().get();
        assertEquals("Ridge", activity.binding.trackNameText.getText().toString());
        activity.binding.kmlButton.performClick();
        File file = TrackExportTest.answerPicker(activity, "*/*", null);

        Document kml = TrackExportTest.parse(new FileInputStream(file));
        // The wildcard namespace matches Tour under any prefix, so the check holds whichever
        // prefix the export binds to it.
        assertEquals(1, kml.getElementsByTagNameNS("*", "Tour").getLength());
        Element route = null;
        // Every placemark is scanned for the id route_0; if several matched, the last would win,
        // but one is expected.
        for (int i = 0; i < kml.getElementsByTagName("Placemark").getLength(); i++) {
            Element placemark = (Element) kml.getElementsByTagName("Placemark").item(i);
            if ("route_0".equals(placemark.getAttribute("id"))) {
                route = placemark;
            }
        }
        assertNotNull(route);
        assertEquals("Ridge", route.getElementsByTagName("name").item(0).getTextContent());
        // Trimming and splitting on whitespace gives one tuple per point, since KML separates
        // tuples by whitespace, so three points give three tuples.
        String[] coordinates = route.getElementsByTagName("coordinates").item(0).getTextContent().trim().split("\\s+");
        assertEquals(3, coordinates.length);
        // KML writes longitude before latitude, so the second point comes out as 121.501,25.001,
        // with its altitude after.
        assertTrue(coordinates[1], coordinates[1].startsWith("121.501,25.001"));
    }

    /**
     * The KMZ option of the tour screen, answered once the named images of the marker strip are
     * drawn: the zip's entries by name.
     */
    static Map<String, byte[]> kmz(GoogleEarthActivity activity, String... drawn) throws Exception {
        activity.binding.kmzButton.performClick();
        for (String image : drawn) {
            // Each named image is polled for under export/images in the app's external files
            // folder before the picker is answered.
            Online.await(() -> new File(activity.getExternalFilesDir(null), "export/images/" + image).exists());
        }
        File file = TrackExportTest.answerPicker(activity, "*/*", "Ridge");
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            // After each getNextEntry, readAllBytes stops at the end of that entry, so each name
            // maps to its own bytes.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                entries.put(entry.getName(), zip.readAllBytes());
            }
        }
        return entries;
    }

    /**
     * A KMZ tour holds its KML and every image that the KML shows, for a track without and with
     * waypoints (each waypoint's icon is its row of the marker strip).
     */
    @Test
    public void tourOfATrackIsExportedAsKmzWithItsImages() throws Exception {
        MyTracksTest.freshDatabase();
        Context app = RuntimeEnvironment.getApplication();
        long id = addTrack("Ridge", 0, 25.0, 121.5, 100, 25.001, 121.501, 110, 25.002, 121.502, 120);
        MyTracksActivity list = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        pickOption(list, 0, 7);
        // The intent is kept so that a second tour screen can be built for the same track after
        // the waypoint is added.
        Intent tour = shadowOf(list).getNextStartedActivityForResult().intent;
        assertKmzHoldsItsImages(kmz(Robolectric.buildActivity(GoogleEarthActivity.class, tour).setup().get()));

        // The waypoint is inserted after the first export; the new screen built next reads it.
        TrackDatabase.insertWaypoint(app, id, "Hut", new LatLng(25.001, 121.501), "110", "shelter", "2024-05-01T10:01:00Z");
        GoogleEarthActivity marked = Robolectric.buildActivity(GoogleEarthActivity.class, tour).setup().get();
        // With one waypoint, only marker_0.png has to be drawn before answering, and Hut must be
        // among the placemark names.
        assertKmzHoldsItsImages(kmz(marked, "marker_0.png"), "Hut");
    }

    /** The zip holds the tour's KML, with the given waypoints as placemarks, and every image it names. */
    static void assertKmzHoldsItsImages(Map<String, byte[]> entries, String... waypoints) throws Exception {
        // If the zip had no doc.kml, get would return null and the stream constructor would throw,
        // failing the test there.
        Document kml = TrackExportTest.parse(new ByteArrayInputStream(entries.get("doc.kml")));
        assertEquals(1, kml.getElementsByTagNameNS("*", "Tour").getLength());
        ArrayList<String> names = new ArrayList<>();
        NodeList placemarks = kml.getElementsByTagName("Placemark");
        for (int i = 0; i < placemarks.getLength(); i++) {
            NodeList name = ((Element) placemarks.item(i)).getElementsByTagName("name");
            // A placemark without a name counts as an empty string; with no waypoints given,
            // containsAll of an empty list is always true.
            names.add(name.getLength() == 0 ? "" : name.item(0).getTextContent());
        }
        assertTrue(names.toString(), names.containsAll(List.of(waypoints)));
        NodeList hrefs = kml.getElementsByTagName("href");
        for (int i = 0; i < hrefs.getLength(); i++) {
            String href = hrefs.item(i).getTextContent();
            // An empty href is accepted; any other must be an entry name in the zip, so every
            // linked image travels inside the KMZ.
            assertTrue(href + " in " + entries.keySet(), href.isEmpty() || entries.containsKey(href));
        }
    }
}
