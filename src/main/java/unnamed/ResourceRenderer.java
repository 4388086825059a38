/*
 * Draws a new bitmap on every call, without caching, sized in density-independent steps by the
 * count, and hands it to BitmapUtils to become a map icon.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.model.BitmapDescriptor;

/** Draws the icon of a cluster: a filled circle with the number of markers it stands for. */
public final class ResourceRenderer {
    public final Resources resources;

    public ResourceRenderer(Resources resources) {
        this.resources = resources;
    }

    public BitmapDescriptor iconFor(int count) {
        float density = this.resources.getDisplayMetrics().density;
        // 30, 36 or 42 dp for counts under 10, under 100 and above that; for example, count 7 at
        // density 2 gives 60 px.
        int size = (int) ((count < 10 ? 30 : count < 100 ? 36 : 42) * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.rgb(33, 150, 243));
        canvas.drawCircle(size / 2.0F, size / 2.0F, size / 2.0F, fill);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(14 * density);
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down and
        // centres the digits vertically.
        canvas.drawText(String.valueOf(count), size / 2.0F, size / 2.0F - (text.descent() + text.ascent()) / 2, text);
        return BitmapUtils.fromBitmap(bitmap);
    }
}
