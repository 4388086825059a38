/*
 * Data-binding holder for a checkable card that tracks one dirty flag. markDirty sets it under the
 * lock and then requests a rebind, updateViews only clears it, and hasPendingUpdates reports
 * whether it is still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.dorvivel.tracks.R;

public final class CheckableCardViewHolder extends CheckableCardBinding {
	/**
	 * Maps the check icon's view id to binding slot 1.
	 */
	public static final SparseIntArray CHECK_ID_MAP;
	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		CHECK_ID_MAP = sparseIntArray;
		sparseIntArray.put(R.id.checkIcon, 1);
	}

	public CheckableCardViewHolder(View view, AppCompatImageView appCompatImageView, CardView cardView) {
		super(view, appCompatImageView, cardView);
	}

	@Override
	public final void updateViews() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingUpdates() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	public final void markDirty() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
}
