/*
 * Hosts a three-tab screen that lists other users' tracks, the signed-in user's own tracks and the
 * users they follow, with search, paging, upload, sort and logout. onCreate inflates the three
 * pages in that order, wires their lists and search boxes, and starts the first fetch for each tab
 * whose search box is empty. Each load method reads its tab's search text and page counter, builds
 * a request object, encrypts its JSON and enqueues it on TracksHolder.tracksApi with a
 * tab-specific callback. reloadTab and the clear buttons reset a tab's list and counter before
 * fetching again. Detail, login and document-picker results come back through launchers registered
 * in the constructor.
 */
package com.dorvivel.tracks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.dorvivel.tracks.api.tracks.TracksApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import unnamed.ActionClickListener2;
import unnamed.ActionListener;
import unnamed.ActionStack;
import unnamed.AdEventListener;
import unnamed.AdInitListener;
import unnamed.AdLoadListener;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestWrapper;
import unnamed.AdapterBase;
import unnamed.AlertDialogBuilder;
import unnamed.AlertParams;
import unnamed.AnimationPreset;
import unnamed.ApiCallback;
import unnamed.AppUtils;
import unnamed.BaseAppCompatActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.BottomSheetDismissListener;
import unnamed.ChannelResult;
import unnamed.CoroutineLauncher;
import unnamed.DataBindingBase;
import unnamed.DialogDismissListener;
import unnamed.DialogFilesSortBinding;
import unnamed.DialogSearchHistoryBinding;
import unnamed.DialogUploadBinding;
import unnamed.DispatchHolder;
import unnamed.DividerDecoration;
import unnamed.DownloadTrackBinding;
import unnamed.DownloadTracksCallback;
import unnamed.FavoriteItem;
import unnamed.FavoriteScrollListener;
import unnamed.FavoriteUsersAdapter;
import unnamed.FavoritesCallback;
import unnamed.RequestGetUser;
import unnamed.SystemBarInsetsListener;
import unnamed.InterstitialLoader;
import unnamed.JsonConverter;
import unnamed.KeyListener;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MultiTypeHandler;
import unnamed.OthersCallback;
import unnamed.PageChangeListener;
import unnamed.PagerDownloadMyBinding;
import unnamed.PagerFavoriteListBinding;
import unnamed.RequestGetFavorite;
import unnamed.RequestGetTracks;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SearchHistoryAdapter;
import unnamed.SearchItemClickListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchViewBinding;
import unnamed.SuspendTask;
import unnamed.TabPagerAdapter;
import unnamed.TaggedWrapper;
import unnamed.GpxTrack;
import unnamed.TracksAdapter;
import unnamed.TracksCallback;
import unnamed.TracksHolder;
import unnamed.UploadClickListener;
import unnamed.UserCallback;
import unnamed.ViewHolderAdapter;
import androidx.core.view.WindowCompat;
import androidx.appcompat.app.AlertDialog;

/**
 * Tabs are addressed by the numbers 10 (others), 11 (my tracks) and 12 (favorites) in reloadTab,
 * updateSearchHint and hideKeyboardAndReload; any other number makes those methods do nothing.
 */
