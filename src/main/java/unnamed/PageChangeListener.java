/*
 * Reacts only to page selection. For a DownloadTracksActivity it updates the search hint with the
 * selected page's tab number; scroll events and other activities are ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.dorvivel.tracks.DownloadTracksActivity;

/**
 * Page i of DownloadTracksActivity is tab 10 + i; a selected page shows its total in the hint. The
 * main screen's pages (kind 1) need nothing on a page change.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Object activity;
    public final int kind;

    public PageChangeListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (activity instanceof DownloadTracksActivity) {
            ((DownloadTracksActivity) activity).updateSearchHint(10 + position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
