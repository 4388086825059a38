/*
 * Holds one shared CRSFactory, exposed under two names, and builds coordinate systems from it. The
 * WGS84 system is made on first request and reused after that.
 */
package unnamed;

import org.osgeo.proj4j.CRSFactory;
import org.osgeo.proj4j.CoordinateReferenceSystem;

/** The proj4j coordinate systems that the grid and coordinate formats use, from one factory. */
public final class ProjectionRegistry {
    public static final CRSFactory instance = new CRSFactory();
    public static final CRSFactory INSTANCE = instance;
    private static CoordinateReferenceSystem wgs84;

    private ProjectionRegistry() {
    }

    /** A system from proj.4 parameters such as "+proj=utm", "+zone=51". */
    public static CoordinateReferenceSystem fromParameters(String name, String[] parameters) {
        return instance.createFromParameters(name, parameters);
    }

    /** Longitude and latitude on WGS84. */
    public static synchronized CoordinateReferenceSystem wgs84() {
        if (wgs84 == null) {
            wgs84 = instance.createFromParameters("WGS84", "+proj=longlat +datum=WGS84 +no_defs");
        }
        return wgs84;
    }

    /**
     * Another name for wgs84(), returning the very same cached object.
     */
    public static CoordinateReferenceSystem geographic() {
        return wgs84();
    }
}