public final class DownloadTracksActivity extends BaseAppCompatActivity implements View.OnClickListener {
   /**
    * Assigned 0 in the static initializer below.
    */
   public static final int STATE_DEFAULT;
   /**
    * Created in onCreate for the others tab and kept for the activity's lifetime; reloadTab(10)
    * resets it before refetching.
    */
   public TracksAdapter othersTracksAdapter;
   /**
    * Created in onCreate only when skipMyTracks is false.
    */
   public TracksAdapter myTracksAdapter;
   /**
    * Created in onCreate only when skipFavorites is false.
    */
   public FavoriteUsersAdapter favoriteUsersAdapter;
   /**
    * Search text of the others tab, read once in onCreate right after inflation; onCreate fetches
    * the tab only when this text is empty.
    */
   public String otherTracksKeyword;
   public String myTracksKeyword;
   public String myFavoriteKeyword;
   public int currentPage;
   /**
    * Page sent with the next others request; starts at 0 and reloadTab(10) sets it back to 0.
    */
   public int othersPage;
   /**
    * Page sent with the next my-tracks request; reloadTab(11) sets it back to 0.
    */
   public int myPage;
   /**
    * Page sent with the next favorites request; reloadTab(12) sets it back to 0.
    */
   public int favoritePage;
   /**
    * Shown in the others tab's search hint by updateSearchHint(10).
    */
   public int othersTotal;
   /**
    * Shown in the my-tracks tab's search hint by updateSearchHint(11).
    */
   public int myTotal;
   /**
    * Passed to the user_favorite_format string for the favorites tab's hint by
    * updateSearchHint(12).
    */
   public int favoriteTotal;
   /**
    * Root binding from setContentView; onPause, onResume and onDestroy read its adView, so they
    * throw if onCreate never set it.
    */
   public DownloadTrackBinding binding;
   public SearchViewBinding pagerDownloadOthersBinding;
   public PagerDownloadMyBinding pagerDownloadMyBinding;
   public PagerFavoriteListBinding pagerFavoriteListBinding;
   /**
    * When true at onCreate, the my-tracks list, its adapter, listeners and first fetch are not set
    * up.
    */
   public boolean skipMyTracks;
   /**
    * When true at onCreate, the favorites list, its adapter, swipe refresh and first fetch are not
    * set up.
    */
   public boolean skipFavorites;
   public boolean isLoading;
   public int selectedPosition;
   /** Set once a new sort order has reloaded the others tab (10) or the my-tracks tab (11). */
   public boolean othersTabInitialized;
   public boolean refreshPending;
   public boolean isSearching;
   /**
    * Search history store, created lazily with the arguments (13, 0) by either onCreate or
    * showSearchHistory, whichever runs first; showSearchHistory reads its filterHistory results.
    */
   public AlertDialogBuilder searchHistory;
   public SearchHistoryAdapter searchHistoryAdapter;
   /**
    * Backing list handed to othersTracksAdapter; reloadTab(10) clears it before refetching.
    */
   public final ArrayList othersTracks = new ArrayList<>();
   public final ArrayList myTracks = new ArrayList<>();
   public final ArrayList favoriteUsers = new ArrayList<>();
   public String sortBy = "";
   public String sortOrder = "";
   /**
    * Tab titles, added in the same order as the pages in onCreate so index 0, 1 and 2 pair each
    * title with its page.
    */
   public final ArrayList tabTitles = new ArrayList<>();
   /**
    * Compared with AppSession.getUserEmail() in onCreate; because it starts empty, any non-empty
    * session email triggers a user fetch.
    */
   public String userEmail = "";
   /**
    * Receives results from both track detail and favorite screens, since openTrackDetail and
    * openFavorite both launch through it.
    */
   public final ActivityResultLauncher detailLauncher;
   public final ActivityResultLauncher loginLauncher;
   public final ActivityResultLauncher openDocumentLauncher;

   static {
      STATE_DEFAULT = 0;
   }

   /**
    * Registers the three result launchers at construction, so they exist before onCreate can
    * launch the login screen; each gets its own DownloadTracksCallback with a distinct number that
    * selects its result handling.
    */
   public DownloadTracksActivity() {
      ResultContract contract = new ResultContract(1);
      detailLauncher = (ActivityResultLauncher) registerForResult(new DownloadTracksCallback(this, 2), contract);
      ResultContract contract1 = new ResultContract(1);
      loginLauncher = (ActivityResultLauncher) registerForResult(new DownloadTracksCallback(this, 3), contract1);
      ResultContract contract2 = new ResultContract(1);
      openDocumentLauncher = (ActivityResultLauncher) registerForResult(new DownloadTracksCallback(this, 4), contract2);
   }

   /**
    * Opens the followed user's screen with the item's target, name and photo as extras; its result
    * comes back through detailLauncher, the same launcher as track details.
    */
   public static final void openFavorite(DownloadTracksActivity activity, FavoriteItem item) {
      Intent intent = new Intent(activity, FavoriteActivity.class);
      intent.putExtra("target", item.getTarget());
      intent.putExtra("name", item.getName());
      intent.putExtra("photo", item.getPhoto());
      activity.detailLauncher.launch(intent, null);
   }

   /**
    * Hides the soft keyboard for the focused view, if any, before refetching the tab; with nothing
    * focused, the hide step is skipped and the reload still runs.
    */
   public static final void hideKeyboardAndReload(DownloadTracksActivity activity, int tab) {
      View currentFocus = activity.getCurrentFocus();
      if (currentFocus != null) {
         // The system service is cast directly to InputMethodManager; the "input_method" key is
         // the platform name for that service.
         Object systemService = activity.getSystemService("input_method");
         ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
      }
      activity.reloadTab(tab);
   }

   /**
    * Passes the whole track to the detail screen as one JSON string under "gpx_json", so the
    * receiver must parse it back with a compatible converter.
    */
   public static final void openTrackDetail(DownloadTracksActivity activity, GpxTrack track) {
      Intent intent = new Intent(activity, DownloadTracksDetailActivity.class);
      intent.putExtra("gpx_json", new JsonConverter().toJson(track));
      activity.detailLauncher.launch(intent, null);
   }

