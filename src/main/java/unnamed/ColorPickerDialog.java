/*
 * Keeps the colour being picked as an HSV triple plus a separate alpha byte, which only touches on
 * the three strips change. After every change the new-colour swatch is repainted from getColor.
 * The AlertDialog is built once in the constructor, and callers show it through dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.dorvivel.colorpicker.AmbilWarnaSquare;
import com.dorvivel.tracks.R;

/**
 * Colour picker dialog: a saturation/brightness square for the current hue, a hue strip and, when
 * alpha is shown, an alpha strip. The old and the new colour are shown side by side; OK hands the
 * new colour to the listener, Cancel and back tell it the pick was dropped.
 */
public final class ColorPickerDialog {

    /** Receives the result of one pick. */
    public interface OnColorPickedListener {
        void onColorPicked(ColorPickerDialog dialog, int color);

        void onPickCancelled(ColorPickerDialog dialog);
    }

    public final AlertDialog dialog;
    public final OnColorPickedListener listener;
    public final boolean showAlpha;
    /**
     * hsv[0] is the hue in degrees from 0 to under 360; hsv[1] is saturation and hsv[2]
     * brightness, each from 0 to 1.
     */
    private final float[] hsv = new float[3];
    /**
     * Kept apart from hsv because HSVToColor always gives an opaque colour; getColor puts this
     * byte back on top.
     */
    private int alpha;
    private final AmbilWarnaSquare square;
    private final View newColorView;

    @SuppressLint("ClickableViewAccessibility")
    public ColorPickerDialog(Context context, int color, boolean showAlpha, OnColorPickedListener listener) {
        this.listener = listener;
        this.showAlpha = showAlpha;
        // Without the alpha strip the colour is always opaque.
        if (!showAlpha) {
            color |= 0xff000000;
        }
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);

        View view = LayoutInflater.from(context).inflate(R.layout.ambilwarna_dialog, null);
        square = view.findViewById(R.id.ambilwarna_viewSatBri);
        ImageView hueView = view.findViewById(R.id.ambilwarna_viewHue);
        ImageView alphaView = view.findViewById(R.id.ambilwarna_viewAlpha);
        newColorView = view.findViewById(R.id.ambilwarna_newColor);
        view.findViewById(R.id.ambilwarna_oldColor).setBackgroundColor(color);

        // Hue runs from 360 at the top to 0 at the bottom, as the touch handler reads it.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            // Seven stops at 360, 300, ..., 0 degrees; stops 0 and 6 are both red, which closes
            // the ring.
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        hueView.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, hues));
        alphaView.setVisibility(showAlpha ? View.VISIBLE : View.GONE);
        alphaView.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.BLACK, Color.TRANSPARENT}));
        square.setHue(hsv[0]);
        showNewColor();

        square.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                hsv[1] = clamp(event.getX() / v.getWidth());
                // Brightness is inverted so that the top edge is 1: a touch at y 25 in a square
                // 100 pixels high gives 0.75.
                hsv[2] = 1f - clamp(event.getY() / v.getHeight());
                showNewColor();
            }
            return true;
        });
        hueView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                // A touch at y 50 on a strip 200 pixels high gives 360 - 90 = 270, while the very
                // top gives 360, which is stored as 0 so the hue stays below 360.
                float hue = 360f - 360f * clamp(event.getY() / v.getHeight());
                hsv[0] = hue == 360f ? 0f : hue;
                square.setHue(hsv[0]);
                showNewColor();
            }
            return true;
        });
        alphaView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                // A touch halfway down gives round(255 - 127.5) = 128, and the top gives 255,
                // fully opaque.
                alpha = Math.round(255f - 255f * clamp(event.getY() / v.getHeight()));
                showNewColor();
            }
            return true;
        });

        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onColorPicked(this, getColor()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onPickCancelled(this))
                .setOnCancelListener(d -> listener.onPickCancelled(this))
                .create();
    }

    /** The picked colour, alpha included. */
    public int getColor() {
        // With alpha 128 over pure red this gives 0x80ff0000; the mask drops the opaque alpha that
        // HSVToColor adds.
        return (alpha << 24) | (Color.HSVToColor(hsv) & 0x00ffffff);
    }

    private void showNewColor() {
        newColorView.setBackgroundColor(getColor());
    }

    private static float clamp(float fraction) {
        // Keeps touches dragged outside the view inside the range 0 to 1.
        return fraction < 0f ? 0f : Math.min(fraction, 1f);
    }
}
