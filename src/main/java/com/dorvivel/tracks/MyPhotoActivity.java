/*
 * Shows a swipeable set of full-screen photos, starting from the photo chosen before this screen
 * opened. onCreate reads the photo list and start position from the intent, gives the toolbar a
 * back arrow, fills a PhotoPagerAdapter with the list and then moves the ViewPager to that
 * position.
 */
package com.dorvivel.tracks;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import unnamed.IntentExtras;
import unnamed.ErrorLogger;
import unnamed.ActivityMyphotoBinding;
import unnamed.PhotoPagerAdapter;
import unnamed.DataBindingBase;
import unnamed.NavigationClickListener;
import unnamed.BaseAppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

public final class MyPhotoActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_VALUE;
    
    public ActivityMyphotoBinding binding;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        
        // Turns on edge-to-edge drawing; the insets listener set on the root view handles the
        // system bars.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        
        DataBindingBase dataBindingBase = DataBindingUtil.setContentView(this, R.layout.activity_myphoto);
        dataBindingBase.getClass();
        this.binding = (ActivityMyphotoBinding) dataBindingBase;
        View view = dataBindingBase.root;
        ErrorLogger insetsListener = new ErrorLogger(18);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
        
        ArrayList photoList;
        Intent intent = this.getIntent();
        
        // On Android 13 (API 33) and later, the list is read through IntentExtras; older versions
        // read the "photoList" extra directly.
        if (Build.VERSION.SDK_INT >= 33) {
            photoList = IntentExtras.getPhotoList(intent);
        } else {
            photoList = intent.getParcelableArrayListExtra("photoList");
        }
        
        // Defaults to the first photo when no "position" extra is given.
        int intExtra = intent.getIntExtra("position", 0);
        View viewFindViewById = this.findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) viewFindViewById;
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 4));
        ViewPager viewPager = this.binding.viewPager;
        // The adapter's fields are filled before setAdapter so the first page layout already sees
        // the list and inflater.
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter();
        photoPagerAdapter.activity = this;
        photoPagerAdapter.items = photoList;
        photoPagerAdapter.inflater = (LayoutInflater) this.getSystemService("layout_inflater");
        viewPager.setAdapter(photoPagerAdapter);
        // Called after setAdapter because ViewPager needs an adapter to move to a page; an
        // out-of-range position is clamped to the first or last page.
        viewPager.setCurrentItem(intExtra);
    }
}
