/*
 * Draws one of its frames at a time, stretched to its own bounds. frame holds the current index
 * and advance moves it, while alpha and color filter go to every frame alike.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Shows its frames one after another; DispatchRunnable3 kind 8 advances to the next frame and
 * redraws.
 */
public final class AnimatedFrameDrawable extends Drawable {
    public final Drawable[] frames;
    public final boolean loop;
    public int frame;

    public AnimatedFrameDrawable(Drawable[] frames, boolean loop) {
        this.frames = frames;
        this.loop = loop;
    }

    /** Moves to the next frame; at the end it starts over when looping (or when restart is set). */
    public void advance(boolean restart) {
        // Example with three frames: 0 goes to 1 and 1 goes to 2, while 2 goes back to 0 only when
        // loop or restart is true, and otherwise stays on 2.
        if (this.frame + 1 < this.frames.length) {
            this.frame++;
        } else if (this.loop || restart) {
            this.frame = 0;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // An empty frame array draws nothing.
        if (this.frames.length > 0) {
            Drawable current = this.frames[this.frame];
            current.setBounds(getBounds());
            current.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable drawable : this.frames) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable drawable : this.frames) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the frames' own opacity isn't checked.
        return PixelFormat.TRANSLUCENT;
    }
}
