/*
 * Groups map markers into square cells whose size depends on the camera zoom. Each cell holding
 * several markers gets one cluster marker placed at their average position, while a marker alone
 * in its cell is shown through its own handle. Markers whose selected flag is false are hidden and
 * left out of every cell. The constructor builds clusters for the current camera. Later rebuilds
 * come from zoom-level changes, detached items and selection changes. clusters maps each cluster's
 * renderer marker to its Cluster, so resolve can find it.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shows markers that lie within clusterSize pixels of each other, at the current zoom, as one
 * cluster marker; a marker alone in its cell is placed itself. Clusters are rebuilt when the zoom
 * changes.
 */
public final class ClusterRenderer implements MarkerCollection {
    public final RenderOptions options;
    public final DispatchHolder map;
    public final ArrayList markers = new ArrayList();
    public final HashMap clusters = new HashMap();
    /**
     * -1 only until the constructor's first rebuild; after that it holds the zoom of the last
     * rebuild.
     */
    public float zoom = -1.0F;

    public ClusterRenderer(RenderOptions options, DispatchHolder map, List markers) {
        this.options = options;
        this.map = map;
        this.markers.addAll(markers);
        // map.target must be a CircleBinder. Reading the zoom is a renderer transaction made
        // during construction.
        rebuild(((CircleBinder) map.target).getCameraPosition().zoom);
    }

    /** A cluster on the map, standing for the markers of one cell. */
    public final class Cluster implements MapMarker {
        /**
         * The markers this cluster stands for. getData hands out this list itself, not a copy.
         */
        public final ArrayList members = new ArrayList();
        public MarkerHandle marker;
        public LatLng position;

        @Override
        public LatLng getPosition() {
            return this.position;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getSnippet() {
            return null;
        }

        @Override
        public Object getData() {
            return this.members;
        }

        @Override
        public boolean isVirtual() {
            return true;
        }

        @Override
        public void setVisible(boolean visible) {
            if (this.marker != null) {
                this.marker.setVisible(visible);
            }
        }

        @Override
        public void setZIndex(float zIndex) {
            if (this.marker != null) {
                this.marker.setZIndex(zIndex);
            }
        }

        @Override
        public void remove() {
            if (this.marker != null) {
                this.marker.remove();
                this.marker = null;
            }
        }

        @Override
        public void select() {
            if (this.marker != null) {
                this.marker.showInfoWindow();
            }
        }

        @Override
        public void deselect() {
            if (this.marker != null) {
                this.marker.hideInfoWindow();
            }
        }
    }

    public void rebuild(float newZoom) {
        this.zoom = newZoom;
        // Old cluster markers are taken off the map first. Without this, every rebuild would leave
        // the previous clusters drawn.
        for (Object cluster : this.clusters.values()) {
            ((Cluster) cluster).remove();
        }
        this.clusters.clear();
        // Cell size in degrees of longitude: clusterSize pixels at this zoom on a 256-pixel world.
        double cell = 360.0 / (256.0 * Math.pow(2.0, (int) newZoom)) * this.options.clusterSize;
        // For zoom 10 and clusterSize 50 the cell is 360 / 262144 × 50 ≈ 0.0687 degrees. The zoom
        // is truncated first, so 10.7 gives the same cell. Latitude uses the same size in degrees.
        HashMap cells = new HashMap();
        for (Object item : this.markers) {
            MapMarkerHandle marker = (MapMarkerHandle) item;
            if (!marker.selected) {
                marker.updateSelection(false);
                continue;
            }
            LatLng position = marker.getPosition();
            // With that cell, longitude 0.1 and latitude 0.2 give floor(1.456) and floor(2.913),
            // so the key is "1:2". Math.floor rounds negatives down, so -0.01 falls in cell -1,
            // not 0.
            String key = (long) Math.floor(position.longitude / cell) + ":" + (long) Math.floor(position.latitude / cell);
            ArrayList members = (ArrayList) cells.get(key);
            if (members == null) {
                members = new ArrayList();
                cells.put(key, members);
            }
            members.add(marker);
        }
        for (Object entry : cells.values()) {
            ArrayList members = (ArrayList) entry;
            // A marker alone in its cell is shown by its own handle and gets no cluster.
            if (members.size() == 1) {
                ((MapMarkerHandle) members.get(0)).updateSelection(true);
                continue;
            }
            Cluster cluster = new Cluster();
            double lat = 0.0;
            double lng = 0.0;
            // Every member's own marker is hidden, while its position is summed for the average.
            for (Object member : members) {
                MapMarkerHandle marker = (MapMarkerHandle) member;
                marker.updateSelection(false);
                lat += marker.getPosition().latitude;
                lng += marker.getPosition().longitude;
                cluster.members.add(marker);
            }
            // The cluster sits at the plain mean of its members' latitudes and longitudes.
            cluster.position = new LatLng(lat / members.size(), lng / members.size());
            MarkerOptionsData data = new MarkerOptionsData();
            data.position = cluster.position;
            // anchorV 0.5 centres the icon vertically on the position.
            data.anchorV = 0.5F;
            // Without a renderer the icon field stays unset; with one, the icon depends on the
            // member count.
            if (this.options.renderer != null) {
                data.icon = this.options.renderer.iconFor(members.size());
            }
            cluster.marker = ((CircleBinder) this.map.target).addMarker(data);
            // When the renderer gives no marker, the cluster is not stored. Its members stay
            // hidden until the next rebuild.
            if (cluster.marker != null) {
                this.clusters.put(cluster.marker, cluster);
            }
        }
    }

    @Override
    public void onItemAdded(MapMarkerHandle item) {
        // Adding or removing an item does not rebuild. The change shows at the next rebuild.
        this.markers.add(item);
    }

    @Override
    public void onItemRemoved(MapMarkerHandle item) {
        this.markers.remove(item);
    }

    @Override
    public void onItemDetached(MapMarkerHandle item) {
        // Rebuilds at the current zoom so the cells reflect the detached item.
        rebuild(this.zoom);
    }

    @Override
    public void releaseItem(MapMarkerHandle item) {
        item.updateSelection(false);
    }

    @Override
    public void setItemSelected(MapMarkerHandle item, boolean selected) {
        rebuild(this.zoom);
    }

    @Override
    public void onCameraChanged(CameraPosition position) {
        // Only the integer zoom level counts: 10.2 to 10.8 keeps the clusters, 10.9 to 11.0
        // rebuilds them.
        if ((int) position.zoom != (int) this.zoom) {
            rebuild(position.zoom);
        }
    }

    @Override
    public void onCleanup() {
        // Removes only the cluster markers. The individual markers keep whatever visibility the
        // last rebuild gave them.
        Iterator it = this.clusters.entrySet().iterator();
        while (it.hasNext()) {
            ((Cluster) ((Map.Entry) it.next()).getValue()).remove();
        }
        this.clusters.clear();
    }

    @Override
    public MapMarker resolve(MarkerHandle marker) {
        // Returns null when the handle is not one of the cluster markers, for example a single
        // marker shown on its own.
        return (MapMarker) this.clusters.get(marker);
    }
}
