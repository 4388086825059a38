/*
 * Listener that performs a binding's rebind step once its root view is attached again.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;

/** Runs the rebind step of a binding whose root was detached, once the root is attached again. */
public final class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
        // Removing itself first makes it fire once per registration, even if the view is attached
        // again later.
        view.removeOnAttachStateChangeListener(this);
        // Finds the binding through the root's tag and hands it to DispatchRunnable3 kind 27.
        new DispatchRunnable3(27, DataBindingUtil.getBinding(view)).run();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
