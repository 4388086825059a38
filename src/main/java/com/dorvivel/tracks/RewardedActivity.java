/*
 * Screen for removing ads by watching rewarded videos. onCreate binds the layout, loads a banner
 * with an optional collapsible extra and wires the three buttons to RewardClickListener with
 * indexes 0, 1 and 2. Every onResume builds a non-cancelable loading dialog and passes it with the
 * activity to UpdateChecker. loadRewardedAd picks an ad unit by adUnitIndex, wrapping it over the
 * unit list, and hands the result to RewardCallback. updateRewardUi and updateDescription fill the
 * text and button states from AppSession's day and video counts.
 */
package com.dorvivel.tracks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import unnamed.AdRequestBuilder;
import unnamed.AdRequestWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.BaseAppCompatActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DataBindingBase;
import unnamed.JsonConverter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadingDialogBinding;
import unnamed.RemoveAdsBinding;
import unnamed.RewardCallback;
import unnamed.RewardClickListener;
import unnamed.UpdateChecker;
import unnamed.RewardViewModel;
import unnamed.RewardedAdManager;
import unnamed.SimpleAdListener;
import unnamed.StringLengthHelper;
import unnamed.SystemBarInsetsListener;
import unnamed.TaggedDataHolder;
import unnamed.TaskHolder;
import unnamed.WindowInsetsHelper;
import androidx.appcompat.app.AlertDialog;

public final class RewardedActivity extends BaseAppCompatActivity {
  public static final int DEFAULT_VALUE;
  public RemoveAdsBinding activityBinding;
  public RewardedAdManager rewardedAd;
  /**
   * Position in the ad unit list; loadRewardedAd wraps it by the list size, and updateDescription
   * shows it as its third value.
   */
  public int adUnitIndex;
  public final String logTag = "RewardedActivity";

  static {
    DEFAULT_VALUE = 0;
  }

  public RewardedActivity() {}

