/*
 * An androidx Observer that forwards every changed value unchanged to a Kotlin function. kind is
 * stored but onChanged never reads it, so all kinds behave the same.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observes a stream for a page and hands each value to its callback; kind says which page (1
 * track info, 2 the activity, 3 the map).
 */
public final class ViewObserver implements Observer {
    public final Function1 callback;
    public final int kind;

    public ViewObserver(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
