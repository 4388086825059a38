package com.dorvivel.tracks;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.Objects;
import java.util.WeakHashMap;

import unnamed.AdRequestBuilder;
import unnamed.AdRequestWrapper;
import unnamed.BannerAdListener;
import unnamed.BaseAppCompatActivity;
import unnamed.BindingUtil;
import unnamed.DataBindingBase;
import unnamed.FragmentStack;
import unnamed.FragmentTransactionRecord;
import unnamed.InsetsListenerHelper;
import unnamed.LateinitErrors;
import unnamed.MapSettingsFragment;
import unnamed.NavigationListener;
import unnamed.SettingsBinding;
import unnamed.SystemBarInsetsListener;
import unnamed.ViewRegistry;
import unnamed.WindowInsetsHelper;

/**
 * Settings screen that hosts MapSettingsFragment under a toolbar, with a banner ad below.
 */
public final class SettingsActivity extends BaseAppCompatActivity {
  public static final int DEFAULT_VALUE;
  public SettingsBinding activityBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowInsetsHelper.setDecorFitsSystemWindows(getWindow(), false);
    DataBindingBase contentView = BindingUtil.setContentView(this, R.layout.activity_settings);
    Objects.requireNonNull(contentView);
    View view = (this.activityBinding = (SettingsBinding) contentView).root;
    SystemBarInsetsListener listener = new SystemBarInsetsListener(14);
    WeakHashMap viewMap = ViewRegistry.viewMap;
    InsetsListenerHelper.setOnApplyWindowInsetsListener(view, listener);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setNavigationOnClickListener(new NavigationListener(6, this));
    FragmentStack supportFragmentManager = getSupportFragmentManager();
    Objects.requireNonNull(supportFragmentManager);
    FragmentTransactionRecord fragmentTransaction = new FragmentTransactionRecord(supportFragmentManager);
    // The fragment is added on every onCreate, including recreation after a saved state.
    fragmentTransaction.addOperation(R.id.settings_container, new MapSettingsFragment(), null, 2);
    fragmentTransaction.commitTransaction(false);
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
      LateinitErrors.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    viewBinding.adView.loadAd(adRequest);
    SettingsBinding binding = this.activityBinding;
    if (binding == null) {
      LateinitErrors.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.adView.setAdListener(new BannerAdListener(10, this));
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    // Key code 4 is KEYCODE_BACK. Back finishes the activity with RESULT_OK (-1) and an empty
    // intent.
    if (keyCode == 4) {
      Intent intent = new Intent();
      setResult(-1, intent);
      finish();
    }
    // Returns false for every key without calling super.onKeyDown.
    return false;
  }

  public SettingsActivity() {}
}
