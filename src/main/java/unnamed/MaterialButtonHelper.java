/*
 * Builds and maintains the layered background of a MaterialButton. updateDrawable builds a
 * RippleDrawable whose content is an InsetDrawable around a LayerDrawable, with a surface shape
 * under the button shape and a white shape as the ripple mask. getLayer reaches back into that
 * structure, and updateBackground and updateTintLayers push later changes to shape cache, shape
 * override, stroke width and stroke colors into the existing layers without rebuilding.
 * setInternalPadding stores new insets, rebuilds unless isSetup is true, and shifts the button
 * padding by the inset change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.dorvivel.tracks.R;

import java.lang.ref.WeakReference;

public final class MaterialButtonHelper {

    /**
     * Applied as the stroke width of both the button layer and the surface layer.
     */
    public int strokeWidth;

    /**
     * When true, the surface layer is stroked with colorSurface passed through
     * ColorOverlays.overlayColor; otherwise its stroke is transparent.
     */
    public boolean useSurfaceColor = false;

    /**
     * Mask drawable of the ripple, replaced on every updateDrawable.
     */
    public MaterialShapeDrawable rippleShape;

    public boolean isCheckable = false;

    /**
     * If non-null, it becomes the tintProvider of the button layer at the next rebuild.
     */
    public ConstructorCreator shapeAppearanceManager;

    public int cornerRadius;

    public boolean checked;

    public int rippleAlpha;

    public final MaterialButton button;

    public ShapeCache shapeCache;

    public ColorStateList backgroundTint;

    public ColorStateList rippleColor;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList strokeColor;
    /**
     * When true, setInternalPadding updates the inset fields but does not rebuild the drawable.
     */
    public boolean isSetup = false;
    /**
     * The four insets take effect only when updateDrawable next builds the InsetDrawable.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public ShapeOverride shapeOverride;
    /**
     * Null until updateDrawable runs, and getLayer returns null until then.
     */
    public RippleDrawable rippleDrawable;
    public boolean isCornerRadiusAdjustable = true;

    public MaterialButtonHelper(MaterialButton button, ShapeCache shapeCache) {
        this.button = button;
        this.shapeCache = shapeCache;
    }

    // Layer 1 of the inset layers is the background, layer 0 the surface.
    public final MaterialShapeDrawable getLayer(boolean getMaskLayer) {
        // Assumes the structure updateDrawable builds: ripple layer 0 is the InsetDrawable that
        // wraps the two-layer LayerDrawable.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            InsetDrawable insetDrawable = (InsetDrawable) rippleDrawable.getDrawable(0);
            return (MaterialShapeDrawable) ((LayerDrawable) insetDrawable.getDrawable()).getDrawable(getMaskLayer ? 0 : 1);
        }
        return null;
    }

    public final void setInternalPadding(int newInsetLeft, int newInsetTop, int newInsetRight, int newInsetBottom) {
        // Padding is read before any change so that it can be shifted by the inset difference. For
        // example, padding start 16 with inset left moving from 4 to 6 becomes 18.
        int previousPaddingStart = button.getPaddingStart();
        int previousPaddingTop = button.getPaddingTop();
        int previousPaddingEnd = button.getPaddingEnd();
        int previousPaddingBottom = button.getPaddingBottom();

        int previousInsetLeft = insetLeft;
        int previousInsetTop = insetTop;
        int previousInsetRight = insetRight;
        int previousInsetBottom = insetBottom;

        // The fields are updated before updateDrawable, because the rebuild reads them for the
        // InsetDrawable.
        insetLeft = newInsetLeft;
        insetTop = newInsetTop;
        insetRight = newInsetRight;
        insetBottom = newInsetBottom;

        if (!isSetup) {
            updateDrawable();
        }

        button.setPaddingRelative(
                previousPaddingStart + newInsetLeft - previousInsetLeft,
                previousPaddingTop + newInsetTop - previousInsetTop,
                previousPaddingEnd + newInsetRight - previousInsetRight,
                previousPaddingBottom + newInsetBottom - previousInsetBottom);
    }

    public final void updateDrawable() {
        // Button Drawable.
        MaterialShapeDrawable internalButton = new MaterialShapeDrawable(shapeCache);
        if (shapeOverride != null) {
            internalButton.setShapeOverride(shapeOverride);
        }

        if (shapeAppearanceManager != null) {
            internalButton.tintProvider = shapeAppearanceManager;
        }

        Context context = button.getContext();

        internalButton.initialize(context);

        internalButton.setTintList(backgroundTint);
        if (backgroundTintMode != null) {
            internalButton.setTintMode(backgroundTintMode);
        }
        // The stroke width is set directly on the state and followed by invalidateSelf, so the
        // change is redrawn.
        internalButton.state.strokeWidth = strokeWidth;
        internalButton.invalidateSelf();
        // Compared by reference, so even an equal but distinct ColorStateList triggers the state
        // refresh.
        if (internalButton.state.strokeColor != strokeColor) {
            internalButton.state.strokeColor = strokeColor;
            internalButton.onStateChange(internalButton.getState());
        }

        // Surface layer, stroked with the surface color when enabled.
        final MaterialShapeDrawable internalSurface = new MaterialShapeDrawable(shapeCache);
        if (shapeOverride != null) {
            internalSurface.setShapeOverride(shapeOverride);
        }

        // The surface fill stays transparent, so only its stroke can show.
        internalSurface.setTint(Color.TRANSPARENT);

        int surfaceColor =
                useSurfaceColor
                        ? ColorOverlays.overlayColor(button.getContext(),
                        ThemeColors.resolveColor(button, R.attr.colorSurface))
                        : Color.TRANSPARENT;
        // Uses the same stroke width as the button layer, so the surface stroke lines up under the
        // button's stroke.
        internalSurface.state.strokeWidth = strokeWidth;
        internalSurface.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        if (internalSurface.state.strokeColor != surfaceStrokeColor) {
            internalSurface.state.strokeColor = surfaceStrokeColor;
            internalSurface.onStateChange(internalSurface.getState());
        }

        rippleShape = new MaterialShapeDrawable(shapeCache);
        if (shapeOverride != null) {
            rippleShape.setShapeOverride(shapeOverride);
        }
        // Draw to the shape mask for the shape of the ripple.
        rippleShape.setTint(Color.WHITE);

        ColorStateList sanitizedInternalRippleColor = RippleColors.sanitize(rippleColor);

        // The order these are added are significant. They get drawn bottom to top.
        InsetDrawable shapedComponentDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{internalSurface, internalButton}), insetLeft, insetTop,
                insetRight, insetBottom);
        // The ripple content is inset, but the mask is passed to the RippleDrawable without the
        // inset.
        rippleDrawable = new RippleDrawable(sanitizedInternalRippleColor, shapedComponentDrawable, rippleShape);

        FocusRingDrawable.e(context, rippleDrawable, null);
        button.setInternalBackground(rippleDrawable);

        // Right after the rebuild this is the internalButton just created; it receives the ripple
        // alpha and the button's current drawable state.
        MaterialShapeDrawable materialShapeDrawable = getLayer(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setRippleAlpha(rippleAlpha);
            materialShapeDrawable.setState(button.getDrawableState());
        }

        // Hand the background layer to the focus ring drawable, if there is one.
        FocusRingDrawable focusRingDrawable = null;
        // Finds a focus ring in the background: the background itself, one wrapped by a
        // DrawableWrapper, or the first such layer of a LayerDrawable.
        Drawable background = button.getBackground();
        if (background instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable) background;
        } else if (background instanceof DrawableWrapper
                && ((DrawableWrapper) background).getDrawable() instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable) ((DrawableWrapper) background).getDrawable();
        } else if (background instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) background;
            for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
                Drawable layer = layerDrawable.getDrawable(i);
                if (layer instanceof FocusRingDrawable) {
                    focusRingDrawable = (FocusRingDrawable) layer;
                    break;
                }
            }
        }
        if (focusRingDrawable != null) {
            // Holds the button layer only weakly, and stores null when no layer was found.
            focusRingDrawable.C = new WeakReference<>(materialShapeDrawable);
        }
    }

    // Applies the shape to the background, the surface and the ripple mask.
    public final void updateBackground() {

        // Updates the existing layers in place instead of rebuilding, so it does nothing for
        // layers that updateDrawable has not yet created.
        MaterialShapeDrawable materialShapeDrawable = getLayer(false);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setShapeCache(shapeCache);
            if (shapeOverride != null) {
                materialShapeDrawable.setShapeOverride(shapeOverride);
            }
        }
        MaterialShapeDrawable surfaceMaskDrawable = getLayer(true);
        if (surfaceMaskDrawable != null) {
            surfaceMaskDrawable.setShapeCache(shapeCache);
            if (shapeOverride != null) {
                surfaceMaskDrawable.setShapeOverride(shapeOverride);
            }
        }

        MaterialShape drawable = null;
        if (rippleDrawable != null) {
            // RippleDrawable keeps the mask passed to its constructor under the android.R.id.mask
            // layer id, so this finds rippleShape.
            Drawable mask = rippleDrawable.findDrawableByLayerId(android.R.id.mask);
            if (mask instanceof MaterialShape) {
                drawable = (MaterialShape) mask;
            }
        }
        if (drawable != null) {
            if (drawable instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable materialShapeDrawable1 = (MaterialShapeDrawable) drawable;
                materialShapeDrawable1.setShapeCache(shapeCache);
                if (shapeOverride != null) {
                    materialShapeDrawable1.setShapeOverride(shapeOverride);
                }
            } else {
                // Any other MaterialShape mask gets a model newly created from the cache instead
                // of the cache itself.
                drawable.setShapeAppearanceModel(shapeCache.createModel());
            }
        }
    }

    // Reapplies the stroke to the background and surface layers.
    public final void updateTintLayers() {
        MaterialShapeDrawable buttonBackground = getLayer(false);
        MaterialShapeDrawable maskDrawable = getLayer(true);
        // The surface layer is restroked only when the button layer also exists.
        if (buttonBackground != null) {
            buttonBackground.state.strokeWidth = strokeWidth;
            buttonBackground.invalidateSelf();
            if (buttonBackground.state.strokeColor != strokeColor) {
                buttonBackground.state.strokeColor = strokeColor;
                buttonBackground.onStateChange(buttonBackground.getState());
            }
            if (maskDrawable != null) {
                // Uses the same color rule as updateDrawable, so the surface stroke stays the same
                // after a rebuild or an in-place update.
                int fillColor = useSurfaceColor
                        ? ColorOverlays.overlayColor(button.getContext(),
                        ThemeColors.resolveColor(button, R.attr.colorSurface))
                        : Color.TRANSPARENT;
                maskDrawable.state.strokeWidth = strokeWidth;
                maskDrawable.invalidateSelf();
                ColorStateList maskStrokeColor = ColorStateList.valueOf(fillColor);
                if (maskDrawable.state.strokeColor != maskStrokeColor) {
                    maskDrawable.state.strokeColor = maskStrokeColor;
                    maskDrawable.onStateChange(maskDrawable.getState());
                }
            }
        }
    }

}
