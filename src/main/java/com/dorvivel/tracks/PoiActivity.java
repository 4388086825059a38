/*
 * Lets the user search points of interest in a mapsforge POI database whose path is stored in
 * AppSession.preferences under "poi_file", using a two-page pager with a search page and a results
 * page. onCreate opens the PoiPersistenceManager, loads the category list, builds both pages and
 * wires their listeners; with no stored path it calls finish() instead, though loadAds still runs.
 * searchPois reads the trimmed query and hands the database, categories, "@"-prefixed source,
 * searchArea and a loading dialog to PoiSearch, while onCheckboxClicked switches searchArea
 * between the visible map bounds and the map file bounds. onDestroy closes the database under the
 * same null check that guarded opening it, and the banner ad is paused, resumed and destroyed with
 * the activity.
 */
package com.dorvivel.tracks;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.mapsforge.poi.android.storage.AndroidPoiPersistenceManagerFactory;
import org.mapsforge.poi.storage.PoiPersistenceManager;

import unnamed.AdRequestBuilder;
import unnamed.AdRequestWrapper;
import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.AppUtils;
import unnamed.BannerAdListener;
import unnamed.BaseAppCompatActivity;
import androidx.databinding.DataBindingUtil;
import org.mapsforge.core.model.BoundingBox;
import unnamed.FieldFormatter;
import unnamed.DataBindingBase;
import unnamed.SystemBarInsetsListener;
import unnamed.ErrorReporter;
import unnamed.InitListener;
import unnamed.InterstitialCallback;
import unnamed.InterstitialLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadingDialogBinding;
import unnamed.ActivityPoiBinding;
import unnamed.PendingItem;
import unnamed.PoiClickListener;
import unnamed.PoiData;
import unnamed.PoiSearch;
import unnamed.RecyclerBinding;
import unnamed.ResultItemListener;
import unnamed.RouteClient;
import unnamed.SearchKeyListener;
import unnamed.SearchPageBinding;
import kotlin.text.StringsKt;
import unnamed.TabPagerAdapter;
import unnamed.TaggedDataHolder;
import unnamed.TaskHolder;
import unnamed.TaskRouter;
import unnamed.TreeItem;
import com.google.gson.reflect.TypeToken;
import unnamed.JsonConverter;
import androidx.appcompat.app.AlertDialog;

public final class PoiActivity extends BaseAppCompatActivity {
  public static final int DEFAULT_VALUE;
  /**
   * Database path from preferences; null means onCreate took the finish branch, and onDestroy then
   * skips closing poiManager.
   */
  public String poiFile;
  public PoiPersistenceManager poiManager;
  public PoiData poiResultAdapter;
  public String poiFileSource;
  /**
   * Area a search is limited to; while it is null, searchPois only hides the keyboard.
   */
  public BoundingBox searchArea;
  /**
   * Created in onCreate; hideKeyboard is called statically, so the non-null checks on this field
   * throw if onCreate has not run.
   */
  public AppUtils keyboardHelper;
  public ActivityPoiBinding activityBinding;
  public SearchPageBinding searchPageBinding;
  public RecyclerBinding resultPageBinding;
  public Object pendingCallback;
  /**
   * Built at the end of onCreate only when still null, so an existing builder is kept.
   */
  public AlertDialogBuilder dialogBuilder;
  public PendingItem pendingItem;
  public final String logTag = "PoiActivity";
  /**
   * Items whose checked flag setCheckedById updates by matching id.
   */
  public final ArrayList<TreeItem> checkableItems = new ArrayList<>();

  /**
   * Kept in step with the adapter's items; its emptiness is what setExpanded receives on the
   * results page.
   */
  public final ArrayList poiResults = new ArrayList<>();

  /**
   * Tab titles in page order, search first and results second, matching the pages list given to
   * TabPagerAdapter.
   */
  public final ArrayList<String> pageTitles = new ArrayList<>();

  /**
   * Filled once in onCreate; the same list instance is shared with TaggedDataHolder and every
   * PoiSearch.
   */
  public final ArrayList<String> poiCategories = new ArrayList<>();

  static {
    DEFAULT_VALUE = 0;
  }

  public PoiActivity() {}

  /**
   * Walks every item rather than stopping at the first match, so duplicate ids are all updated:
   * for ids [3, 5, 3] and id 3, the first and third items change.
   */
  public static final void setCheckedById(PoiActivity activity, int id, boolean isChecked) {
    Iterator iterator = activity.checkableItems.iterator();
    Objects.requireNonNull(iterator);
    while (iterator.hasNext()) {
      Object item = iterator.next();
      Objects.requireNonNull(item);
      TreeItem data = (TreeItem) item;
      if (data.getId() == id) {
        data.setChecked(isChecked);
      }
    }
  }

