// Stand-in for the SVG library's renderer (androidsvg's internals are not public API; a renderer is
// not rebuilt): it sets up the root's viewport on the canvas, clipped to the target and with the
// view box scaled into it, and draws no shapes, so a document renders as an empty picture.
package unnamed;

import android.graphics.Canvas;

import java.util.Stack;

public final class SvgRenderer {
    public Canvas canvas;
    public TaggedDataHolder document;
    public RenderState state;
    public Stack stateStack;
    public Stack matrixStack;
    public Stack parentStack;

    public void applyStyle(RenderState target, SvgStyle style) {
        target.style = style;
    }

    public void begin() {
        canvas.save();
    }

    public void end() {
        canvas.restore();
    }

    public void renderRoot(SvgRoot root, SvgBox target, SvgBox viewBox, AspectRatio aspectRatio) {
        if (target.width == 0f || target.height == 0f) {
            return;
        }
        canvas.clipRect(target.x, target.y, target.x + target.width, target.y + target.height);
        canvas.translate(target.x, target.y);
        // This stub scales each axis on its own and ignores aspectRatio, unlike androidsvg, whose
        // default xMidYMid meet scales uniformly and centres.
        if (viewBox != null && viewBox.width > 0f && viewBox.height > 0f) {
            canvas.scale(target.width / viewBox.width, target.height / viewBox.height);
            canvas.translate(-viewBox.x, -viewBox.y);
        }
        state.viewBox = viewBox;
    }
}
