/*
 * Draws a square lat/lng grid over a map and can label each cell edge. buildGrid first clears what
 * the last call added. If the camera zoom is at least minZoom, it sizes cells from the visible
 * width and snaps the range to multiples of the cell size. It then adds five polylines per cell,
 * plus up to four label markers made by createLabel. Every map object it adds is kept in polygons
 * or labelMarkers so clear can remove it later. createLabel depends on cellWidthDeg and
 * cellHeightDeg, which buildGrid sets, and renders either a degree label or projected metre
 * coordinates into a bitmap marker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.osgeo.proj4j.BasicCoordinateTransform;
import org.osgeo.proj4j.CoordinateReferenceSystem;
import org.osgeo.proj4j.ProjCoordinate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class GridOverlay {
    /**
     * Cast to MapDelegateWrapper wherever it is used, to add markers and polylines and to read the
     * camera.
     */
    public final MapDelegateHolder map;
    public final Context context;
    public final boolean labelsEnabled;
    public final float minZoom;
    public final float lineWidth;
    public final int strokeColor;
    public final int textColor;
    public final boolean checkerboard;
    public final String projectionKey;
    /**
     * Every PolylineController added by buildGrid, five per cell; clear removes them from the map.
     */
    public final ArrayList polygons;
    public final ArrayList markers;

    /**
     * Starts at -1, which no camera zoom equals, so the first buildGrid always computes the cell
     * size.
     */
    public float cachedZoom;
    public float cachedSpan;
    /**
     * Cell size in degrees, null until buildGrid first computes it; createLabel returns null while
     * either is unset. Both are always given the same value.
     */
    public Double cellWidthDeg;
    public Double cellHeightDeg;
    /**
     * Marker handles from createLabel; buildGrid returns this same list, so a caller's reference
     * is emptied by the next clear or buildGrid.
     */
    public final ArrayList labelMarkers;
    public LatLng origin;

    public GridOverlay(MapDelegateHolder map, Context context, boolean labelsEnabled, float minZoom, float lineWidth, int strokeColor, int textColor, boolean checkerboard, String projectionKey) {
        this.map = map;
        this.context = context;
        this.labelsEnabled = labelsEnabled;
        this.minZoom = minZoom;
        this.lineWidth = lineWidth;
        this.strokeColor = strokeColor;
        this.textColor = textColor;
        this.checkerboard = checkerboard;
        this.projectionKey = projectionKey;
        this.polygons = new ArrayList();
        this.markers = new ArrayList();
        this.cachedZoom = -1.0f;
        this.cachedSpan = -1.0f;
        this.labelMarkers = new ArrayList();
    }

    /**
     * Returns a marker for the edge label at (lat, lng), or null if the cell size is unset, the
     * checkerboard filter skips the cell, or the projected text is too short. rawValue is the
     * coordinate shown; isLatitude picks the latitude/northing form and a horizontal label,
     * otherwise the longitude/easting form and a label turned -90 degrees to follow a vertical
     * line.
     */
    public final MapMarkerHandle createLabel(double lat, double lng, double rawValue, boolean isLatitude) {
        if (this.cellWidthDeg == null || this.cellHeightDeg == null) {
            return null;
        }

        double cellWidth = this.cellWidthDeg.doubleValue();
        double cellHeight = this.cellHeightDeg.doubleValue();
        // Unless every cell is labelled, only cells of one checkerboard colour get labels
        if (!this.checkerboard) {
            // Example with a 1.0 cell: lat 10.5 and lng 3.2 give row 10 and column 3, sum 13, so
            // the cell is skipped; lat -0.5 floors to row -1, and since Java's % keeps the sign,
            // an odd negative sum gives -1 and is skipped too.
            int cellRow = (int) Math.floor(lat / cellWidth);
            int cellCol = (int) Math.floor(lng / cellHeight);
            if ((cellRow + cellCol) % 2 != 0) {
                return null;
            }
        }

        String label;
        String keyProjection = this.projectionKey;

        // One projectionKey value yields a plain degree label; any other value projects the point
        // to transverse Mercator metres.
        if (keyProjection.equals("")) {
            String pattern;
            if (isLatitude && rawValue >= 0.0) {
                pattern = "";
            } else if (isLatitude && rawValue < 0.0) {
                pattern = "";
            } else if (!isLatitude && rawValue >= 0.0) {
                pattern = "";
            } else {
                pattern = "";
            }
            // The absolute value is formatted; the four branches above pick the pattern by axis
            // and by the sign of rawValue.
            label = String.format("".concat(pattern), Arrays.copyOf(new Object[]{Math.abs(rawValue)}, 1));
        } else {
            Object registry = ProjectionRegistry.INSTANCE;
            CoordinateReferenceSystem geo = ProjectionRegistry.geographic();
            // Both definitions are transverse Mercator on central meridian 121 with a 250000 m
            // false easting; they differ in ellipsoid and datum shift.
            String qldGda94Proj = "+proj=tmerc +lat_0=0 +lon_0=121 +k=0.9999 +x_0=250000 +y_0=0 +ellps=GRS80 +units=m +no_defs";
            String qldGda84Proj = "+proj=tmerc +lat_0=0 +lon_0=121 +k=0.9999 +x_0=250000 +y_0=0 +ellps=aust_SA +towgs84=-752,-358,-179,-0.0000011698,0.0000018398,0.0000009822,0.00002329 +units=m +no_defs";
            String projStr = keyProjection.equals("") ? qldGda84Proj : qldGda94Proj;
            CoordinateReferenceSystem targetProj = ProjectionRegistry.fromParameters("", projStr.split(""));
            BasicCoordinateTransform transform = new BasicCoordinateTransform(geo, targetProj);
            // proj4j coordinates take x before y, so longitude comes first; output.x is the
            // easting and output.y the northing, in metres.
            ProjCoordinate input = new ProjCoordinate(lng, lat);
            ProjCoordinate output = new ProjCoordinate();
            transform.transform(input, output);
            Double easting = output.x;
            Double northing = output.y;

            String eastingStr = String.format(Locale.getDefault(), "", easting);
            String northingStr = String.format(Locale.getDefault(), "", northing);

            String fullStr = null;
            String result = null;

            // Unless the easting text has at least 4 characters and the northing at least 5,
            // result stays null and no marker is added.
            if (eastingStr.length() >= 4 && northingStr.length() >= 5) {
                String formattedEasting = eastingStr.substring(0, 3) + eastingStr.substring(3) + "";
                String formattedNorthing = northingStr.substring(0, 4) + northingStr.substring(4) + "";

                fullStr = ProtoUtil.concat(formattedEasting, ",", formattedNorthing);
            }

            if (fullStr != null) {
                result = fullStr.toString();
            }

            if (result == null) {
                return null;
            }

            // Latitude labels take the text after the comma (northing), longitude labels the text
            // before it (easting).
            label = isLatitude ? StringUtils.substringAfter(result, ",") : StringUtils.substringBefore(result, ",");
        }

        float density = this.context.getResources().getDisplayMetrics().density;
        int borderPadding = 4;
        // Padding is 4 dp in pixels; at density 2.0 it is 8 px on each side, so text bounds of 60
        // by 20 px give a 76 by 36 px bitmap.
        float padding = ((float) borderPadding) * density;
        Paint textPaint = new Paint(1);
        textPaint.setColor(this.textColor);
        textPaint.setTextSize(16.0f * density);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Rect bounds = new Rect();
        textPaint.getTextBounds(label, 0, label.length(), bounds);

        int bmpW = (int) (bounds.width() + (2 * padding));
        int bmpH = (int) (bounds.height() + (2 * padding));
        Bitmap bitmap = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(android.graphics.Color.TRANSPARENT);
        canvas.drawText(label, padding, bounds.height() + padding, textPaint);

        MarkerOptionsBuilder options = new MarkerOptionsBuilder();
        LatLng position = new LatLng(lat, lng);
        MarkerOptionsData markerData = options.data;
        markerData.position = position;
        markerData.icon = BitmapUtils.fromBitmap(bitmap);
        options.anchor(0.5f);
        markerData.flat = true;
        markerData.rotation = isLatitude ? 0.0f : -90.0f;
        markerData.alpha = 1.0f;

        // The caller must keep the returned handle, as buildGrid does in labelMarkers, so that
        // clear can remove it.
        return ((MapDelegateWrapper) this.map).addMarker(options);
    }

    /**
     * Removes each polyline and label marker from the map, then empties all three lists so no
     * handle is removed twice.
     */
    public final void clear() {
        int i;

        for (int i1 = 0; i1 < this.polygons.size(); ++i1) {
            PolylineController line = (PolylineController) this.polygons.get(i1);
            line.remove();
        }

        // Entries of this list are not supported; a non-empty list fails here
        if (this.markers.size() > 0) {
            throw null;
        }

        for (i = 0; i < this.labelMarkers.size(); ++i) {
            MapMarker labelHandle = (MapMarker) this.labelMarkers.get(i);
            labelHandle.remove();
        }

        this.polygons.clear();
        this.markers.clear();
        this.labelMarkers.clear();
    }

    /**
     * Redraws the grid for the current camera and returns labelMarkers, or null when zoom is below
     * minZoom or no cell size exists; clear runs first, so the grid also disappears when zoomed
     * out.
     */
    public final ArrayList buildGrid() {
        this.clear();
        float zoom = ((MapDelegateWrapper) this.map).delegate.getCameraPosition().zoom;
        if (zoom < this.minZoom) {
            return null;
        } else {
            LatLngBounds bounds = ((CircleBinder) ((MapDelegateWrapper) this.map).delegate.target).getProjection().getVisibleRegion().latLngBounds;
            LatLng sw = bounds.southwest;
            LatLng ne = bounds.northeast;

            // Cell size is recomputed when zoom differs from cachedZoom or a size is missing; one
            // degree value serves both axes, so away from the equator a cell covers fewer metres
            // east-west than north-south.
            if (this.cachedZoom != zoom || this.cellWidthDeg == null || this.cellHeightDeg == null) {
                // A cell spans a third of the visible width, converted to degrees (about 111 km per degree)
                double spanMeters = NativeAdUtils.distanceBetween(new LatLng(ne.latitude, sw.longitude), new LatLng(ne.latitude, ne.longitude));
                // Example: a visible width of 33300 m gives 11100 m per cell, which is 0.1
                // degrees.
                double cellSizeMeters = spanMeters / 3.0;
                double cellDegrees = cellSizeMeters / 111000.0;
                this.cellWidthDeg = cellDegrees;
                this.cellHeightDeg = cellDegrees;
            }

            if (this.cellWidthDeg == null || this.cellHeightDeg == null) {
                return null;
            }

            double cellW = this.cellWidthDeg;
            double cellH = this.cellHeightDeg;
            double originX = 0.0;
            double originY = 0.0;

            // The range reaches four cells beyond each visible edge, so lines also cover a margin
            // outside the view. cellH pads longitude and cellW pads latitude; the two are equal.
            double startLng = sw.longitude - cellH * 4.0;
            double endLng = ne.longitude + cellH * 4.0;
            double startLat = sw.latitude - cellW * 4.0;
            double endLat = ne.latitude + cellW * 4.0;

            // Snapping to multiples of the cell size from 0 keeps lines at fixed positions as the
            // view moves. With a 0.1 cell, 12.34 becomes 12.3 and -12.34 becomes -12.4, since
            // floor rounds down.
            startLat = originY + Math.floor((startLat - originY) / cellW) * cellW;
            endLat = originY + Math.floor((endLat - originY) / cellW) * cellW;
            startLng = originX + Math.floor((startLng - originX) / cellH) * cellH;
            endLng = originX + Math.floor((endLng - originX) / cellH) * cellH;

            double lat = startLat;

            // Each row starts at lat and each column at lng; the <= checks also draw a row and a
            // column starting at the snapped end values.
            while(lat <= endLat) {
                double lat2 = lat + cellW;
                double lng = startLng;

                while(lng <= endLng) {
                    double lng2 = lng + cellH;

                    int color = this.strokeColor;
                    float width = this.lineWidth;

                    // Bottom edge of the cell, from lng to lng2 at lat
                    ViewHolderAdapter polylineOptions = new ViewHolderAdapter(17);
                    polylineOptions.addLatLngs(new LatLng(lat, lng), new LatLng(lat, lng2));
                    ((PolylineOptions) polylineOptions.value).color = color;
                    ((PolylineOptions) polylineOptions.value).width = width;
                    PolylineController polyline = (((MapDelegateWrapper) this.map).addPolyline(polylineOptions));
                    this.polygons.add(polyline);

                    // Top edge of the cell, from lng to lng2 at lat2
                    ViewHolderAdapter polylineOptions2 = new ViewHolderAdapter(17);
                    polylineOptions2.addLatLngs(new LatLng(lat2, lng), new LatLng(lat2, lng2));
                    ((PolylineOptions) polylineOptions2.value).color = color;
                    ((PolylineOptions) polylineOptions2.value).width = width;
                    PolylineController polyline2 = (((MapDelegateWrapper) this.map).addPolyline(polylineOptions2));
                    this.polygons.add(polyline2);

                    // Left edge of the cell, from lat to lat2 at lng
                    ViewHolderAdapter polylineOptions3 = new ViewHolderAdapter(17);
                    polylineOptions3.addLatLngs(new LatLng(lat, lng), new LatLng(lat2, lng));
                    ((PolylineOptions) polylineOptions3.value).color = color;
                    ((PolylineOptions) polylineOptions3.value).width = width;
                    PolylineController polyline3 = (((MapDelegateWrapper) this.map).addPolyline(polylineOptions3));
                    this.polygons.add(polyline3);

                    // Right edge of the cell, from lat to lat2 at lng2
                    ViewHolderAdapter polylineOptions4 = new ViewHolderAdapter(17);
                    polylineOptions4.addLatLngs(new LatLng(lat, lng2), new LatLng(lat2, lng2));
                    ((PolylineOptions) polylineOptions4.value).color = color;
                    ((PolylineOptions) polylineOptions4.value).width = width;
                    PolylineController polyline4 = (((MapDelegateWrapper) this.map).addPolyline(polylineOptions4));
                    this.polygons.add(polyline4);

                    // Thin outline slightly inset inside the cell
                    double padding = Math.min(cellW, cellH) * 0.01;
                    // Five points, the last repeating the first, close the outline ring.
                    Iterable latLngs = CollectionUtils.listOf(new LatLng[]{
                            new LatLng(lat + padding, lng + padding),
                            new LatLng(lat + padding, lng2 - padding),
                            new LatLng(lat2 - padding, lng2 - padding),
                            new LatLng(lat2 - padding, lng + padding),
                            new LatLng(lat + padding, lng + padding)
                    });
                    ViewHolderAdapter polylineOptions5 = new ViewHolderAdapter(17);
                    PolylineOptions outline = (PolylineOptions) polylineOptions5.value;
                    for (LatLng latLng : (Iterable<LatLng>) latLngs) {
                        outline.points.add(latLng);
                    }
                    // -1 is the ARGB int 0xFFFFFFFF, opaque white.
                    outline.color = -1;
                    outline.width = 1.0F;
                    PolylineController polyline5 = (((MapDelegateWrapper) this.map).addPolyline(polylineOptions5));
                    this.polygons.add(polyline5);

                    // Latitude labels go at the middle of the bottom and top edges and longitude
                    // labels at the middle of the left and right edges, each showing that edge's
                    // coordinate; null results from createLabel are not stored.
                    if (this.labelsEnabled) {
                        double midLng = (lng + lng2) / 2.0;
                        MapMarkerHandle borderLabel1 = this.createLabel(lat, midLng, lat, true);
                        if (borderLabel1 != null) {
                            this.labelMarkers.add(borderLabel1);
                        }
                        MapMarkerHandle borderLabel2 = this.createLabel(lat2, midLng, lat2, true);
                        if (borderLabel2 != null) {
                            this.labelMarkers.add(borderLabel2);
                        }
                        double midLat = (lat + lat2) / 2.0;
                        MapMarkerHandle borderLabel3 = this.createLabel(midLat, lng, lng, false);
                        if (borderLabel3 != null) {
                            this.labelMarkers.add(borderLabel3);
                        }
                        MapMarkerHandle borderLabel4 = this.createLabel(midLat, lng2, lng2, false);
                        if (borderLabel4 != null) {
                            this.labelMarkers.add(borderLabel4);
                        }
                    }
                    // The next cell starts at this cell's far edge, so cells tile without gaps.
                    lng = lng2;
                }
                lat = lat2;
            }
            return this.labelMarkers;
        }
    }
}
