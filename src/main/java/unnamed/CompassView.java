/*
 * Rotates everything its children draw about the view's centre by minus heading degrees. save and
 * restore keep the turn from reaching anything drawn later on the canvas. Setting heading does not
 * redraw, so the view must be invalidated before a new heading shows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the compass rose and turns it so that north points along -heading degrees. */
public final class CompassView extends FrameLayout {
    public float heading;

    public CompassView(Context context) {
        super(context);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(-this.heading, getWidth() / 2.0F, getHeight() / 2.0F);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
