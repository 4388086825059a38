/*
 * Maps the photo screen's root, toolbar and pager once and registers itself on the root view. It
 * has no expressions, so a rebind only clears the dirty flag that the constructor set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorvivel.tracks.R;

public final class ActivityMyphotoBinding
	extends DataBindingBase
{
	public static final SparseIntArray idToViewMap;
	public long dirtyFlags;
	public final View toolbar;
	public final ViewPager viewPager;
	
	static {
		idToViewMap = new SparseIntArray();
		idToViewMap.put(R.id.toolbar, 1);
		idToViewMap.put(R.id.view_pager, 2);
	}
	
	public ActivityMyphotoBinding(View root) {
		super(null, root, 0);
		
		// Three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the pager, as keyed in
		// idToViewMap.
		Object[] bindings = DataBindingBase.mapBindings(root, 3, idToViewMap);
		toolbar = (View)bindings[1];
		viewPager = (ViewPager)bindings[2];
		dirtyFlags = -1L;
		
		((LinearLayout)bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		
		synchronized (this) {
			dirtyFlags = 1L;
		}
		
		requestRebind();
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return (dirtyFlags != 0L);
		}
	}
}
