/*
 * Draws a centred horizontal bar that stands for a rounded ground distance. Each draw measures,
 * through the map's projection, the distance across three quarters of the view's width from the
 * map's top-left corner. It then picks the unit from that distance, rounds the distance down to 1,
 * 2 or 5 times a power of ten, and shortens the bar by the same ratio. The paints are set once in
 * the constructor, so a changed width setting only applies to a new view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.view.View;

import com.dorvivel.tracks.AppSession;
import com.google.android.gms.maps.model.LatLng;

/**
 * The map's scale bar: a line as long as a round distance (1, 2 or 5 times a power of ten) at the
 * map's current scale, with that distance written above it, in metres and kilometres or, when
 * imperial, in feet and miles. The scale is read from the map each time the bar is drawn; the
 * line's thickness follows the scale_bar_width setting.
 */
public final class ScaleBarView extends View {
    private static final double FEET_PER_METRE = 3.28084;
    private static final double FEET_PER_MILE = 5280.0;

    public final MapDelegateHolder map;
    public final boolean imperial;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleBarView(Context context, MapDelegateHolder map, boolean imperial) {
        super(context);
        this.map = map;
        this.imperial = imperial;
        float density = context.getResources().getDisplayMetrics().density;
        int width = 1;
        try {
            // The setting is stored as a string. Example: a value of 2 gives a stroke of 2 * 2 *
            // density, which is 8 pixels at density 2.
            width = Integer.parseInt(AppSession.preferences.getString("scale_bar_width", "1"));
        } catch (NumberFormatException e) {
            // An unreadable setting keeps the thinnest line.
        }
        this.linePaint.setColor(Color.BLACK);
        this.linePaint.setStrokeWidth(width * 2.0F * density);
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextSize(12.0F * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // maxLength is the longest the bar may be. The drawn bar is never longer, because
        // roundDown never exceeds its input.
        int maxLength = getWidth() * 3 / 4;
        if (this.map == null || maxLength <= 0) {
            return;
        }
        // The chain of casts requires map to be a MapDelegateWrapper around a CircleBinder; any
        // other type throws ClassCastException.
        ProjectionDelegate projection = ((CircleBinder) ((MapDelegateWrapper) this.map).delegate.target).getProjection();
        if (projection == null) {
            return;
        }
        LatLng start = projection.fromScreenLocation(new Point(0, 0));
        LatLng end = projection.fromScreenLocation(new Point(maxLength, 0));
        float[] results = new float[1];
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);
        double metres = results[0];
        // The negated test stops on NaN as well as on zero or below, so an unusable measurement
        // draws nothing.
        if (!(metres > 0.0)) {
            return;
        }
        // The distance the longest bar stands for, in the unit of the label.
        double unitsPerMetre;
        String unit;
        if (this.imperial) {
            // Miles are used once the longest bar covers at least 5280 feet, which is about 1609.3
            // metres.
            boolean miles = metres * FEET_PER_METRE >= FEET_PER_MILE;
            unitsPerMetre = miles ? FEET_PER_METRE / FEET_PER_MILE : FEET_PER_METRE;
            unit = miles ? "mi" : "ft";
        } else {
            boolean kilometres = metres >= 1000.0;
            unitsPerMetre = kilometres ? 0.001 : 1.0;
            unit = kilometres ? "km" : "m";
        }
        // Example: 3700 metres in metric give 3.7 km, which rounds to 2, so the bar is 2 / 3.7 of
        // maxLength, about 54 percent.
        double longest = metres * unitsPerMetre;
        double round = roundDown(longest);
        float length = (float) (maxLength * round / longest);
        float y = getHeight() / 2.0F;
        float left = (getWidth() - length) / 2.0F;
        canvas.drawLine(left, y, left + length, y, this.linePaint);
        // Whole numbers are printed without a decimal point. A round below 1, such as 0.5 when
        // less than one unit fits, keeps its fraction.
        String label = (round >= 1.0 ? String.valueOf((long) round) : String.valueOf(round)) + " " + unit;
        // The text baseline sits the stroke width plus 4 pixels above the line and starts at the
        // line's left end.
        canvas.drawText(label, left, y - this.linePaint.getStrokeWidth() - 4.0F, this.textPaint);
    }

    /** The largest of 1, 2 or 5 times a power of ten that is not above value. */
    private static double roundDown(double value) {
        // power is the largest power of ten not above value. Example: 370 gives power 100 and a
        // leading value of 3.7, so the result is 200.
        double power = Math.pow(10.0, Math.floor(Math.log10(value)));
        double first = value / power;
        if (first >= 5.0) {
            return 5.0 * power;
        }
        if (first >= 2.0) {
            return 2.0 * power;
        }
        return power;
    }
}
