/*
 * Binds the backup dialog's views once and keeps one live value: the AdView's visibility,
 * recomputed from AppSession.isAdFreeRewarded() whenever updateViews runs with bit 1 set. Callers
 * use the button and cancel-icon fields. The constructor forces one bind, so the visibility is
 * applied before any later change requests another.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

public final class DialogBackupTracksBinding extends DataBindingBase {
	public final AdView adView;
	public final android.widget.Button backupButton;
	public final android.widget.Button restoreButton;
	public final android.widget.ImageView cancelButton;
	public long dirtyFlags;
	/**
	 * Slots 2, 4, 5 and 8 are mapped but kept in no field.
	 */
	public static final SparseIntArray VIEW_ID_MAP;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_ID_MAP = sparseIntArray;
		sparseIntArray.put(R.id.tvGpxName, 2);
		VIEW_ID_MAP.put(R.id.ivCancel, 3);
		VIEW_ID_MAP.put(R.id.file_warning, 4);
		VIEW_ID_MAP.put(R.id.llButton, 5);
		VIEW_ID_MAP.put(R.id.btnRestore, 6);
		VIEW_ID_MAP.put(R.id.btnBackup, 7);
		VIEW_ID_MAP.put(R.id.llAdView, 8);
	}

	public DialogBackupTracksBinding(View view) {
		super(null, view, 0);
		// 9 slots. Slots 0 and 1 are the tagged LinearLayout and AdView; slots 2–8 come from
		// VIEW_ID_MAP.
		Object[] bindings = DataBindingBase.mapBindings(view, 9, VIEW_ID_MAP);
		AdView adView = (AdView)bindings[1];
		this.adView = adView;
		this.backupButton = (android.widget.Button) bindings[7];
		this.restoreButton = (android.widget.Button) bindings[6];
		this.cancelButton = (android.widget.ImageView) bindings[3];
		dirtyFlags = -1L;
		adView.setTag(null);
		((LinearLayout)bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Bit 1 forces the first bind, which sets the ad visibility.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void updateViews() {
		long flags;
		// Flags are copied and zeroed under the lock and the bind works from the copy, so a rebind
		// requested meanwhile sets fresh flags instead of being wiped by this pass.
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		long dirty = flags & 1;
		if (dirty != 0) {
			if (dirty != 0) {
				// isAdFreeRewarded is read again on every bind and nothing caches it, so a change
				// shows only after a rebind.
				if (AppSession.isAdFreeRewarded()) {
					flags |= 4;
				} else {
					flags |= 2;
				}
			}
		}
		if ((flags & 1) != 0) {
			// VISIBLE (0) when isAdFreeRewarded() returns true, GONE (8) otherwise; for example,
			// flags 1 applies it and flags 0 leaves the view as it was.
			adView.setVisibility(AppSession.isAdFreeRewarded() ? 0 : 8);
		}
	}

	@Override
	public final boolean hasPendingUpdates() {
		synchronized (this) {
			// Any nonzero flag value counts as pending.
			if (dirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}
}