  /**
   * Static so callers holding the activity can run it; it disables and hides activeRemoveButton
   * and refreshButton, then shows removeAllButton enabled at full opacity with its hours text.
   */
  public static final void updateRewardUi(RewardedActivity activity) {
    RemoveAdsBinding lastIndex = activity.activityBinding;
    if (lastIndex == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    lastIndex.loadingText.setText(activity.getString(R.string.remove_all_ad_warning));
    RemoveAdsBinding features = activity.activityBinding;
    if (features == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    features.activeRemoveButton.setClickable(false);
    RemoveAdsBinding binding = activity.activityBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // A faded alpha of 0.32 is set even though the button is hidden right after.
    binding.activeRemoveButton.setAlpha(0.32f);
    RemoveAdsBinding viewBinding = activity.activityBinding;
    if (viewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    viewBinding.activeRemoveButton.setVisibility(View.GONE);
    RemoveAdsBinding binding2 = activity.activityBinding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding2.refreshButton.setVisibility(View.GONE);
    RemoveAdsBinding mainTabsBinding = activity.activityBinding;
    if (mainTabsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    TextView textView = mainTabsBinding.removeAllButton;
    String presenter = activity.getString(R.string.active_remove_all_ad);
    Objects.requireNonNull(presenter);
    // Days are turned into hours, e.g. 3 days gives 72; Arrays.copyOf with length 1 just passes
    // the one-element argument array.
    textView.setText(String.format(presenter, Arrays.copyOf(new Object[]{Integer.valueOf(AppSession.getRemoveAllAdDays() * 24)}, 1)));
    RemoveAdsBinding mainTabs = activity.activityBinding;
    if (mainTabs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    mainTabs.removeAllButton.setClickable(true);
    RemoveAdsBinding rewardQuery = activity.activityBinding;
    if (rewardQuery == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    rewardQuery.removeAllButton.setAlpha(1.0f);
    RemoveAdsBinding rewardQuery2 = activity.activityBinding;
    if (rewardQuery2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    rewardQuery2.removeAllButton.setVisibility(View.VISIBLE);
  }

  /**
   * Fills the description with three values in this order: the video count, the hours (days times
   * 24) and adUnitIndex; e.g. 5 videos, 2 days and index 1 give 5, 48 and 1.
   */
  public final void updateDescription() {
    RemoveAdsBinding viewBinding = this.activityBinding;
    if (viewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    TextView textView = viewBinding.descriptionText;
    String presenter = getString(R.string.rewarded_video_desc);
    Objects.requireNonNull(presenter);
    // The count 3 tells formatInto how many arguments the array holds.
    StringLengthHelper.formatInto(new Object[]{AppSession.getVideoCountRemoveAllAd(), AppSession.getRemoveAllAdDays() * 24, this.adUnitIndex}, 3, presenter, textView);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowInsetsHelper.setDecorFitsSystemWindows(getWindow(), false);
    DataBindingBase contentView = DataBindingUtil.setContentView(this, R.layout.activity_rewarded);
    Objects.requireNonNull(contentView);
    View view = (this.activityBinding = (RemoveAdsBinding) contentView).root;
    SystemBarInsetsListener listener = new SystemBarInsetsListener(9);
    ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    RewardViewModel viewModel = (RewardViewModel) new TaggedDataHolder(this).getViewModel(RewardViewModel.class);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    // The "collapsible"="bottom" extra is only attached when AppSession enables collapsible
    // banners.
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
    RemoveAdsBinding userquery = this.activityBinding;
    if (userquery == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    userquery.adView.loadAd(adRequest);
    RemoveAdsBinding rewardQuery = this.activityBinding;
    if (rewardQuery == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The banner gets its listener after loadAd has been called.
    rewardQuery.adView.setAdListener(new SimpleAdListener(1));
    RemoveAdsBinding viewBinding = this.activityBinding;
    if (viewBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The three buttons share RewardClickListener and are told apart by the index 0, 1 or 2.
    viewBinding.activeRemoveButton.setOnClickListener(new RewardClickListener(this, 0));
    RemoveAdsBinding rewardQuery2 = this.activityBinding;
    if (rewardQuery2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    rewardQuery2.removeAllButton.setOnClickListener(new RewardClickListener(this, 1));
    RemoveAdsBinding activitybinding = this.activityBinding;
    if (activitybinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    activitybinding.refreshButton.setOnClickListener(new RewardClickListener(this, 2));
  }

  @Override
  public final void onDestroy() {
    RemoveAdsBinding adview = this.activityBinding;
    if (adview == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    adview.adView.destroy();
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    RemoveAdsBinding binding = this.activityBinding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding.adView.pause();
    super.onPause();
  }

  @Override
  public final void onResume() {
    // A new non-cancelable loading dialog is shown on every resume and handed to
    // UpdateChecker.
    super.onResume();
    RemoveAdsBinding activitybinding = this.activityBinding;
    if (activitybinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    activitybinding.adView.resume();
    String loading = getResources().getString(R.string.loading);
    Objects.requireNonNull(loading);
    DataBindingBase root = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_loading, null, false);
    Objects.requireNonNull(root);
    LoadingDialogBinding binding = (LoadingDialogBinding) root;
    binding.messageText.setText(loading);
    AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.LoadingDialogTheme);
    View dialogView = binding.root;
    AlertParams params = (AlertParams) builder.params;
    params.view = dialogView;
    params.cancelable = false;
    AlertDialog dialog = builder.create();
    // The dialog travels inside the TaskHolder, so UpdateChecker receives both the activity and
    // the dialog.
    new UpdateChecker(this, new TaskHolder(23, this, dialog));
  }

  /**
   * Loads one rewarded ad. The built-in list holds two ids, each repeated. A list stored under
   * "remove_ad_units" replaces it whenever that JSON parses to a non-empty list.
   */
  public final void loadRewardedAd() {
    AdRequestBuilder builder = new AdRequestBuilder(2);
    AdRequestWrapper adRequest = new AdRequestWrapper(builder);
    String[] strArr = {"ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000003",
            "ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000003"};
    // Copied into a mutable ArrayList so the list can be replaced or indexed like the stored one.
    ArrayList adUnits = new ArrayList<>(Arrays.asList(strArr));
    JsonConverter gson = new JsonConverter();
    Type listType = new StringArrayListTypeToken().getType();
    // The stored JSON is parsed once to test for null and again to get the list used below.
    if ((ArrayList) gson.fromJson(AppSession.preferences.getString("remove_ad_units", null), listType) != null) {
      JsonConverter gson2 = new JsonConverter();
      Type listType2 = new StringArrayListTypeToken().getType();
      ArrayList storedUnits = (ArrayList) gson2.fromJson(AppSession.preferences.getString("remove_ad_units", null), listType2);
      Objects.requireNonNull(storedUnits);
      // An empty stored list keeps the built-in units.
      if (!storedUnits.isEmpty()) {
        adUnits = storedUnits;
      }
    }
    String adUnitId;
    int size = adUnits.size();
    int i = this.adUnitIndex;
    // Rotates through the configured ad units
    if (i < size) {
      Object key = adUnits.get(i);
      Objects.requireNonNull(key);
      adUnitId = (String) key;
    } else {
      // The index wraps by the list size, e.g. with 4 units and index 6 the unit at 6 % 4 = 2 is
      // used.
      Object key = adUnits.get(i % adUnits.size());
      Objects.requireNonNull(key);
      adUnitId = (String) key;
    }
    // The loaded ad, or the failure, is delivered to RewardCallback, which holds this activity.
    RewardedAdManager.load(this, adUnitId, adRequest, new RewardCallback(this));
  }
}
