/*
 * Each method is one outcome a KML or GPX reader reports; the implementer draws the result on the
 * map or shows the error.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Receives what was read from an imported KML or GPX file: placemarks and tracks to draw, polygons, a GPX file to open, or a parse error.
 */
public interface KmlReadListener {
    void showKmlError();

    void renderMapItems(ArrayList items, ArrayList tracks);

    void drawPolygons(ArrayList polygons);

    void loadGpxFile(String filePath);
}
