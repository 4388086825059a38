/*
 * Shows the tracks saved under one favorite target, which arrives through the "target", "name" and
 * "photo" intent extras. onCreate must run first: it builds the header (title, circular photo),
 * sends an encrypted favorite check to the tracks API, wires the search, filter and add controls,
 * and may start the first page load. searchTracks is the single path for loading tracks; it reads
 * the live search text, the shared offset and the sort fields and hands the reply to
 * TracksLoadCallback. The clear button resets that shared state before reloading. When ads are
 * enabled, the banner view is called in onPause, onResume and onDestroy.
 */
package com.dorvivel.tracks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.MobileAds;
import com.dorvivel.tracks.api.tracks.TracksApi;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.AdListenerAdapter;
import unnamed.AdLoadCallback;
import unnamed.AdRequestBuilder;
import unnamed.AlertDialogBuilder;
import unnamed.ApiCallback;
import unnamed.AppUtils;
import unnamed.BaseAppCompatActivity;
import unnamed.ClickListener;
import unnamed.DataBindingBase;
import unnamed.DefaultAnimator;
import unnamed.FavoriteBinding;
import unnamed.FavoriteCheckCallback;
import unnamed.FavoriteItem;
import unnamed.InitializationListener;
import unnamed.InterstitialLoader;
import unnamed.JsonConverter;
import unnamed.LauncherCallback;
import unnamed.ListItemDecoration;
import unnamed.Log2;
import unnamed.MapListAdapter;
import androidx.core.view.WindowCompat;
import unnamed.RequestInsertFavorite;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SearchKeyListener;
import unnamed.TracksAdapter;
import unnamed.TracksHolder;
import unnamed.TrackUpdateCallback;
import unnamed.TracksLoadCallback;
import unnamed.RequestGetTracks;
import unnamed.ViewHolderAdapter;
import unnamed.j5;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.wd1;

