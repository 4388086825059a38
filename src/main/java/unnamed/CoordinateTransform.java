/*
 * Converts a point from a source coordinate system to a target one in three stages that pass
 * through the shared scratch point: undo the source projection into radians, shift between datums
 * when they differ, then apply the target projection and its units. The constructor decides once
 * which stages run and builds the geocentric converters only when they are needed. Because each
 * call overwrites scratch, one instance must not serve two transform calls at the same time.
 */
package unnamed;

import org.osgeo.proj4j.proj.Projection;

public final class CoordinateTransform
{
    public final TaggedDataHolder sourceCrs;
    public final TaggedDataHolder targetCrs;
    /**
     * This is false when the source holder is null or is CS_GEO_INSTANCE, and transform then
     * copies the input straight into scratch.
     */
    public boolean hasSource;
    /**
     * This is false when the target holder is null or is CS_GEO_INSTANCE, and transform then
     * copies scratch straight into the output.
     */
    public boolean hasTarget;
    public boolean needsDatum;
    public boolean needsGeocentric;
    /**
     * Set only when needsGeocentric is true and null otherwise; transform reads it only on that
     * path.
     */
    public GeocentricConverter sourceEllipsoid;
    public GeocentricConverter targetEllipsoid;
    /**
     * Intermediate point that holds radians and later geocentric XYZ between stages; each call
     * reuses it.
     */
    public final Point2D scratch;
    
    public CoordinateTransform(final TaggedDataHolder sourceCrs, final TaggedDataHolder targetCrs) {
        this.scratch = new Point2D(0.0, 0.0);
        this.hasSource = true;
        this.hasTarget = true;
        this.needsDatum = false;
        this.needsGeocentric = false;
        this.sourceCrs = sourceCrs;
        this.targetCrs = targetCrs;
        this.hasSource = (sourceCrs != null && (sourceCrs != TaggedDataHolder.CS_GEO_INSTANCE));
        this.hasTarget = (targetCrs != null && (targetCrs != TaggedDataHolder.CS_GEO_INSTANCE));
        // Datums are compared by reference, so two separate but equal datum objects still turn on
        // the datum stage.
        this.needsDatum = (this.hasSource && this.hasTarget && (GeodeticDatum)sourceCrs.datum != (GeodeticDatum)targetCrs.datum);
        if (this.needsDatum) {
            final GeodeticDatum sourceDatum = (GeodeticDatum)sourceCrs.datum;
            final EllipsoidSpec sourceSpheroid = sourceDatum.ellipsoid;
            final GeodeticDatum targetDatum = (GeodeticDatum)targetCrs.datum;
            final EllipsoidSpec targetSpheroid = targetDatum.ellipsoid;
            // Any difference in radius or eccentricity squared forces the geocentric round trip;
            // matching ellipsoids still need it when either datum carries its own WGS84 shift.
            if (sourceSpheroid.equatorRadius != targetSpheroid.equatorRadius || sourceSpheroid.eccentricitySquared != targetSpheroid.eccentricitySquared) {
                this.needsGeocentric = true;
            }
            if (sourceDatum.hasTransformToWgs84() || targetDatum.hasTransformToWgs84()) {
                this.needsGeocentric = true;
            }
            if (this.needsGeocentric) {
                this.sourceEllipsoid = new GeocentricConverter(((GeodeticDatum)sourceCrs.datum).ellipsoid);
                this.targetEllipsoid = new GeocentricConverter(targetDatum.ellipsoid);
            }
        }
    }
    
