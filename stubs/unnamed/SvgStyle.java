// Stand-in for the SVG library's internal style (androidsvg's internals are not public API): the
// default style, black fill and no stroke.
package unnamed;

public final class SvgStyle {
    public final int fillColor;
    public final boolean stroked;

    private SvgStyle(int fillColor, boolean stroked) {
        this.fillColor = fillColor;
        this.stroked = stroked;
    }

    public static SvgStyle defaults() {
        return new SvgStyle(0xFF000000, false);
    }
}
