/*
 * Wraps a Drawable as a cached resource that can report its size, warm up its bitmap, hand out
 * copies and release memory. Type 0 means the drawable is a FrameDrawable backed by a FrameLoader
 * and FrameDecoder, whose first frame, scratch arrays and pooled bitmaps drive the size estimate
 * and the cleanup; any other type is handled as a plain drawable. get() shares drawable state
 * through ConstantState.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.common.internal.Preconditions;

public final class DrawableResource implements ResourceRef, Initializable {
    public final Drawable drawable;
    /**
     * 0 selects the frame-animation handling in every method; other values use the generic
     * drawable paths.
     */
    public final int resourceType;

    public DrawableResource(Drawable argument, int resourceType) {
        this.resourceType = resourceType;
        Preconditions.checkNotNull(argument, "Argument must not be null");
        this.drawable = argument;
    }

    private final void doNothing() {
    }

    @Override
    public final Class getResourceClass() {
        switch (this.resourceType) {
            case 0:
                return FrameDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override
    public final Object get() {
        Drawable result;
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A drawable without a constant state cannot be cloned this way, so the wrapped instance
        // itself is returned and callers share it.
        if (constantState == null) {
            result = drawable;
        } else {
            result = constantState.newDrawable();
        }
        return result;
    }

    @Override
    public final int getSize() {
        switch (this.resourceType) {
            case 0:
                FrameLoader frameLoader = (FrameLoader) ((FrameDrawable) this.drawable).state.loader;
                FrameDecoder state = frameLoader.decoder;
                // The byte count is the first frame size, plus the int scratch array at 4 bytes
                // per entry, plus the raw data limit, plus the block length; for example, 40000 +
                // 256*4 + 5000 + 256 = 46280.
                return frameLoader.firstFrameSize + (state.mainScratch.length * 4) + (state.rawData.limit() + state.block.length);
            default:
                int width = this.drawable.getIntrinsicWidth();
                int height = this.drawable.getIntrinsicHeight();
                // Estimates 4 bytes per pixel, with a minimum of 1: a 100 by 50 drawable gives
                // 20000. A width or height of -1 (no intrinsic size) with the other positive gives
                // a negative product, which is clamped to 1.
                return Math.max(1, width * height * 4);
        }
    }

    @Override
    public void initialize() {
        switch (this.resourceType) {
            case 0:
                ((FrameLoader) ((FrameDrawable) this.drawable).state.loader).firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof FrameDrawable) {
                    FrameLoader loader = ((FrameLoader) ((FrameDrawable) drawable).state.loader);
                    loader.firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void recycle() {
        switch (this.resourceType) {
            case 0:
                FrameDrawable local = (FrameDrawable) this.drawable;
                // The drawable is stopped and flagged recycled before any of its loader's frames
                // or buffers are given back.
                local.stop();
                local.isRecycled = true;
                FrameLoader loader = (FrameLoader) local.state.loader;

                FrameRequestManager localPool = loader.requestManager;

                loader.callbacks.clear();

                if (loader.firstFrame != null) {
                    // The first frame goes back to the bitmap pool, and the field is cleared so it
                    // is not returned twice.
                    loader.bitmapPool.put(loader.firstFrame);
                    loader.firstFrame = null;
                }

                loader.isRunning = false;

                FrameTarget tmpFrame = loader.current;

                // Each of the three frame targets (current, next and pending) is cleared through
                // the request manager and then nulled.
                if (tmpFrame != null) {
                    localPool.clear(tmpFrame);
                    loader.current = null;
                }

                tmpFrame =  loader.next;

                if (tmpFrame != null) {
                    localPool.clear(tmpFrame);
                    loader.next = null;
                }

                tmpFrame = loader.pendingTarget;

                if (tmpFrame != null) {
                    localPool.clear(tmpFrame);
                    loader.pendingTarget = null;
                }

                FrameDecoder state = loader.decoder;

                BitmapProvider provider = state.bitmapProvider;
                state.header = null;

                byte[] frameData = state.block;

                // Decoder arrays go back to the shared array pool only when the provider has one;
                // otherwise they are left for garbage collection.
                if (frameData != null) {
                    ArrayPool byteArrayPool = (ArrayPool) provider.arrayPool;

                    if (byteArrayPool != null) {
                        byteArrayPool.put(frameData);
                    }
                }

                int frameColorArray[] = state.mainScratch;

                if (frameColorArray != null) {
                    ArrayPool colorArrayPool = (ArrayPool) provider.arrayPool;

                    if (colorArrayPool != null) {
                        colorArrayPool.put(frameColorArray);
                    }

                }

                Bitmap frameBitmap = state.previousImage;

                if (frameBitmap != null) {
                    com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool = (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) provider.bitmapPool;
                    bitmapPool.put(frameBitmap);
                }

                state.previousImage = null;
                state.rawData = null;
                state.currentFrame = null;
                byte[] imageData = state.mainPixels;

                if (imageData != null) {
                    ArrayPool byteArrayPool = (ArrayPool) provider.arrayPool;

                    if (byteArrayPool != null) {
                        byteArrayPool.put(imageData);
                    }

                }

                // Marks the loader cleared once its frames and buffers have been released.
                loader.isCleared = true;
                return;
            default:
                return;
        }
    }
}
