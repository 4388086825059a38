// Stand-in for the SVG library's renderer state (androidsvg's internals are not public API): the
// style in force, the view box and whether drawing is on.
package unnamed;

public final class RenderState {
    public SvgStyle style;
    public SvgBox viewBox;
    public boolean enabled;

    public RenderState() {
    }

    public RenderState(RenderState state) {
        this.style = state.style;
        this.viewBox = state.viewBox;
        this.enabled = state.enabled;
    }
}
