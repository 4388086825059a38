/*
 * Value object compared field by field, so two maps with the same settings compare equal.
 */
package unnamed;

/**
 * How a map shows its markers: clustered (nearby markers drawn as one, with icons from renderer),
 * grouped (only markers in view are placed), or neither (every marker is placed).
 */
public final class RenderOptions {
    public boolean clustered;
    public boolean grouped;
    public ResourceRenderer renderer;
    /** Screen distance, in pixels, within which markers join one cluster. */
    public int clusterSize = 180;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RenderOptions)) {
            return false;
        }
        RenderOptions o = (RenderOptions) other;
        // renderer is compared with equals, and two null renderers count as equal.
        return o.clustered == this.clustered && o.grouped == this.grouped && o.clusterSize == this.clusterSize
                && (o.renderer == null ? this.renderer == null : o.renderer.equals(this.renderer));
    }

    @Override
    public int hashCode() {
        // Leaves renderer out although equals compares it, which still gives equal options equal
        // hashes; for example, clustered and not grouped with size 180 gives 1 + 0 + 720 = 721.
        return (this.clustered ? 1 : 0) + (this.grouped ? 2 : 0) + 4 * this.clusterSize;
    }
}
