// Stand-in for the SVG library's internal document model (androidsvg's internals are not public
// API): a rectangle in user units.
package unnamed;

public final class SvgBox {
    public float x;
    public float y;
    public float width;
    public float height;

    public SvgBox(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public SvgBox(SvgBox box) {
        this(box.x, box.y, box.width, box.height);
    }
}
