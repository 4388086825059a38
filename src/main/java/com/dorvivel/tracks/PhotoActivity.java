/*
 * Shows the photos of one waypoint in a swipeable pager, opening at a given page. onCreate reads
 * the waypoint id from the "wpId" extra and loads that waypoint's rows from trackWptPhoto into
 * photos. It then gives the list to a PhotoPagerAdapter and selects the page named by the
 * "position" extra.
 */
package com.dorvivel.tracks;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import unnamed.TrackDatabase;
import unnamed.PhotoPagerAdapter;
import unnamed.PhotoBinding;
import unnamed.PhotoInfo;
import unnamed.DataBindingBase;
import androidx.databinding.DataBindingUtil;
import unnamed.BaseAppCompatActivity;
import unnamed.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoActivity extends BaseAppCompatActivity {

    /**
     * Items for the pager, one PhotoInfo per matching row.
     */
    public final ArrayList photos = new ArrayList<>();
    public static final int DEFAULT_POSITION = 0;
    public PhotoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingBase dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo);
        dataBinding.getClass();
        PhotoBinding photoBinding = (PhotoBinding) dataBinding;
        this.binding = photoBinding;

        Intent intent = getIntent();
        String wptId = intent.getStringExtra("wpId");
        int startPosition = intent.getIntExtra("position", DEFAULT_POSITION);

        ArrayList list = this.photos;
        list.clear();

        String table = "trackWptPhoto";
        String[] args = new String[]{wptId};
        String orderBy = "_ID DESC";
        // Only rows whose _WPT equals the waypoint id, with the highest _ID first, so page 0 is
        // that row.
        Cursor cursor = TrackDatabase.getWritableDatabase2(this).query(table, null, "_WPT = ?", args, null, null, orderBy);

        int count = cursor.getCount();
        Log.i("PhotoActivity", "cursorWaypoint:" + count);

        if (count > 0) {
            cursor.moveToFirst();

            for (int i = 0; i < count; i++) {
                // Only column 3 is read; the other PhotoInfo fields stay at 0, empty strings and
                // false. With no rows, the pager gets an empty list.
                String wpname = cursor.getString(3);
                PhotoInfo item = new PhotoInfo(0, "", wpname, "", "", false);
                list.add(item);
                cursor.moveToNext();
            }
        }

        cursor.close();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 5));

        PhotoBinding photoPagerBinding = this.binding;
        if (photoPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ViewPager viewPager = photoPagerBinding.photoPager;
        viewPager.getClass();

        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(this, list);
        viewPager.setAdapter(pagerAdapter);

        // Set after the adapter so the page exists. ViewPager clamps the position, so 7 with three
        // photos opens the last page, and the default 0 opens the first.
        viewPager.setCurrentItem(startPosition);
    }
}