  /**
   * Runs a POI search inside the current searchArea. If that area is null, only the keyboard is
   * hidden and nothing else happens. On success the work and the loading dialog go to PoiSearch.
   * On failure the results page is shown empty.
   */
  public final void searchPois(View view) {
    String loading = getResources().getString(R.string.loading);
    Objects.requireNonNull(loading);
    // The loading dialog is built before the area check, so it exists on both the search and the
    // failure path.
    DataBindingBase root = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_loading, null, false);
    Objects.requireNonNull(root);
    LoadingDialogBinding binding = (LoadingDialogBinding) root;
    binding.messageText.setText(loading);
    AlertDialogBuilder builder1 = new AlertDialogBuilder(this, R.style.LoadingDialogTheme);
    View dialogView = binding.root;
    // The dialog is non-cancelable and is shown as it is built. It reaches the search
    // through the TaskHolder.
    AlertParams params = (AlertParams) builder1.params;
    params.view = dialogView;
    params.cancelable = false;
    AlertDialog dialog = builder1.create();
    Objects.requireNonNull(keyboardHelper);
    AppUtils.hideKeyboard(view);
    BoundingBox area = this.searchArea;
    if (area != null) {
      try {
        SearchPageBinding searchpagebinding = this.searchPageBinding;
        if (searchpagebinding == null) {
          // throwUninitializedPropertyAccessException always throws, so the throw null after it is
          // never reached; the same pattern recurs wherever a binding is read.
          Intrinsics.throwUninitializedPropertyAccessException("pagerPoiSearchBinding");
          throw null;
        }
        Editable text = searchpagebinding.searchInput.getText();
        Objects.requireNonNull(text);
        // Surrounding whitespace is removed, so "  cafe " is searched as "cafe"; an empty query is
        // passed on as it is.
        String query = StringsKt.trim(text).toString();
        PoiPersistenceManager manager = this.poiManager;
        Objects.requireNonNull(manager);
        ArrayList<String> categories = this.poiCategories;
        String source = this.poiFileSource;
        Objects.requireNonNull(source);
        TaskHolder taskholder = new TaskHolder(11, this, dialog);
        new PoiSearch(area, query, manager, categories, source, taskholder);
        // Returns as soon as PoiSearch is constructed; this method does not touch the results list
        // on success.
        return;
      } catch (Exception exception) {
        ErrorReporter.getInstance().report(exception);
        // While the activity is finishing, nothing is reset and the dialog is left as it is.
        if (!isFinishing()) {
          if (dialog.isShowing()) {
            dialog.dismiss();
          }
          ArrayList results = this.poiResults;
          results.clear();
          RecyclerBinding resultBinding = this.resultPageBinding;
          if (resultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerPoiResultBinding");
            throw null;
          }
          // The list was just cleared, so this always passes true here.
          resultBinding.setExpanded(results.isEmpty());
          PoiData adapter = this.poiResultAdapter;
          Objects.requireNonNull(adapter);
          // The adapter's items are replaced with the emptied results rather than the list itself
          // being swapped, so the adapter keeps its own list instance.
          ArrayList items = adapter.items;
          items.clear();
          items.addAll(results);
          adapter.notifyDataSetChanged();
          ActivityPoiBinding activitybinding = this.activityBinding;
          if (activitybinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // Index 1 is the results page, because onCreate adds the search page first.
          activitybinding.viewPager.setCurrentItem(1);
          return;
        }
      }
    }
  }

