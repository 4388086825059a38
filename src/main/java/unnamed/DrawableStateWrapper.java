/*
 * Drawable constant state whose behaviour is chosen by kind. Kind 0 forwards to another
 * ConstantState and wraps each drawable it makes in a WrappedDrawable. Kind 1 hands back one
 * CachedDrawable instance. Any other kind creates a StateDrawable from this state. Methods that a
 * kind does not handle fall back to the platform defaults.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableStateWrapper extends Drawable.ConstantState {
    public final int kind;
    public final Object delegate;

    /**
     * For kind 0 the delegate must be a Drawable.ConstantState, or the casts below throw
     * ClassCastException.
     */
    public DrawableStateWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 1 makes newDrawable return this same drawable every time, not a copy.
     */
    public DrawableStateWrapper(CachedDrawable drawable) {
        this.kind = 1;
        this.delegate = drawable;
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.delegate).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.delegate).getChangingConfigurations();
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                // The inner drawable gets wrapper.callback as its callback, which links it to the
                // wrapper that is returned.
                WrappedDrawable wrapper = new WrappedDrawable(null, 0);
                Drawable dr = ((Drawable.ConstantState) delegate).newDrawable();
                wrapper.inner = dr;
                dr.setCallback(wrapper.callback);
                return wrapper;
            case 1:
                return (CachedDrawable) delegate;
            default:
                return new StateDrawable(this);
        }
    }

    @Override
    public Drawable newDrawable(Resources r) {
        switch (this.kind) {
            case 0:
                WrappedDrawable wrapper = new WrappedDrawable(null, 0);
                Drawable dr = ((Drawable.ConstantState) this.delegate).newDrawable(r);
                wrapper.inner = dr;
                dr.setCallback(wrapper.callback);
                return wrapper;
            case 2:
                return new StateDrawable(this);
            default:
                // For kind 1 the platform default calls newDrawable(), so it still yields the
                // cached drawable.
                return super.newDrawable(r);
        }
    }

    @Override
    public Drawable newDrawable(Resources r, Resources.Theme th) {
        switch (this.kind) {
            case 0:
                WrappedDrawable wrapper = new WrappedDrawable(null, 0);
                Drawable dr = ((Drawable.ConstantState) this.delegate).newDrawable(r, th);
                wrapper.inner = dr;
                dr.setCallback(wrapper.callback);
                return wrapper;
            default:
                // Kinds other than 0 take the default, which calls newDrawable(r) and so reaches
                // the kind 2 branch.
                return super.newDrawable(r, th);
        }
    }
}