    /**
     * Reads the input and writes the output without changing the input. Output units follow the
     * target projection: degrees when its Q is DEGREES, and otherwise the value multiplied by N
     * and offset by O and P.
     */
    public void transform(final Point2D input, final Point2D output) {
        if (this.hasSource) {
            final Projection projection = (Projection)this.sourceCrs.projection;
            double lon;
            double lat;
            // Degrees become radians; for example, 90 times 0.017453292519943295 is about 1.5708.
            // Otherwise O and P are subtracted and the result is divided by N, which reverses the
            // output step at the end.
            if (projection.Q == AngleUnits.DEGREES) {
                lon = input.x * 0.017453292519943295;
                lat = input.y * 0.017453292519943295;
            }
            else {
                lon = (input.x - projection.O) / projection.N;
                lat = (input.y - projection.P) / projection.N;
            }
            // The result lands in scratch, and its x is then forced into the range minus pi to pi;
            // for example, 3.2 becomes pi.
            projection.c(lon, lat, this.scratch);
            if (this.scratch.x < -3.141592653589793) {
                this.scratch.x = -3.141592653589793;
            }
            else if (this.scratch.x > 3.141592653589793) {
                this.scratch.x = 3.141592653589793;
            }
            // A nonzero w is added to the longitude, and GeoMath normalizes the sum.
            if (projection.w != 0.0) {
                this.scratch.x = GeoMath.normalizeLongitude(this.scratch.x + projection.w);
            }
        }
        else {
            // With no source projection the input is taken as already being in the form scratch
            // holds.
            this.scratch.x = input.x;
            this.scratch.y = input.y;
            this.scratch.z = input.z;
        }
        // The height is cleared on both branches, so the geocentric step below always starts from
        // a height of 0 and no input z is carried forward.
        this.scratch.z = Double.NaN;
        if (this.needsDatum) {
            final GeodeticDatum sourceDatum = (GeodeticDatum)this.sourceCrs.datum;
            final GeodeticDatum targetDatum = (GeodeticDatum)this.targetCrs.datum;
            // Starts true and becomes false only when the transform types match and the ellipsoids
            // pass the radius-or-tolerance test; types 2 and 3 also need each parameter to match,
            // up to the length of the source array.
            boolean datumsDiffer = true;
            // ellipsoids with different radii count as the same only within the eccentricity tolerance
            if (sourceDatum.getTransformType() == targetDatum.getTransformType() && (sourceDatum.ellipsoid.equatorRadius == targetDatum.ellipsoid.equatorRadius || !(Math.abs(sourceDatum.ellipsoid.eccentricitySquared - targetDatum.ellipsoid.eccentricitySquared) > 5.0E-11))) {
                datumsDiffer = false;
                if (sourceDatum.getTransformType() == 2 || sourceDatum.getTransformType() == 3) {
                    for (int k = 0; k < sourceDatum.transformParams.length; ++k) {
                        if (sourceDatum.transformParams[k] != targetDatum.transformParams[k]) {
                            datumsDiffer = true;
                            break;
                        }
                    }
                }
            }
            // When the datums differ but needsGeocentric is false, scratch passes through
            // unchanged.
            if (datumsDiffer) {
                if (this.needsGeocentric) {
                    // geodetic to geocentric on the source ellipsoid
                    final double sourceE2 = this.sourceEllipsoid.eccentricitySquared;
                    double lon = this.scratch.x;
                    double lat = this.scratch.y;
                    final double sourceHeight = Double.isNaN(this.scratch.z) ? 0.0 : this.scratch.z;
                    // Latitudes just past plus or minus pi/2, up to the slightly wider bound, are
                    // snapped to the pole to absorb rounding; anything further out throws.
                    if (lat < -1.5707963267948966 && lat > -1.5723671231216914) {
                        lat = -1.5707963267948966;
                    }
                    else if (lat > 1.5707963267948966 && lat < 1.5723671231216914) {
                        lat = 1.5707963267948966;
                    }
                    else if (lat < -1.5707963267948966 || lat > 1.5707963267948966) {
                        throw new IllegalStateException("Latitude is out of range: " + lat);
                    }
                    // Longitudes above pi are wrapped once; for example, 3.5 becomes about -2.78.
                    if (lon > 3.141592653589793) {
                        lon -= 6.283185307179586;
                    }
                    final double sinLat = Math.sin(lat);
                    final double cosLat = Math.cos(lat);
                    // Prime vertical radius a / sqrt(1 - e² sin² lat); at the equator sinLat is 0,
                    // so it equals the ellipsoid radius.
                    final double sourcePrimeVertical = this.sourceEllipsoid.radius / Math.sqrt(1.0 - sinLat * sinLat * sourceE2);
                    final double horizontal = (sourcePrimeVertical + sourceHeight) * cosLat;
                    this.scratch.x = Math.cos(lon) * horizontal;
                    this.scratch.y = Math.sin(lon) * horizontal;
                    // Z is scaled by (1 - e²) times N, so on a sphere with e² = 0 it reduces to (N
                    // + h) times sinLat.
                    this.scratch.z = ((1.0 - sourceE2) * sourcePrimeVertical + sourceHeight) * sinLat;
                    if (sourceDatum.hasTransformToWgs84()) {
                        // Three parameters are a plain XYZ shift into WGS84, seven add the
                        // rotations rx, ry and rz and a multiplier on the rotated point, and any
                        // other length leaves the point unshifted.
                        if (sourceDatum.transformParams.length == 3) {
                            this.scratch.x += sourceDatum.transformParams[0];
                            this.scratch.y += sourceDatum.transformParams[1];
                            this.scratch.z += sourceDatum.transformParams[2];
                        }
                        else if (sourceDatum.transformParams.length == 7) {
                            final double dx = sourceDatum.transformParams[0];
                            final double dy = sourceDatum.transformParams[1];
                            final double dz = sourceDatum.transformParams[2];
                            final double rx = sourceDatum.transformParams[3];
                            final double ry = sourceDatum.transformParams[4];
                            final double rz = sourceDatum.transformParams[5];
                            final double scale = sourceDatum.transformParams[6];
                            final double x = this.scratch.x;
                            final double y = this.scratch.y;
                            final double z = this.scratch.z;
                            this.scratch.x = dx + scale * (x - rz * y + ry * z);
                            this.scratch.y = dy + scale * (rz * x + y - rx * z);
                            this.scratch.z = dz + scale * (rx * y + -ry * x + z);
                        }
                    }
                    // The target shift is undone: three parameters are subtracted, and seven are
                    // inverted by removing the offset, dividing by the multiplier and rotating the
                    // opposite way.
                    if (targetDatum.hasTransformToWgs84()) {
                        if (targetDatum.transformParams.length == 3) {
                            this.scratch.x -= targetDatum.transformParams[0];
                            this.scratch.y -= targetDatum.transformParams[1];
                            this.scratch.z -= targetDatum.transformParams[2];
                        }
                        else if (targetDatum.transformParams.length == 7) {
                            final double dx = targetDatum.transformParams[0];
                            final double dy = targetDatum.transformParams[1];
                            final double dz = targetDatum.transformParams[2];
                            final double rx = targetDatum.transformParams[3];
                            final double ry = targetDatum.transformParams[4];
                            final double rz = targetDatum.transformParams[5];
                            final double scale = targetDatum.transformParams[6];
                            final double x = (this.scratch.x - dx) / scale;
                            final double y = (this.scratch.y - dy) / scale;
                            final double z = (this.scratch.z - dz) / scale;
                            this.scratch.x = rz * y + x - ry * z;
                            this.scratch.y = rx * z + (-rz * x + y);
                            this.scratch.z = ry * x - rx * y + z;
                        }
                    }
                    // geocentric to geodetic on the target ellipsoid, solved iteratively
                    final double targetRadius = this.targetEllipsoid.radius;
                    final double targetE2 = this.targetEllipsoid.eccentricitySquared;
                    final double gx = this.scratch.x;
                    final double gy = this.scratch.y;
                    final double gz = Double.isNaN(this.scratch.z) ? 0.0 : this.scratch.z;
                    // plane is the distance from the polar axis and distance is the distance from
                    // the centre; both are tested as ratios to the radius.
                    final double planeSquared = gy * gy + gx * gx;
                    final double plane = Math.sqrt(planeSquared);
                    final double distance = Math.sqrt(gz * gz + planeSquared);
                    double longitude;
                    // On or beside the polar axis the longitude is undefined, so it is set to 0.
                    if (plane / targetRadius < 1.0E-12) {
                        longitude = 0.0;
                    }
                    else {
                        longitude = Math.atan2(gy, gx);
                    }
                    // a point at the centre of the ellipsoid keeps its geocentric values
                    if (!(plane / targetRadius < 1.0E-12 && distance / targetRadius < 1.0E-12)) {
                        final double sinRatio = gz / distance;
                        final double cosRatio = plane / distance;
                        final double rxFactor = 1.0 / Math.sqrt(1.0 - (2.0 - targetE2) * targetE2 * cosRatio * cosRatio);
                        int iterations = 0;
                        // The first estimate uses the target eccentricity squared, and rxFactor
                        // normalizes the pair so that cosPhi0 squared plus sinPhi0 squared is 1.
                        double cosPhi0 = (1.0 - targetE2) * cosRatio * rxFactor;
                        double sinPhi0 = rxFactor * sinRatio;
                        double targetHeight;
                        double cosPhi;
                        double sinPhi;
                        while (true) {
                            iterations++;
                            final double factor = ExtendedCommons.subtractProduct(targetE2, sinPhi0, sinPhi0, 1.0);
                            final double primeVertical = targetRadius / Math.sqrt(factor);
                            targetHeight = gz * sinPhi0 + plane * cosPhi0 - factor * primeVertical;
                            // Each pass derives an effective eccentricity rk from the current
                            // height and rebuilds the latitude pair with the same normalization.
                            final double rk = targetE2 * primeVertical / (primeVertical + targetHeight);
                            final double rkFactor = 1.0 / Math.sqrt(1.0 - (2.0 - rk) * rk * cosRatio * cosRatio);
                            cosPhi = (1.0 - rk) * cosRatio * rkFactor;
                            sinPhi = rkFactor * sinRatio;
                            // delta is the sine of the latitude change since the last pass; the
                            // loop stops once its square is at most 1e-24, about 1e-12 radians, or
                            // after 30 passes, and keeps the last estimate.
                            final double delta = cosPhi0 * sinPhi - sinPhi0 * cosPhi;
                            if (!(delta * delta > 1.0E-24) || iterations >= 30) {
                                break;
                            }
                            sinPhi0 = sinPhi;
                            cosPhi0 = cosPhi;
                        }
                        // Dividing by the absolute value of cosPhi keeps the latitude between
                        // minus pi/2 and pi/2, with the sign of sinPhi.
                        final double latitude = Math.atan(sinPhi / Math.abs(cosPhi));
                        this.scratch.x = longitude;
                        this.scratch.y = latitude;
                        this.scratch.z = targetHeight;
                    }
                }
            }
        }
        if (this.hasTarget) {
            final Projection targetProjection = (Projection)this.targetCrs.projection;
            final double lon = this.scratch.x;
            double shiftedLon = lon;
            // A nonzero w is taken off the longitude before b writes into the output.
            if (targetProjection.w != 0.0) {
                shiftedLon = GeoMath.normalizeLongitude(lon - targetProjection.w);
            }
            targetProjection.b(shiftedLon, this.scratch.y, output);
            // Radians become degrees; for example, pi times 57.29577951308232 is 180. output.z is
            // not written on this path.
            if (targetProjection.Q == AngleUnits.DEGREES) {
                output.x *= 57.29577951308232;
                output.y *= 57.29577951308232;
                return;
            }
            // Multiplying by N and adding O and P mirrors the division done in the source stage.
            output.x = targetProjection.O + targetProjection.N * output.x;
            output.y = targetProjection.P + targetProjection.N * output.y;
        }
        else {
            // With no target projection the output receives scratch as it is, including z.
            output.x = this.scratch.x;
            output.y = this.scratch.y;
            output.z = this.scratch.z;
        }
    }
}
