/*
 * Feeds a ViewPager from two parallel lists: pages supplies the views and titles their tab labels,
 * so titles needs an entry at every page position. Each page view is itself the key object the
 * pager tracks, which is why isViewFromObject is plain identity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager over views that are already inflated; page i is titled by entry i of titles.
 */
public final class TabPagerAdapter extends PagerAdapter {
    public final ArrayList pages;
    public final ArrayList titles;

    public TabPagerAdapter(ArrayList pages, ArrayList titles) {
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) pages.get(position);
        // A view can have only one parent, so destroyItem must remove the page before the pager
        // asks for it again.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Cast to CharSequence, so every entry of titles must be a String or another CharSequence.
        return (CharSequence) titles.get(position);
    }
}
