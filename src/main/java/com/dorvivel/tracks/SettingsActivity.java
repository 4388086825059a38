/*
 * Settings screen that puts MapSettingsFragment into settings_container beneath a toolbar with a
 * back arrow and above a banner ad. The banner request gets the "collapsible"="bottom" extra only
 * when AppSession enables it. Pressing back sets RESULT_OK with an empty intent and finishes, so
 * the caller is told settings were left.
 */
package com.dorvivel.tracks;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import java.util.Objects;

import unnamed.AdRequestBuilder;
import unnamed.AdRequestWrapper;
import unnamed.BannerAdListener;
import unnamed.BaseAppCompatActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DataBindingBase;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MapSettingsFragment;
import unnamed.NavigationClickListener;
import unnamed.SettingsBinding;
import unnamed.SystemBarInsetsListener;

public final class SettingsActivity extends BaseAppCompatActivity {
  public static final int DEFAULT_VALUE;
  public SettingsBinding activityBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    DataBindingBase contentView = DataBindingUtil.setContentView(this, R.layout.activity_settings);
    Objects.requireNonNull(contentView);
    View view = (this.activityBinding = (SettingsBinding) contentView).root;
    SystemBarInsetsListener listener = new SystemBarInsetsListener(14);
    ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(6, this));
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    Objects.requireNonNull(supportFragmentManager);
    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
    // replace runs on every onCreate, so whatever fragment the container holds is swapped for a
    // new MapSettingsFragment.
    fragmentTransaction.replace(R.id.settings_container, new MapSettingsFragment(), null);
    fragmentTransaction.commit();
    Bundle extraBundle = new Bundle();
    extraBundle.putString("collapsible", "bottom");
    AdRequestWrapper adRequest;
    if (AppSession.isCollapsibleEnabled()) {
      AdRequestBuilder adrequestbuilder2 = (AdRequestBuilder) new AdRequestBuilder(2).addExtras(extraBundle);
      adRequest = new AdRequestWrapper(adrequestbuilder2);
    } else {
      AdRequestBuilder adrequestbuilder2 = new AdRequestBuilder(2);
      adRequest = new AdRequestWrapper(adrequestbuilder2);
    }
    SettingsBinding viewBinding = this.activityBinding;
    if (viewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    viewBinding.adView.loadAd(adRequest);
    SettingsBinding binding = this.activityBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The listener is set after loadAd has already been called.
    binding.adView.setAdListener(new BannerAdListener(10, this));
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    // Key code 4 is KeyEvent.KEYCODE_BACK; the result is set before finish so the caller receives
    // it.
    if (keyCode == 4) {
      Intent intent = new Intent();
      setResult(RESULT_OK, intent);
      finish();
    }
    // false is returned for every key, back included, and no key is passed to the superclass.
    return false;
  }

  public SettingsActivity() {}
}
