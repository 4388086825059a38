// Stand-in for the SVG library's internal document model (androidsvg's internals are not public
// API): the root <svg> element with its size and view box; a missing attribute is null.
package unnamed;

public final class SvgRoot extends SvgElement {
    public SvgBox viewBox;
    public SvgLength width;
    public SvgLength height;
    public AspectRatio preserveAspectRatio;
    public Boolean renderingEnabled;

    public SvgRoot() {
        super("svg");
    }
}
