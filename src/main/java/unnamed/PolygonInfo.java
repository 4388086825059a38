/*
 * Carries one KML polygon from the parser to whatever draws it. The constructor keeps the given
 * list and map as they are, and the getters return those same objects. Any change made through a
 * getter is therefore seen by every holder of this PolygonInfo.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Map;

/**
 * A polygon read from an imported KML file: its rings, the key-value data of the area it
 * outlines and its line colour ("#rrggbb" or "#aarrggbb").
 */
public final class PolygonInfo {
    private final ArrayList<ArrayList<LatLng>> polygonInfo;
    private final Map<String, String> countyInfo;
    private final String lineColor;

    public PolygonInfo(ArrayList<ArrayList<LatLng>> polygonInfo, Map<String, String> countyInfo, String lineColor) {
        this.polygonInfo = polygonInfo;
        this.countyInfo = countyInfo;
        this.lineColor = lineColor;
    }

    public ArrayList<ArrayList<LatLng>> getPolygonInfo() {
        return this.polygonInfo;
    }

    public Map<String, String> getCountyInfo() {
        return this.countyInfo;
    }

    public String getLineColor() {
        return this.lineColor;
    }
}
