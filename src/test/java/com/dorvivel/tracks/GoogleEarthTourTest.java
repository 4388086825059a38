package com.dorvivel.tracks;

import static com.dorvivel.tracks.MyTracksTest.addTrack;
import static com.dorvivel.tracks.MyTracksTest.pickOption;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import java.io.File;
import java.io.FileInputStream;

/** The tour option of a track opens GoogleEarthActivity, whose KML export writes a gx:Tour. */
@RunWith(RobolectricTestRunner.class)
public class GoogleEarthTourTest {

    @Test
    public void tourOfATrackIsExportedAsKml() throws Exception {
        MyTracksTest.freshDatabase();
        addTrack("Ridge", 0, 25.0, 121.5, 100, 25.001, 121.501, 110, 25.002, 121.502, 120);
        MyTracksActivity list = Robolectric.buildActivity(MyTracksActivity.class).setup().get();
        pickOption(list, 0, 7);
        Intent tour = shadowOf(list).getNextStartedActivity();
        assertEquals(GoogleEarthActivity.class.getName(), tour.getComponent().getClassName());

        GoogleEarthActivity activity = Robolectric.buildActivity(GoogleEarthActivity.class, tour).setup().get();
        assertEquals("Ridge", activity.binding.trackNameText.getText().toString());
        activity.binding.kmlButton.performClick();
        File file = TrackExportTest.answerPicker(activity, "*/*", null);

        Document kml = TrackExportTest.parse(new FileInputStream(file));
        assertEquals(1, kml.getElementsByTagNameNS("*", "Tour").getLength());
        Element route = null;
        for (int i = 0; i < kml.getElementsByTagName("Placemark").getLength(); i++) {
            Element placemark = (Element) kml.getElementsByTagName("Placemark").item(i);
            if ("route_0".equals(placemark.getAttribute("id"))) {
                route = placemark;
            }
        }
        assertNotNull(route);
        assertEquals("Ridge", route.getElementsByTagName("name").item(0).getTextContent());
        String[] coordinates = route.getElementsByTagName("coordinates").item(0).getTextContent().trim().split("\\s+");
        assertEquals(3, coordinates.length);
        assertTrue(coordinates[1], coordinates[1].startsWith("121.501,25.001"));
    }
}