public final class FavoriteActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Created only in onCreate when skipListSetup is false; onClick dereferences it without a
     * check.
     */
    public TracksAdapter adapter;
    public FavoriteBinding binding;
    public boolean adLoaded;
    /**
     * When true, onCreate skips the clear and add buttons, the RecyclerView setup, the adapter and
     * the initial search.
     */
    public boolean skipListSetup;
    /**
     * Paging position sent in every getTracks request; the clear button sets it back to 0.
     */
    public int offset;
    public FavoriteItem favorite;
    /**
     * This same list object is handed to TracksAdapter in onCreate, so clearing it here acts on
     * the adapter's data source.
     */
    public final ArrayList tracks;
    /**
     * Search text captured once in onCreate; the first load runs only when it is empty. Later
     * searches read the input field directly.
     */
    public String tracksKeyword;
    public int sortKey;
    /**
     * Both sort strings start empty and are sent unchanged in each RequestGetTracks unless
     * something else sets them.
     */
    public String sortKeyText;
    public String sortValueText;
    public AlertDialogBuilder dialogBuilder;
    public MapListAdapter mapAdapter;
    public final ActivityResultLauncher activityLauncher;
    public final ActivityResultLauncher loginLauncher;
    /**
     * Set to true before the login launch in onStart, and preset in onCreate when an instance
     * state is being restored, so a recreated activity does not open the login screen again.
     */
    private boolean loginLaunched;
    public static final int DEFAULT_OFFSET = 0;

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, so both
     * launchers are registered during construction. The LauncherCallback tags 0 and 1 tell the
     * general result apart from the login result.
     */
    public FavoriteActivity() {
        this.tracks = new ArrayList();
        this.sortKeyText = "";
        this.sortValueText = "";
        ResultContract contract = new ResultContract(1);
        this.activityLauncher = (ActivityResultLauncher) registerForActivityResult(new LauncherCallback(this, 0), contract);
        contract = new ResultContract(1);
        this.loginLauncher = (ActivityResultLauncher) registerForActivityResult(new LauncherCallback(this, 1), contract);
    }

    @Override
    public void onClick(View v) {
        // Only the clear-search button is handled here; clicks from any other view are ignored.
        if (v.getId() == R.id.ivClearSearch) {
            FavoriteBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The text is cleared first because searchTracks reads the keyword from this field.
            // For example, after paging to offset 40 with "rock", the reload asks for keyword ""
            // at offset 0.
            currentBinding.searchInput.getText().clear();
            this.tracks.clear();
            this.offset = 0;
            TracksAdapter tracksAdapter = this.adapter;
            tracksAdapter.reset();
            this.searchTracks();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated rather than started fresh.
        this.loginLaunched = savedInstanceState != null;
        // Lets the layout draw behind the system bars; the root's insets listener is attached
        // right after the content view is set.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        DataBindingBase inflated = DataBindingUtil.setContentView(this, R.layout.activity_favorite);
        this.binding = (FavoriteBinding) inflated;
        View root = this.binding.root;
        ViewCompat.setOnApplyWindowInsetsListener(root, new Log2(13));
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new ClickListener(this, 0));
        this.getResources().getString(R.string.api_url);
        // Missing extras become "" so FavoriteItem never holds null and the length checks below
        // can decide the header.
        String target = this.getIntent().getStringExtra("target");
        if (target == null) {
            target = "";
        }

        String name = this.getIntent().getStringExtra("name");
        if (name == null) {
            name = "";
        }

        String photo = this.getIntent().getStringExtra("photo");
        if (photo == null) {
            photo = "";
        }

        FavoriteItem favoriteItem = new FavoriteItem(target, name, photo);
        this.favorite = favoriteItem;
        FavoriteBinding currentBinding = this.binding;
        // With no name, the title shows the target passed through AppUtils.maskEmail instead.
        if (favoriteItem.getName().length() == 0) {
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView titleView = currentBinding.titleView;
            FavoriteItem currentFavorite = this.favorite;
            if (currentFavorite == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favorite");
            }

            titleView.setText(AppUtils.maskEmail(currentFavorite.getTarget()));
        } else {
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            TextView titleView = currentBinding.titleView;
            FavoriteItem currentFavorite = this.favorite;
            if (currentFavorite == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favorite");
            }

            titleView.setText(currentFavorite.getName());
        }

        FavoriteItem currentFavorite = this.favorite;
        if (currentFavorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
        }

        int photoLength = currentFavorite.getPhoto().length();
        currentBinding = this.binding;
        // An empty photo URL leaves only the placeholder, which is dimmed to half opacity; a real
        // photo is fully opaque.
        if (photoLength == 0) {
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.photoView.setAlpha(0.5F);
        } else {
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.photoView.setAlpha(1.0F);
        }

        // Glide.with throws on an activity that is finishing or destroyed, so the load is skipped
        // in that state.
        if (!this.isFinishing() && !this.isDestroyed()) {
            RequestManager requestManager = Glide.with(this);
            currentFavorite = this.favorite;
            if (currentFavorite == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favorite");
            }

            // The placeholder is shown until the image loads. The result is cropped to a circle,
            // cached on disk at every stage, and swapped in without a fade.
            RequestBuilder request = requestManager.load(currentFavorite.getPhoto())
                    .placeholder(R.drawable.baseline_account_circle_black_48).apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            request.into(currentBinding.photoView);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Read right after inflation, so it reflects the initial content of the search field.
        this.tracksKeyword = currentBinding.searchInput.getText().toString();
        String packageName = this.getPackageName();
        String userId = AppSession.getUserEmail();
        currentFavorite = this.favorite;
        if (currentFavorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
        }

        // The favorite check sends package name, user email and target as JSON, encrypted and
        // wrapped in a single "key" parameter. The getTracks request in searchTracks uses the same
        // format.
        RequestInsertFavorite favoriteRequest = new RequestInsertFavorite(packageName, userId, currentFavorite.getTarget());
        String encrypted = AppUtils.encrypt(this, (new JsonConverter()).toJson(favoriteRequest, RequestInsertFavorite.class));
        HashMap params = MapsKt.hashMapOf(new Pair("key", encrypted));
        ApiCallback favoriteCallback = new FavoriteCheckCallback(this, 0);
        HashMap<String, String> headers = new HashMap<>();
        TracksApi api = TracksHolder.tracksApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracks");
        }

        // An empty header map and an empty string go with the parameters. The asynchronous reply
        // is handled by FavoriteCheckCallback with tag 0.
        favoriteCallback.enqueue(api.checkFavorite(headers, "", params));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.searchButton.setOnClickListener(new ClickListener(this, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.filterButton.setOnClickListener(new ClickListener(this, 2));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Key events in the search box go to SearchKeyListener, which receives this activity.
        currentBinding.searchInput.setOnKeyListener(new SearchKeyListener(1, this));
        if (!this.skipListSetup) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.clearSearchButton.setOnClickListener(this);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.addButton.setOnClickListener(new ClickListener(this, 3));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // A vertical (orientation 1), non-reversed list.
            currentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.recyclerView.addItemDecoration(new ListItemDecoration(this));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.recyclerView.setItemAnimator(new DefaultAnimator(1));
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            RecyclerView recyclerView = currentBinding.recyclerView;
            // The adapter gets the RecyclerView and the shared tracks list.
            TracksAdapter tracksAdapter = new TracksAdapter(this, recyclerView, this.tracks);
            this.adapter = tracksAdapter;
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.recyclerView.setAdapter(tracksAdapter);
            String keyword = this.tracksKeyword;
            if (keyword == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tracksKeyword");
            }

            // The first page is requested only when the search box starts empty.
            if (keyword.equals("")) {
                this.searchTracks();
            }

            tracksAdapter = this.adapter;
            // Item clicks and load-more requests are delegated to handlers that hold this
            // activity.
            tracksAdapter.onItemClickListener = new ViewHolderAdapter(10, this);
            tracksAdapter = this.adapter;
            tracksAdapter.onLoadMoreListener = new TrackUpdateCallback(12, this);
        }

        // The banner, the ads SDK initialisation and the interstitial load all run only when
        // AppSession.isAdFreeRewarded() returns true.
        if (AppSession.isAdFreeRewarded()) {
            Bundle extras = BundleKt.bundleOf(new Pair("collapsible", "bottom"));
            j5 adRequest;
            // The "collapsible" = "bottom" extra is attached to the banner request only when
            // collapsible banners are enabled.
            if (AppSession.isCollapsibleEnabled()) {
                AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(2).withExtras(extras);
                adRequest = new j5(builder);
            } else {
                AdRequestBuilder builder = new AdRequestBuilder(2);
                adRequest = new j5(builder);
            }

            currentBinding = this.binding;
            if (currentBinding == null) {
                wd1.D("binding");
            }

            currentBinding.adView.b(adRequest);
            currentBinding = this.binding;
            if (currentBinding == null) {
                wd1.D("binding");
            }

            currentBinding.adView.setAdListener(new AdListenerAdapter(3, this));
            MobileAds.a(this, new InitializationListener(3));
            AdRequestBuilder interstitialBuilder = new AdRequestBuilder(2);
            // The interstitial result is delivered to AdLoadCallback with tag 2, which holds this
            // activity.
            InterstitialLoader.load(this, "ca-app-pub-0000000000000000/0000000000", new j5(interstitialBuilder), new AdLoadCallback(this, 2));
        }

    }

    @Override
    public final void onDestroy() {
        FavoriteBinding currentBinding = this.binding;
        if (currentBinding == null) {
            wd1.D("binding");
        }

        currentBinding.adView.a();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad view is called before super.onPause here, and after super.onResume in onResume.
        FavoriteBinding currentBinding = this.binding;
        if (currentBinding == null) {
            wd1.D("binding");
        }

        currentBinding.adView.c();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FavoriteBinding currentBinding = this.binding;
        if (currentBinding == null) {
            wd1.D("binding");
        }

        currentBinding.adView.d();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The login screen is launched on the first start only, not on a return from another
        // screen. Its result goes to LauncherCallback tag 1.
        if (!this.loginLaunched) {
            this.loginLaunched = true;
            Intent intent = new Intent(this, LoginActivity.class);
            this.loginLauncher.launch(intent, null);
        }
    }

    /**
     * Builds one page request from the current search text, the favorite's target, the offset, the
     * stored file sort item and the sort strings. It enqueues the request and returns at once;
     * TracksLoadCallback receives the reply.
     */
    public final void searchTracks() {
        FavoriteBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Reads the field directly rather than tracksKeyword, so every call uses whatever is typed
        // at that moment.
        String keyword = currentBinding.searchInput.getText().toString();
        String packageName = this.getPackageName();
        FavoriteItem currentFavorite = this.favorite;
        if (currentFavorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
        }

        RequestGetTracks query = new RequestGetTracks(packageName, keyword, currentFavorite.getTarget(), this.offset, false, AppSession.getFileSortItem(), this.sortKeyText, this.sortValueText);
        String encrypted = AppUtils.encrypt(this, (new JsonConverter()).toJson(query, RequestGetTracks.class));
        HashMap params = MapsKt.hashMapOf(new Pair("key", encrypted));
        ApiCallback tracksCallback = new TracksLoadCallback(this);
        HashMap<String, String> headers = new HashMap<>();
        TracksApi api = TracksHolder.tracksApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tracks");
        }

        tracksCallback.enqueue(api.getTracks(headers, "", params));
    }
}