   /**
    * Writes the tab's result count into its search box hint; for example, a search_hint of
    * "Search" and othersTotal of 42 gives the hint "Search 42" on tab 10.
    */
   public final void updateSearchHint(int tab) {
      String string = getResources().getString(com.dorvivel.tracks.R.string.search_hint);
      switch (tab) {
         case 10:
            {
               SearchViewBinding othersBinding = this.pagerDownloadOthersBinding;
               if (othersBinding == null) {
                  // The Kotlin helper always throws, so the following throw null is never reached;
                  // this guard fires only if the page bindings were not yet inflated by onCreate.
                  Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
                  throw null;
               }
               othersBinding.searchInput.setHint(string + " " + othersTotal);
               return;
            }
         case 11:
            {
               PagerDownloadMyBinding myBinding = this.pagerDownloadMyBinding;
               if (myBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
                  throw null;
               }
               myBinding.searchInput.setHint(string + " " + myTotal);
               return;
            }
         case 12:
            {
               PagerFavoriteListBinding favoriteBinding = this.pagerFavoriteListBinding;
               if (favoriteBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
                  throw null;
               }
               TextView searchInput = favoriteBinding.searchInput;
               String format = getResources().getString(com.dorvivel.tracks.R.string.user_favorite_format);
               // Unlike tabs 10 and 11, the count is inserted through a format string, so
               // user_favorite_format must contain exactly one integer placeholder.
               searchInput.setHint(String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(favoriteTotal)}, 1)));
               return;
            }
         default:
            return;
      }
   }

   /**
    * Fetches one page of followed users filtered by the favorites search text; FavoritesCallback
    * handles the reply.
    */
   public final void loadFavorites() {
      PagerFavoriteListBinding favoriteBinding = this.pagerFavoriteListBinding;
      if (favoriteBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
         throw null;
      }
      String keyword = favoriteBinding.searchInput.getText().toString();
      // The request carries the package name, the current search text, the session email and the
      // favorites page counter.
      RequestGetFavorite request = new RequestGetFavorite(getPackageName(), keyword, AppSession.getUserEmail(), favoritePage);
      // the request is serialized to JSON and sent encrypted under "key"
      String encrypted = AppUtils.encrypt(this, new JsonConverter().toJsonTyped(request, RequestGetFavorite.class));
      // The body is a single-entry map; the headers map is empty and the second call argument is
      // an empty string.
      HashMap body = MapsKt.hashMapOf(new Pair("key", encrypted));
      ApiCallback callback = new FavoritesCallback(this);
      HashMap<String, String> headers = new HashMap<>();
      // TracksHolder.tracksApi must have been set before any load runs; otherwise the helper
      // throws with the name "tracks".
      TracksApi api = TracksHolder.tracksApi;
      if (api == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tracks");
         throw null;
      }
      callback.enqueue(api.getFavorite(headers, "", body));
   }

   /**
    * Same request flow as loadOthersTracks but with myPage, false for the fifth request argument
    * and TracksCallback for the reply.
    */
   public final void loadMyTracks() {
      PagerDownloadMyBinding myBinding = this.pagerDownloadMyBinding;
      if (myBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
         throw null;
      }
      String keyword = myBinding.searchInput.getText().toString();
      // Besides the keyword, email and page, the request carries the saved file sort item plus the
      // sortBy and sortOrder fields of this activity.
      RequestGetTracks request = new RequestGetTracks(getPackageName(), keyword, AppSession.getUserEmail(), myPage, false,
            AppSession.getFileSortItem(), sortBy, sortOrder);
      String encrypted = AppUtils.encrypt(this, new JsonConverter().toJsonTyped(request, RequestGetTracks.class));
      HashMap body = MapsKt.hashMapOf(new Pair("key", encrypted));
      ApiCallback callback = new TracksCallback(this);
      HashMap<String, String> headers = new HashMap<>();
      TracksApi api = TracksHolder.tracksApi;
      if (api == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tracks");
         throw null;
      }
      callback.enqueue(api.getTracks(headers, "", body));
   }

   /**
    * Fetches one page of other users' tracks using othersPage and true for the fifth request
    * argument; OthersCallback handles the reply.
    */
   public final void loadOthersTracks() {
      SearchViewBinding othersBinding = this.pagerDownloadOthersBinding;
      if (othersBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      String keyword = othersBinding.searchInput.getText().toString();
      RequestGetTracks request = new RequestGetTracks(getPackageName(), keyword, AppSession.getUserEmail(), othersPage, true,
            AppSession.getFileSortItem(), sortBy, sortOrder);
      String encrypted = AppUtils.encrypt(this, new JsonConverter().toJsonTyped(request, RequestGetTracks.class));
      HashMap body = MapsKt.hashMapOf(new Pair("key", encrypted));
      ApiCallback callback = new OthersCallback(this);
      HashMap<String, String> headers = new HashMap<>();
      TracksApi api = TracksHolder.tracksApi;
      if (api == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tracks");
         throw null;
      }
      callback.enqueue(api.getTracks(headers, "", body));
   }

   /**
    * Starts a tab over from page 0: the list is emptied, the counter zeroed and the adapter reset
    * before the first page is fetched again.
    */
   public final void reloadTab(int tab) {
      switch (tab) {
         case 10:
            {
               othersTracks.clear();
               othersPage = 0;
               // For tabs 10 and 11 the sort fields go back to empty, so the refetch and later
               // pages are requested with blank sortBy and sortOrder until something sets them
               // again.
               sortBy = "";
               sortOrder = "";
               AdapterBase adapter = othersTracksAdapter;
               // Throws a NullPointerException when skipMyTracks or skipFavorites left the
               // matching adapter uncreated; tab 10's adapter is always created in onCreate.
               adapter.reset();
               loadOthersTracks();
               return;
            }
         case 11:
            {
               myTracks.clear();
               myPage = 0;
               sortBy = "";
               sortOrder = "";
               AdapterBase adapter = myTracksAdapter;
               adapter.reset();
               loadMyTracks();
               return;
            }
         case 12:
            {
               // The favorites branch leaves sortBy and sortOrder untouched, since loadFavorites
               // does not send them.
               favoriteUsers.clear();
               favoritePage = 0;
               AdapterBase adapter = favoriteUsersAdapter;
               adapter.reset();
               loadFavorites();
               return;
            }
         default:
            return;
      }
   }

   /**
    * Builds a non-cancelable dialog that lists saved searches matching keyword; because back and
    * outside touches do not close it, closing depends on the close button and the listeners that
    * receive the dialog.
    */
   public final void showSearchHistory(String keyword) {
      DialogSearchHistoryBinding historyBinding = (DialogSearchHistoryBinding) DataBindingUtil.inflate(LayoutInflater.from(this), com.dorvivel.tracks.R.layout.dialog_search_history, null, false);
      AlertDialogBuilder builder = new AlertDialogBuilder(this, com.dorvivel.tracks.R.style.AlertDialogTheme);
      View root = historyBinding.root;
      RecyclerView recyclerView = historyBinding.recyclerView;
      ((AlertParams) builder.params).view = root;
      AlertDialog dialog = builder.create();
      dialog.setCancelable(false);
      if (this.searchHistory == null) {
         this.searchHistory = new AlertDialogBuilder(this, 13, (byte) 0);
      }
      // A new adapter is created on every call, with a click listener bound to this dialog, the
      // activity and the keyword, then filled from filterHistory(keyword).
      SearchHistoryAdapter adapter = this.searchHistoryAdapter = new SearchHistoryAdapter(new ArrayList(), new SearchItemClickListener(dialog, this, keyword, 0));
      AlertDialogBuilder history = this.searchHistory;
      adapter.setItems(history.filterHistory(keyword));
      SearchHistoryAdapter historyAdapter = this.searchHistoryAdapter;
      if (historyAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("searchHistoryAdapter");
         throw null;
      }
      recyclerView.setAdapter(historyAdapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      recyclerView.addItemDecoration(new DividerDecoration(this));
      // The close button dismisses this specific dialog through DialogDismissListener.
      historyBinding.closeButton.setOnClickListener(new DialogDismissListener(dialog, 1));
   }

   /**
    * Shows a bottom sheet to confirm uploading a picked file; the name field starts as name and
    * can be edited before confirming.
    */
   public final void showUploadDialog(Uri uri, String path, String name) {
      DataBindingBase inflated = DataBindingUtil.inflate(LayoutInflater.from(this), com.dorvivel.tracks.R.layout.dialog_upload_file, null, false);
      DialogUploadBinding uploadBinding = (DialogUploadBinding) inflated;
      Dialog dialog = AppUtils.showBottomSheet(this, uploadBinding.root);
      TextView nameInput = uploadBinding.nameInput;
      nameInput.setText(name);
      uploadBinding.cancelButton.setOnClickListener(new BottomSheetDismissListener(dialog, 1));
      // Confirm receives the dialog, activity, uri, path and binding, so the upload can read the
      // possibly edited name from the binding.
      uploadBinding.confirmButton.setOnClickListener(new UploadClickListener(dialog, this, uri, path, uploadBinding));
      // SearchTextWatcher with mode 0 watches the name field through the same binding.
      nameInput.addTextChangedListener(new SearchTextWatcher(0, uploadBinding));
   }

   /**
    * Handles the three clear buttons by view id: each empties its tab's search box and reloads, so
    * the load methods then read an empty keyword; clicks from other ids are ignored.
    */
   @Override
   public void onClick(View view) {
      int id = view.getId();
      if (id == com.dorvivel.tracks.R.id.ivClearOthersSearch) {
         SearchViewBinding othersBinding = this.pagerDownloadOthersBinding;
         if (othersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
            throw null;
         }
         othersBinding.searchInput.getText().clear();
         reloadTab(10);
         return;
      }
      if (id == com.dorvivel.tracks.R.id.ivClearMySearch) {
         PagerDownloadMyBinding myBinding = this.pagerDownloadMyBinding;
         if (myBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
            throw null;
         }
         myBinding.searchInput.getText().clear();
         reloadTab(11);
         return;
      }
      if (id == com.dorvivel.tracks.R.id.ivClearMyFavoriteSearch) {
         PagerFavoriteListBinding favoriteBinding = this.pagerFavoriteListBinding;
         if (favoriteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
            throw null;
         }
         favoriteBinding.searchInput.getText().clear();
         reloadTab(12);
         return;
      }
   }

   /**
    * Edge-to-edge layout, toolbar, the three pages and their lists are set up first; fetches, ads
    * and the login check follow.
    */
   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Turning off system-window fitting lets content draw behind the system bars; the insets
      // listener on the root then handles the padding.
      WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
      DataBindingBase contentBinding = DataBindingUtil.setContentView(this, com.dorvivel.tracks.R.layout.activity_download_track);
      View root = (this.binding = (DownloadTrackBinding) contentBinding).root;
      SystemBarInsetsListener insetsListener = new SystemBarInsetsListener(4);
      ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
      Toolbar toolbar = (Toolbar) findViewById(com.dorvivel.tracks.R.id.toolbar);
      setSupportActionBar(toolbar);
      toolbar.setNavigationIcon(com.dorvivel.tracks.R.drawable.ic_arrow_back_white_24dp);
      toolbar.setNavigationOnClickListener(new ActionListener(this, 4));
      getResources().getString(com.dorvivel.tracks.R.string.api_url);
      // Pages are inflated without a parent so the TabPagerAdapter can attach them itself.
      DataBindingBase othersInflated = DataBindingUtil.inflate(LayoutInflater.from(this), com.dorvivel.tracks.R.layout.pager_download_others, null, false);
      (this.pagerDownloadOthersBinding = (SearchViewBinding) othersInflated).clearOthersButton.setOnClickListener(new ActionListener(this, 5));
      SearchViewBinding othersBinding = this.pagerDownloadOthersBinding;
      if (othersBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      othersBinding.searchHistoryButton.setOnClickListener(new ActionListener(this, 6));
      ArrayList pages = new ArrayList<>();
      DataBindingBase othersPageBinding = this.pagerDownloadOthersBinding;
      if (othersPageBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      View othersRoot = othersPageBinding.root;
      pages.add(othersRoot);
      String othersTitle = getResources().getString(com.dorvivel.tracks.R.string.tracks_others);
      ArrayList titles = this.tabTitles;
      titles.add(othersTitle);
      DataBindingBase myInflated = DataBindingUtil.inflate(LayoutInflater.from(this), com.dorvivel.tracks.R.layout.pager_download_my, null, false);
      (this.pagerDownloadMyBinding = (PagerDownloadMyBinding) myInflated).clearButton.setOnClickListener(new ActionListener(this, 7));
      PagerDownloadMyBinding myBinding = this.pagerDownloadMyBinding;
      if (myBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
         throw null;
      }
      myBinding.optionButton.setOnClickListener(new ActionListener(this, 0));
      DataBindingBase myPageBinding = this.pagerDownloadMyBinding;
      if (myPageBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
         throw null;
      }
      View myRoot = myPageBinding.root;
      pages.add(myRoot);
      titles.add(getResources().getString(com.dorvivel.tracks.R.string.tracks_my));
      DataBindingBase favoriteInflated = DataBindingUtil.inflate(LayoutInflater.from(this), com.dorvivel.tracks.R.layout.pager_favorite_list, null, false);
      (this.pagerFavoriteListBinding = (PagerFavoriteListBinding) favoriteInflated).clearButton.setOnClickListener(new ActionListener(this, 1));
      PagerFavoriteListBinding favoriteBinding = this.pagerFavoriteListBinding;
      if (favoriteBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
         throw null;
      }
      favoriteBinding.optionButton.setOnClickListener(new ActionListener(this, 2));
      DataBindingBase favoritePageBinding = this.pagerFavoriteListBinding;
      if (favoritePageBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
         throw null;
      }
      View favoriteRoot = favoritePageBinding.root;
      pages.add(favoriteRoot);
      titles.add(getResources().getString(com.dorvivel.tracks.R.string.user_following_list));
      DownloadTrackBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The pager adapter takes the pages and titles lists built above, so both lists must stay in
      // matching order.
      binding1.viewPager.setAdapter(new TabPagerAdapter(pages, titles));
      DownloadTrackBinding binding2 = this.binding;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The tab strip must be bound to the pager after the adapter is set so it can read the page
      // titles.
      binding2.tabStrip.setShouldExpand(true);
      DownloadTrackBinding binding3 = this.binding;
      if (binding3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding3.tabStrip.setViewPager(binding3.viewPager);
      DownloadTrackBinding binding4 = this.binding;
      if (binding4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ViewPager viewPager = binding4.viewPager;
      PageChangeListener pageChangeListener = new PageChangeListener(this, 0);
      viewPager.addOnPageChangeListener(pageChangeListener);
      SearchViewBinding othersBinding1 = this.pagerDownloadOthersBinding;
      if (othersBinding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      // Each keyword snapshot taken here is the text the layout starts with, which decides below
      // whether that tab fetches immediately.
      otherTracksKeyword = othersBinding1.searchInput.getText().toString();
      PagerDownloadMyBinding myBinding1 = this.pagerDownloadMyBinding;
      if (myBinding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
         throw null;
      }
      myTracksKeyword = myBinding1.searchInput.getText().toString();
      PagerFavoriteListBinding favoriteBinding1 = this.pagerFavoriteListBinding;
      if (favoriteBinding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
         throw null;
      }
      myFavoriteKeyword = favoriteBinding1.searchInput.getText().toString();
      SearchViewBinding othersBinding2 = this.pagerDownloadOthersBinding;
      if (othersBinding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      // A view holds one click listener, so this replaces the ActionListener set on
      // clearOthersButton earlier and routes its clicks to onClick.
      othersBinding2.clearOthersButton.setOnClickListener(this);
      SearchViewBinding othersBinding3 = this.pagerDownloadOthersBinding;
      if (othersBinding3 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      // Vertical, non-reversed list layout; the same setup is repeated for the other two tabs.
      othersBinding3.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      SearchViewBinding othersBinding4 = this.pagerDownloadOthersBinding;
      if (othersBinding4 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      othersBinding4.recyclerView.addItemDecoration(new DividerDecoration(this));
      SearchViewBinding othersBinding5 = this.pagerDownloadOthersBinding;
      if (othersBinding5 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      othersBinding5.recyclerView.setItemAnimator(new AnimationPreset(1));
      SearchViewBinding othersBinding6 = this.pagerDownloadOthersBinding;
      if (othersBinding6 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      // Fixed size tells RecyclerView that item changes never change the list's own dimensions.
      othersBinding6.recyclerView.setHasFixedSize(true);
      SearchViewBinding othersBinding7 = this.pagerDownloadOthersBinding;
      if (othersBinding7 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      RecyclerView othersRecycler = othersBinding7.recyclerView;
      ArrayList othersList = this.othersTracks;
      // The fourth argument is 2 here and 1 for the my-tracks adapter; its meaning lies in
      // TracksAdapter.
      TracksAdapter othersAdapter = othersTracksAdapter = new TracksAdapter(this, othersRecycler, othersList, 2);
      SearchViewBinding othersBinding8 = this.pagerDownloadOthersBinding;
      if (othersBinding8 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      othersBinding8.recyclerView.setAdapter(othersAdapter);
      String othersKeyword = otherTracksKeyword;
      if (othersKeyword == null) {
         Intrinsics.throwUninitializedPropertyAccessException("otherTracksKeyword");
         throw null;
      }
      // Tracks load at once only when the search box starts empty; otherwise nothing is fetched
      // for this tab during onCreate.
      if (othersKeyword.length() == 0) {
         loadOthersTracks();
      }
      TracksAdapter othersAdapter1 = othersTracksAdapter;
      // Item clicks and load-more requests for this list go to handlers bound to this activity.
      othersAdapter1.onItemClickListener = new MultiTypeHandler(8, this);
      TracksAdapter othersAdapter2 = othersTracksAdapter;
      othersAdapter2.onLoadMoreListener = new ViewHolderAdapter(9, this);
      // Fetches the signed-in user's profile whenever the stored email differs from the session
      // email; UserCallback handles the reply.
      if (!Intrinsics.areEqual(userEmail, AppSession.getUserEmail())) {
         String packageName = getPackageName();
         String email = AppSession.getUserEmail();
         RequestGetUser request = new RequestGetUser(packageName, email);
         String encrypted = AppUtils.encrypt(this, new JsonConverter().toJsonTyped(request, RequestGetUser.class));
         HashMap body = MapsKt.hashMapOf(new Pair("key", encrypted));
         ApiCallback callback = new UserCallback(this, 2);
         HashMap<String, String> headers = new HashMap<>();
         TracksApi api = TracksHolder.tracksApi;
         if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracks");
            throw null;
         }
         callback.enqueue(api.getUser(headers, "", body));
      }
      if (!skipMyTracks) {
         PagerDownloadMyBinding myBinding2 = this.pagerDownloadMyBinding;
         if (myBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
            throw null;
         }
         // As for the others tab, this replaces the ActionListener set on clearButton earlier,
         // sending clicks to onClick.
         myBinding2.clearButton.setOnClickListener(this);
         PagerDownloadMyBinding myBinding3 = this.pagerDownloadMyBinding;
         if (myBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
            throw null;
         }
         myBinding3.extraButton.setOnClickListener(new ActionListener(this, 3));
         PagerDownloadMyBinding myBinding4 = this.pagerDownloadMyBinding;
         if (myBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
            throw null;
         }
         myBinding4.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
         PagerDownloadMyBinding myBinding5 = this.pagerDownloadMyBinding;
         if (myBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
            throw null;
         }
         myBinding5.recyclerView.addItemDecoration(new DividerDecoration(this));
         PagerDownloadMyBinding myBinding6 = this.pagerDownloadMyBinding;
         if (myBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
            throw null;
         }
         myBinding6.recyclerView.setItemAnimator(new AnimationPreset(1));
         PagerDownloadMyBinding myBinding7 = this.pagerDownloadMyBinding;
         if (myBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
            throw null;
         }
         RecyclerView myRecycler = myBinding7.recyclerView;
         ArrayList myList = this.myTracks;
         TracksAdapter myAdapter = myTracksAdapter = new TracksAdapter(this, myRecycler, myList, 1);
         PagerDownloadMyBinding myBinding8 = this.pagerDownloadMyBinding;
         if (myBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
            throw null;
         }
         myBinding8.recyclerView.setAdapter(myAdapter);
         String myKeyword = myTracksKeyword;
         if (myKeyword == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myTracksKeyword");
            throw null;
         }
         // Same rule as the others tab: fetch only when the starting search text is empty.
         if (myKeyword.equals("")) {
            loadMyTracks();
         }
         TracksAdapter myAdapter1 = myTracksAdapter;
         myAdapter1.onItemClickListener = new DispatchHolder(10, this);
         TracksAdapter myAdapter2 = myTracksAdapter;
         myAdapter2.onLoadMoreListener = new ActionStack(8, this);
      }
      if (!skipFavorites) {
         PagerFavoriteListBinding favoriteBinding2 = this.pagerFavoriteListBinding;
         if (favoriteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
            throw null;
         }
         favoriteBinding2.clearButton.setOnClickListener(this);
         PagerFavoriteListBinding favoriteBinding3 = this.pagerFavoriteListBinding;
         if (favoriteBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
            throw null;
         }
         favoriteBinding3.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
         PagerFavoriteListBinding favoriteBinding4 = this.pagerFavoriteListBinding;
         if (favoriteBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
            throw null;
         }
         // Pull-to-refresh on the favorites list is handled by DownloadTracksCallback with number
         // 0.
         favoriteBinding4.swipeRefresh.setOnRefreshListener(new DownloadTracksCallback(this, 0));
         PagerFavoriteListBinding favoriteBinding5 = this.pagerFavoriteListBinding;
         if (favoriteBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
            throw null;
         }
         favoriteBinding5.recyclerView.addItemDecoration(new DividerDecoration(this));
         PagerFavoriteListBinding favoriteBinding6 = this.pagerFavoriteListBinding;
         if (favoriteBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
            throw null;
         }
         favoriteBinding6.recyclerView.setItemAnimator(new AnimationPreset(1));
         PagerFavoriteListBinding favoriteBinding7 = this.pagerFavoriteListBinding;
         if (favoriteBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
            throw null;
         }
         RecyclerView favoriteRecycler = favoriteBinding7.recyclerView;
         ArrayList favoriteList = this.favoriteUsers;
         FavoriteUsersAdapter favoriteAdapter = favoriteUsersAdapter = new FavoriteUsersAdapter(this, favoriteRecycler, favoriteList);
         PagerFavoriteListBinding favoriteBinding8 = this.pagerFavoriteListBinding;
         if (favoriteBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
            throw null;
         }
         favoriteBinding8.recyclerView.setAdapter(favoriteAdapter);
         String favoriteKeyword = myFavoriteKeyword;
         if (favoriteKeyword == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myFavoriteKeyword");
            throw null;
         }
         // Favorites are fetched only when the starting search text is empty.
         if (favoriteKeyword.equals("")) {
            loadFavorites();
         }
         FavoriteUsersAdapter favoriteAdapter1 = favoriteUsersAdapter;
         favoriteAdapter1.scrollListener = new FavoriteScrollListener(this);
         FavoriteUsersAdapter favoriteAdapter2 = favoriteUsersAdapter;
         favoriteAdapter2.pagingListener = new TaggedWrapper(10, this);
      }
      SearchViewBinding othersBinding9 = this.pagerDownloadOthersBinding;
      if (othersBinding9 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      // The others list's pull-to-refresh uses DownloadTracksCallback with number 1, which is
      // wired regardless of the skip flags.
      othersBinding9.swipeContainer.setOnRefreshListener(new DownloadTracksCallback(this, 1));
      SearchViewBinding othersBinding10 = this.pagerDownloadOthersBinding;
      if (othersBinding10 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadOthersBinding");
         throw null;
      }
      // Each search box gets a KeyListener whose number (0, 1, 2) identifies its tab.
      othersBinding10.searchInput.setOnKeyListener(new KeyListener(this, 0));
      PagerDownloadMyBinding myBinding9 = this.pagerDownloadMyBinding;
      if (myBinding9 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerDownloadMyBinding");
         throw null;
      }
      myBinding9.searchInput.setOnKeyListener(new KeyListener(this, 1));
      PagerFavoriteListBinding favoriteBinding9 = this.pagerFavoriteListBinding;
      if (favoriteBinding9 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pagerFavoriteListBinding");
         throw null;
      }
      favoriteBinding9.searchInput.setOnKeyListener(new KeyListener(this, 2));
      // Ads are set up only when AppSession.isAdFreeRewarded() returns true.
      if (AppSession.isAdFreeRewarded()) {
         // This extras bundle is attached to the banner request only when collapsible banners are
         // enabled.
         Bundle extras = BundleKt.bundleOf(new Pair("collapsible", "bottom"));
         AdRequestWrapper bannerRequest;
         if (AppSession.isCollapsibleEnabled()) {
            AdRequestBuilder requestBuilder = (AdRequestBuilder) new AdRequestBuilder(2).addExtras(extras);
            bannerRequest = new AdRequestWrapper(requestBuilder);
         } else {
            AdRequestBuilder requestBuilder = new AdRequestBuilder(2);
            bannerRequest = new AdRequestWrapper(requestBuilder);
         }
         DownloadTrackBinding binding5 = this.binding;
         if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The listener is attached after loadAd is called.
         binding5.adView.loadAd(bannerRequest);
         DownloadTrackBinding binding6 = this.binding;
         if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding6.adView.setAdListener(new AdEventListener(1, this));
         // The mobile ads SDK is initialized, then an interstitial is requested with its own
         // request and AdLoadListener.
         MobileAds.initialize(this, new AdInitListener(0));
         AdRequestBuilder interstitialBuilder = new AdRequestBuilder(2);
         InterstitialLoader.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequestWrapper(interstitialBuilder), new AdLoadListener(this, 0));
      }
      // When no user is signed in, the login screen opens after the tab fetches above have already
      // been enqueued; its result arrives through loginLauncher.
      if (!AppSession.signedIn) {
         Intent intent = new Intent(this, LoginActivity.class);
         loginLauncher.launch(intent, null);
      }
      // Creates the history store if showSearchHistory has not done so already.
      if (searchHistory == null) {
         searchHistory = new AlertDialogBuilder(this, 13, (byte) 0);
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // Returning true makes the inflated upload menu visible.
      getMenuInflater().inflate(com.dorvivel.tracks.R.menu.menu_upload, menu);
      return true;
   }

   /**
    * Releases the banner before the activity is torn down; the binding must exist, which holds
    * once onCreate has run.
    */
   @Override
   public final void onDestroy() {
      DownloadTrackBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding1.adView.destroy();
      super.onDestroy();
   }

   /**
    * Handles logout, file upload and sort from the menu; other items go to the superclass.
    */
   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      if (itemId == com.dorvivel.tracks.R.id.action_logout) {
         ViewHolderAdapter logoutAction = new ViewHolderAdapter(7, this);
         ChannelResult result = new ChannelResult();
         // Logout runs as a coroutine in the lifecycle scope, and finish() is called at once
         // without waiting for it; that scope is cancelled when the activity is destroyed.
         CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SuspendTask(logoutAction, result, null, 9), 3);
         finish();
         return true;
      }
      if (itemId == com.dorvivel.tracks.R.id.action_upload) {
         // Asks the system picker for any openable document of any type; the chosen file comes
         // back through openDocumentLauncher.
         try {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            openDocumentLauncher.launch(intent, null);
            return true;
         } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(com.dorvivel.tracks.R.string.not_support_mobile), Toast.LENGTH_LONG).show();
            return true;
         }
      }
      if (itemId == com.dorvivel.tracks.R.id.action_sort) {
         // Shows the sort options as a bottom sheet; confirm receives the dialog, activity and
         // binding to apply the chosen order.
         DialogFilesSortBinding sortBinding = (DialogFilesSortBinding) DataBindingUtil.inflate(LayoutInflater.from(this), com.dorvivel.tracks.R.layout.dialog_files_sort, null, false);
         Dialog dialog = AppUtils.showBottomSheet(this, sortBinding.root);
         sortBinding.cancelButton.setOnClickListener(new BottomSheetDismissListener(dialog, 0));
         sortBinding.confirmButton.setOnClickListener(new ActionClickListener2(0, dialog, this, sortBinding));
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   /**
    * The banner is paused before the superclass pause runs.
    */
   @Override
   public final void onPause() {
      DownloadTrackBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding1.adView.pause();
      super.onPause();
   }

   /**
    * The banner resumes after the superclass resume, mirroring the order in onPause.
    */
   @Override
   public final void onResume() {
      super.onResume();
      DownloadTrackBinding binding1 = this.binding;
      if (binding1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding1.adView.resume();
   }
}
