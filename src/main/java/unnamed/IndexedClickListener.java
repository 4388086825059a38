/*
 * Click listener bound to one adapter item; on a tap it forwards that item to the adapter's photo
 * listener.
 */
package unnamed;

import android.view.View;

/**
 * A tap on one item of MultiTypeAdapter2. kind 4 is a photo of the track photo strip, handed to
 * the adapter's PhotoClickListener.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeAdapter2 adapter;
    public final Object item;

    public IndexedClickListener(int kind, MultiTypeAdapter2 adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Neither kind nor the view is checked, and the tap does nothing when extra is not a
        // PhotoClickListener.
        if (adapter.extra instanceof PhotoClickListener) {
            ((PhotoClickListener) adapter.extra).onPhotoClick(item);
        }
    }
}