  // Clears focus and hides the keyboard when touching outside the focused text field
  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    Objects.requireNonNull(event);
    // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a touch can clear focus.
    if (event.getAction() == 0) {
      View currentFocus = getCurrentFocus();
      if (currentFocus instanceof EditText) {
        Rect outRect = new Rect();
        View focused = (EditText) currentFocus;
        focused.getGlobalVisibleRect(outRect);
        // Raw coordinates are screen-based, matching the global visible rect; they are rounded to
        // whole pixels before the test.
        if (!outRect.contains(Math.round(event.getRawX()), Math.round(event.getRawY()))) {
          focused.clearFocus();
          Objects.requireNonNull(keyboardHelper);
          AppUtils.hideKeyboard(currentFocus);
        }
      }
    }
    // The event is always passed on, so the tap still reaches the view under it after focus is
    // cleared.
    return super.dispatchTouchEvent(event);
  }

  /**
   * When checked, the area is set to AppSession.visibleMapBounds (what the map last showed)
   * only if that is non-null; otherwise the previous area stays. When unchecked, the area is set to
   * AppSession.mapFileBounds only while that is non-null. searchPois does nothing while the area is null.
   */
  public final void onCheckboxClicked(View view) {
    Objects.requireNonNull(view);
    // The view must be a CheckBox; any other view throws ClassCastException.
    if (((CheckBox) view).isChecked()) {
      BoundingBox boundingbox = AppSession.visibleMapBounds;
      if (boundingbox != null) {
        this.searchArea = boundingbox;
        return;
      }
    } else if (AppSession.mapFileBounds != null) {
      this.searchArea = AppSession.mapFileBounds;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Content is drawn behind the system bars; the insets listener set on the root below deals
    // with the bars.
    WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    DataBindingBase contentView = DataBindingUtil.setContentView(this, R.layout.activity_poi);
    Objects.requireNonNull(contentView);
    View view = (this.activityBinding = (ActivityPoiBinding) contentView).root;
    SystemBarInsetsListener listener = new SystemBarInsetsListener(27);
    ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    this.keyboardHelper = new AppUtils(this, false);
    // No stored path leads to the else branch, which finishes the activity without building the
    // pages.
    String string = AppSession.preferences.getString("poi_file", null);
    this.poiFile = string;
    if (string != null) {
      // The initial search area comes from AppSession.mapFileBounds and can be null.
      this.searchArea = AppSession.mapFileBounds;
      this.poiFileSource = "@".concat(string);
      // Opened here and closed in onDestroy under the same poiFile check.
      this.poiManager = AndroidPoiPersistenceManagerFactory.getPoiPersistenceManager(this.poiFile);
      JsonConverter gson = new JsonConverter();
      String string2 = AppSession.preferences.getString("poi_category", null);
      List list;
      // Without stored categories the list holds the literal string "null", not an empty list.
      if (string2 == null) {
        ArrayList<String> asList = new ArrayList<>();
        list = asList;
        asList.add("null");
      } else {
        // A stored JSON string array such as ["shop","amenity"] gives two categories.
        list = (List) gson.fromJson(string2, new TypeToken<List<String>>() {}.getType());
      }
      ArrayList<String> categories = this.poiCategories;
      categories.addAll(list);
      // The database, source and the shared categories list go to TaggedDataHolder, with a
      // TaskRouter pointing back at this activity.
      new TaggedDataHolder(Objects.requireNonNull(this.poiManager), Objects.requireNonNull(this.poiFileSource), categories, new TaskRouter(17, this, this));
      Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);
      toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
      // The toolbar navigation, search button and clear button each get a PoiClickListener with
      // its own index, 0, 1 and 2.
      toolbar.setNavigationOnClickListener(new PoiClickListener(this, 0));
      DataBindingBase inflate = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pager_poi_search, null, false);
      Objects.requireNonNull(inflate);
      (this.searchPageBinding = (SearchPageBinding) inflate).searchButton.setOnClickListener(new PoiClickListener(this, 1));
      // Page order here fixes the pager indexes: 0 is search, 1 is results, which searchPois
      // relies on.
      ArrayList<View> pages = new ArrayList<>();
      SearchPageBinding binding = this.searchPageBinding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pagerPoiSearchBinding");
        throw null;
      }
      View view2 = binding.root;
      Objects.requireNonNull(view2);
      pages.add(view2);
      String input = getResources().getString(R.string.poi_input);
      ArrayList<String> titles = this.pageTitles;
      titles.add(input);
      DataBindingBase inflate2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pager_poi_result, null, false);
      Objects.requireNonNull(inflate2);
      View view3 = (this.resultPageBinding = (RecyclerBinding) inflate2).root;
      Objects.requireNonNull(view3);
      pages.add(view3);
      titles.add(getResources().getString(R.string.poi_result));
      ActivityPoiBinding binding1 = this.activityBinding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // Pages and titles are passed in the same order, so each title labels the page at its index.
      binding1.viewPager.setAdapter(new TabPagerAdapter(pages, titles));
      ActivityPoiBinding binding2 = this.activityBinding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      binding2.tabs.setShouldExpand(true);
      ActivityPoiBinding mainTabsBinding = this.activityBinding;
      if (mainTabsBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The tab strip is bound to the pager only after the pager has its adapter.
      mainTabsBinding.tabs.setViewPager(mainTabsBinding.viewPager);
      RouteClient routeClient = new RouteClient(this);
      SearchPageBinding binding3 = this.searchPageBinding;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pagerPoiSearchBinding");
        throw null;
      }
      binding3.suggestionList.setLayoutManager(new LinearLayoutManager(this));
      // A separate LinearLayoutManager is needed because a RecyclerView does not accept a layout
      // manager already attached to another one.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      RecyclerBinding binding4 = this.resultPageBinding;
      if (binding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pagerPoiResultBinding");
        throw null;
      }
      binding4.recyclerView.setLayoutManager(layoutManager);
      RecyclerBinding binding5 = this.resultPageBinding;
      if (binding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pagerPoiResultBinding");
        throw null;
      }
      binding5.recyclerView.setNestedScrollingEnabled(false);
      PoiData adapter = this.poiResultAdapter = new PoiData(this, routeClient);
      RecyclerBinding binding6 = this.resultPageBinding;
      if (binding6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pagerPoiResultBinding");
        throw null;
      }
      binding6.recyclerView.setAdapter(adapter);
      RecyclerBinding binding7 = this.resultPageBinding;
      if (binding7 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pagerPoiResultBinding");
        throw null;
      }
      // poiResults is still empty at this point, so the results page starts with
      // setExpanded(true).
      binding7.setExpanded(poiResults.isEmpty());
      PoiData recyclerAdapter = this.poiResultAdapter;
      Objects.requireNonNull(recyclerAdapter);
      // Listener for clicks on result items, set on the adapter after it is attached.
      recyclerAdapter.poiItem = new ResultItemListener(19, this);
      SearchPageBinding binding8 = this.searchPageBinding;
      if (binding8 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pagerPoiSearchBinding");
        throw null;
      }
      binding8.searchInput.setOnKeyListener(new SearchKeyListener(this));
      SearchPageBinding binding9 = this.searchPageBinding;
      if (binding9 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pagerPoiSearchBinding");
        throw null;
      }
      binding9.clearButton.setOnClickListener(new PoiClickListener(this, 2));
    } else {
      finish();
    }
    // Runs on both branches; activityBinding is set before the poi_file check, so the binding
    // reads in loadAds succeed even when finishing.
    loadAds();
    if (this.dialogBuilder == null) {
      this.dialogBuilder = new AlertDialogBuilder(this, 13, (byte) 0);
    }
  }

  @Override
  public final void onDestroy() {
    // Only closes the manager when onCreate opened it; with no poi_file the manager was never
    // created.
    if (this.poiFile != null) {
      PoiPersistenceManager poiPersistenceManager = this.poiManager;
      Objects.requireNonNull(poiPersistenceManager);
      poiPersistenceManager.close();
    }
    ActivityPoiBinding mainTabsBinding = this.activityBinding;
    if (mainTabsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The banner is destroyed before the superclass teardown.
    mainTabsBinding.adView.destroy();
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    ActivityPoiBinding activitybinding = this.activityBinding;
    if (activitybinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The banner is paused before super.onPause, and onResume resumes it only after
    // super.onResume.
    activitybinding.adView.pause();
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    ActivityPoiBinding mainTabsBinding = this.activityBinding;
    if (mainTabsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    mainTabsBinding.adView.resume();
  }

  /**
   * The interstitial is requested only when AppSession.isAdFreeRewarded() returns true. The banner is
   * always requested. The "collapsible"="bottom" extra is added only when collapsible banners are
   * enabled. The listener is attached after loadAd.
   */
  public final void loadAds() {
    if (AppSession.isAdFreeRewarded()) {
      MobileAds.initialize(this, new InitListener(4));
      AdRequestBuilder adrequestbuilder1 = new AdRequestBuilder(2);
      // The interstitial uses a fresh request of its own, separate from the banner request below.
      InterstitialLoader.load(this, "ca-app-pub-0000000000000000/0000000001", new AdRequestWrapper(adrequestbuilder1), new InterstitialCallback(this, 4));
    }
    // Built every time but added to the request only when collapsible banners are enabled.
    Bundle extraBundle = FieldFormatter.bundleOf("collapsible", "bottom");
    AdRequestWrapper adRequest;
    if (AppSession.isCollapsibleEnabled()) {
      AdRequestBuilder adrequestbuilder2 = (AdRequestBuilder) new AdRequestBuilder(2).addExtras(extraBundle);
      adRequest = new AdRequestWrapper(adrequestbuilder2);
    } else {
      AdRequestBuilder adrequestbuilder2 = new AdRequestBuilder(2);
      adRequest = new AdRequestWrapper(adrequestbuilder2);
    }
    ActivityPoiBinding mainTabsBinding = this.activityBinding;
    if (mainTabsBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The banner request is made before its listener is set, as the method comment notes.
    mainTabsBinding.adView.loadAd(adRequest);
    ActivityPoiBinding activitybinding = this.activityBinding;
    if (activitybinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    activitybinding.adView.setAdListener(new BannerAdListener(9, this));
  }
}
