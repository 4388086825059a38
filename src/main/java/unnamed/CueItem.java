package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * One subtitle cue: text or a bitmap and where it is placed. A line of -Float.MAX_VALUE means the
 * cue gives no line of its own.
 */
public final class CueItem {
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final int windowColor;
    public final float shearDegrees;
    public final int verticalType;

    public CueItem(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, int windowColor, float shearDegrees, int verticalType) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColor = windowColor;
        this.shearDegrees = shearDegrees;
        this.verticalType = verticalType;
    }
}
