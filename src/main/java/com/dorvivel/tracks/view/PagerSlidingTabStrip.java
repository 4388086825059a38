/*
 * Keeps a row of text tabs in step with a ViewPager and paints a sliding white underline under the
 * current tab. setViewPager registers a page listener that records position and scroll offset,
 * redraws, and forwards each event to the listener set by setOnPageChangeListener.
 * notifyDataSetChanged rebuilds the tabs from the pager's adapter, so it must run again whenever
 * the adapter or its titles change. onDraw reads the recorded position and offset to place the
 * underline.
 */
package com.dorvivel.tracks.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.TabClickListener;

/**
 * The tabs of a ViewPager, one per page titled with the adapter's page title. Tapping a tab shows
 * its page; the current page's tab is underlined as the pages scroll. With shouldExpand the tabs
 * share the strip's width.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    public ViewPager pager;
    private final LinearLayout tabs;
    private final Paint indicator = new Paint();
    private boolean shouldExpand;
    private int currentPosition;
    private float currentOffset;
    private ViewPager.OnPageChangeListener listener;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab row to at least the strip's width, which the weighted tabs of
        // shouldExpand need in order to share it.
        setFillViewport(true);
        // Makes sure onDraw, which paints the underline, is called.
        setWillNotDraw(false);
        this.tabs = new LinearLayout(context);
        this.tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(this.tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.indicator.setColor(Color.WHITE);
    }

    public void setShouldExpand(boolean expand) {
        this.shouldExpand = expand;
        // Rebuilds the tabs so that existing ones get the new layout params.
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int pixels) {
                // position is the page on the left of the scroll, and offset is the fraction, from
                // 0 to below 1, moved toward the next page.
                PagerSlidingTabStrip.this.currentPosition = position;
                PagerSlidingTabStrip.this.currentOffset = offset;
                invalidate();
                if (PagerSlidingTabStrip.this.listener != null) {
                    PagerSlidingTabStrip.this.listener.onPageScrolled(position, offset, pixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                PagerSlidingTabStrip.this.currentPosition = position;
                PagerSlidingTabStrip.this.currentOffset = 0.0F;
                invalidate();
                if (PagerSlidingTabStrip.this.listener != null) {
                    PagerSlidingTabStrip.this.listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (PagerSlidingTabStrip.this.listener != null) {
                    PagerSlidingTabStrip.this.listener.onPageScrollStateChanged(state);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        this.tabs.removeAllViews();
        PagerAdapter adapter = this.pager == null ? null : this.pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.WHITE);
            // 12dp in pixels: at density 2.0 a tab gets 24px left and right and 12px top and
            // bottom.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(new TabClickListener(this, i));
            // With shouldExpand each tab has zero width and weight 1, so 3 tabs in a 900px strip
            // get 300px each; otherwise each tab is as wide as its text.
            LinearLayout.LayoutParams params = this.shouldExpand
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            this.tabs.addView(tab, params);
        }
        // Puts the underline on the pager's current page before any scroll event arrives.
        this.currentPosition = this.pager.getCurrentItem();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs, or a position past the last tab (as when the adapter grew without a
        // rebuild), nothing is drawn.
        if (this.tabs.getChildCount() == 0 || this.currentPosition >= this.tabs.getChildCount()) {
            return;
        }
        View tab = this.tabs.getChildAt(this.currentPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (this.currentOffset > 0.0F && this.currentPosition < this.tabs.getChildCount() - 1) {
            View next = this.tabs.getChildAt(this.currentPosition + 1);
            // Blends the two tabs' edges by offset: a tab at 0–200px with the next at 200–500px
            // and an offset of 0.25 gives left 50 and right 275.
            left = this.currentOffset * next.getLeft() + (1.0F - this.currentOffset) * left;
            right = this.currentOffset * next.getRight() + (1.0F - this.currentOffset) * right;
        }
        // The underline is 3dp high and sits on the bottom edge of the strip.
        float height = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - height, right, getHeight(), this.indicator);
    }
}
