/*
 * Click listener for one tab of a PagerSlidingTabStrip: a click moves the strip's pager to the tab
 * index captured at construction.
 */
package unnamed;

import android.view.View;

import com.dorvivel.tracks.view.PagerSlidingTabStrip;

public final class TabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final PagerSlidingTabStrip tabStrip;

    public TabClickListener(PagerSlidingTabStrip strip, int tabIndex) {
        this.tabStrip = strip;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View v) {
        tabStrip.pager.setCurrentItem(tabIndex);
    }
}
