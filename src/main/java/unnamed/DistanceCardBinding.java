/*
 * Data binding for a card that switches between distance calculation and route planning. The
 * constructor resolves the views, tags the root with this binding, and sets bit 2 to force a first
 * bind. setDistanceMode stores the flag, sets bit 1 and asks for a rebind. updateViews takes and
 * clears the pending bits under the lock, then sets the checkbox and title texts and the
 * visibility of the mode layout and the remove-point holder.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvivel.tracks.R;

public final class DistanceCardBinding extends DataBindingBase {
	public final CheckBox checkBox;
	public final ImageView iconView;
	public final LinearLayout iconsLayout;
	public final RelativeLayout modeLayout;
	public long pendingFlags;
	public final RelativeLayout addPointLayout;
	public final RelativeLayout removePointLayout;
	public final RelativeLayout removePointHolder;
	public final RelativeLayout closeLayout;
	public final Spinner modeSpinner;
	public final TextView distanceText;
	public final TextView eleDownText;
	public final TextView eleUpText;

	/**
	 * Maps view ids that have no binding expression to fixed slots 5 to 15. Slots 0 to 4 are not
	 * listed here; they hold the views whose tags the constructor clears.
	 */
	public static final SparseIntArray VIEW_ID_MAP;
	public boolean distanceMode;
	public final TextView titleText;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_ID_MAP = sparseIntArray;
		sparseIntArray.put(R.id.rlClose, 5);
		VIEW_ID_MAP.put(R.id.ivQuestion, 6);
		VIEW_ID_MAP.put(R.id.rlMode, 7);
		VIEW_ID_MAP.put(R.id.llMode, 8);
		VIEW_ID_MAP.put(R.id.spinnerMode, 9);
		VIEW_ID_MAP.put(R.id.llIcons, 10);
		VIEW_ID_MAP.put(R.id.rlAddPoint, 11);
		VIEW_ID_MAP.put(R.id.rlRemovePoint, 12);
		VIEW_ID_MAP.put(R.id.tvDistance, 13);
		VIEW_ID_MAP.put(R.id.tvEleUp, 14);
		VIEW_ID_MAP.put(R.id.tvEleDown, 15);
	}

	public DistanceCardBinding(View root) {
		super(null, root, 0);
		// 16 is the slot count, one for each index from 0 to 15.
		Object[] objects = DataBindingBase.mapBindings(root, 16, VIEW_ID_MAP);
		this.checkBox = (CheckBox) objects[2];
		this.iconView = (ImageView) objects[6];
		this.iconsLayout = (LinearLayout) objects[0];
		this.modeLayout = (RelativeLayout) objects[3];
		this.addPointLayout = (RelativeLayout) objects[11];
		this.closeLayout = (RelativeLayout) objects[5];
		this.removePointHolder = (RelativeLayout) objects[4];
		this.removePointLayout = (RelativeLayout) objects[12];
		this.modeSpinner = (Spinner) objects[9];
		this.distanceText = (TextView) objects[13];
		this.eleDownText = (TextView) objects[15];
		this.eleUpText = (TextView) objects[14];
		this.pendingFlags = -1L;
		this.checkBox.setTag(null);
		this.iconsLayout.setTag(null);
		this.titleText = (TextView) objects[1];
		this.titleText.setTag(null);
		this.modeLayout.setTag(null);
		this.removePointHolder.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Bit 2 marks the initial bind. updateViews acts when either bit 1 or bit 2 is set (mask
		// 3), so the first rebind fills the texts even if setDistanceMode is never called.
		synchronized (this) {
			this.pendingFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void updateViews() {
		long flags;
		synchronized (this) {
			flags = pendingFlags;
			pendingFlags = 0L;
		}
		int mode = 0;
		boolean isDistanceMode = distanceMode;
		String title = null;
		String mapVisibility = null;
		// Mask 3 covers bit 1, set by setDistanceMode, and bit 2, set by the constructor.
		if ((flags & 3L) != 0L) {
			if ((flags & 3L) != 0L) {
				if (isDistanceMode) {
					flags |= 168L;
				} else {
					flags |= 84L;
				}
			}
			String checkBoxTitle;
			if (isDistanceMode) {
				checkBoxTitle = this.titleText.getResources().getString(R.string.distance_calculation);
			} else {
				checkBoxTitle = this.titleText.getResources().getString(R.string.action_planning);
			}
			title = checkBoxTitle;
			String checkBoxDetails;
			if (isDistanceMode) {
				checkBoxDetails = this.checkBox.getResources().getString(R.string.distance_brouter);
			} else {
				checkBoxDetails = this.checkBox.getResources().getString(R.string.brouter);
			}
			mapVisibility = checkBoxDetails;
			// Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE. In distance mode both layouts
			// are hidden but keep their space.
			if (isDistanceMode) {
				mode = 4;
			} else {
				mode = 0;
			}
		}
		if ((flags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.checkBox, mapVisibility);
			TextViewBindingAdapter.setText(this.titleText, title);
			this.modeLayout.setVisibility(mode);
			this.removePointHolder.setVisibility(mode);
		}
	}

	@Override
	public final boolean hasPendingUpdates() {
		synchronized (this) {
			if (this.pendingFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Trace: setDistanceMode(true) sets bit 1, so updateViews sees flags 1. Since 1 & 3 is not 0,
	 * the title gets distance_calculation, the checkbox gets distance_brouter, and both layouts
	 * get visibility 4.
	 */
	public final void setDistanceMode(boolean value) {
		distanceMode = value;
		synchronized (this) {
			pendingFlags |= 1L;
		}
		notifyChange();
		requestRebind();
	}
}
