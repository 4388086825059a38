/*
 * Lists the fans of an account, paging through the tracks API with the search box text as a
 * keyword. The account is the session email unless an "email" extra is given. loadFans encrypts a
 * FansRequest built from the current search text, userEmail and page, and FansCallback handles the
 * reply; clearing the search empties fans, resets page to 0 and reloads. A fresh instance opens
 * LoginActivity through loginLauncher on its first start, and ads are requested when AppSession
 * allows them.
 */
package com.dorvivel.tracks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.MobileAds;
import com.dorvivel.tracks.api.tracks.TracksApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.ActivityFansBinding;
import unnamed.AdsInitListener;
import unnamed.AlertDialogBuilder;
import unnamed.AppUtils;
import unnamed.BaseAppCompatActivity;
import unnamed.BaseListAdapter;
import androidx.databinding.DataBindingUtil;
import unnamed.DividerDecoration;
import unnamed.EditorHolder;
import unnamed.FanItemListener;
import unnamed.FansAdapter;
import unnamed.FansBannerListener;
import unnamed.FansCallback;
import unnamed.FansClickListener;
import unnamed.FansInterstitialCallback;
import unnamed.FansRequest;
import unnamed.FansResultCallback;
import unnamed.FieldFormatter;
import unnamed.JsonConverter;
import unnamed.ListHelper;
import unnamed.ListItemAnimator;
import unnamed.Log2;
import unnamed.ApiCallback;
import androidx.core.view.WindowCompat;
import unnamed.SearchKeyListener;
import unnamed.TracksHolder;
import unnamed.i5;
import unnamed.j5;
import unnamed.ResultContract;
import unnamed.InterstitialLoader;

public final class FansActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final int startOffset;
    public FansAdapter fansAdapter;
    /**
     * Backing list handed to FansAdapter in onCreate; it is emptied when the search is cleared.
     */
    public final ArrayList fans;
    public ListHelper listHelper;
    /**
     * Page index sent in each FansRequest; reset to 0 when the search is cleared.
     */
    public int page;
    /**
     * Search text captured once in onCreate, only to decide the first load. loadFans reads the
     * search box itself.
     */
    public String keyword;
    public ActivityFansBinding binding;
    /**
     * onCreate sets up the list, the adapter and the first load only while this is false.
     */
    public boolean listReady;

    /**
     * Account whose fans are listed. The constructor sets it to the session email, and onCreate
     * overrides it with the "email" extra when one is present.
     */
    public String userEmail;
    public int totalCount;

    public AlertDialogBuilder progressDialog;

    public final ActivityResultLauncher loginLauncher;
    /**
     * True for an instance restored from saved state, so onStart does not open LoginActivity again
     * after recreation.
     */
    private boolean loginLaunched;

    public final ActivityResultLauncher emailLauncher;

    static {
        startOffset = 0;
    }

    /**
     * Both launchers use the same contract type. FansResultCallback mode 0 handles the email
     * launcher's result and mode 1 handles the login result.
     */
    public FansActivity() {

        fans = new ArrayList();
        // Objects.requireNonNull throws during construction when the session has no email, even if
        // an "email" extra would replace it later.
        userEmail = Objects.requireNonNull(AppSession.getUserEmail());
        ResultContract contract = new ResultContract(1);
        FansResultCallback callback = new FansResultCallback(this, 0);
        emailLauncher = (ActivityResultLauncher) registerForResult(callback, contract);
        ResultContract contract1 = new ResultContract(1);
        FansResultCallback callback1 = new FansResultCallback(this, 1);
        loginLauncher = (ActivityResultLauncher) registerForResult(callback1, contract1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClearSearch) {
            // The text, the list and the page are all reset before the adapter refresh and the
            // reload, so the next request starts at page 0 with an empty keyword.
            binding.searchInput.getText().clear();
            fans.clear();
            page = 0;

            BaseListAdapter adapter = fansAdapter;
            adapter.refresh();

            loadFans();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loginLaunched = savedInstanceState != null;

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        binding = (ActivityFansBinding) DataBindingUtil.setContentView(this, R.layout.activity_fans);
        View view = binding.root;
        ViewCompat.setOnApplyWindowInsetsListener(view, new Log2(12));

        if (getIntent().hasExtra("email")) {
            // String.valueOf turns a null string extra into the text "null", which then becomes
            // userEmail.
            userEmail = String.valueOf(getIntent().getStringExtra("email"));
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new FansClickListener(this, 0));

        getResources().getString(R.string.api_url);

        keyword = binding.searchInput.getText().toString();
        binding.searchInput.setOnKeyListener(new SearchKeyListener(0, this));

        if (!listReady) {
            binding.ivClearSearch.setOnClickListener(this);
            binding.actionButton.setOnClickListener(new FansClickListener(this, 1));

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            binding.recyclerView.addItemDecoration(new DividerDecoration(this));
            binding.recyclerView.setItemAnimator(new ListItemAnimator(1));

            FansAdapter adapter = new FansAdapter(this, binding.recyclerView, fans);
            fansAdapter = adapter;
            binding.recyclerView.setAdapter(adapter);
            // The first page loads here only when the search box is empty.
            if (keyword.equals("")) {
                loadFans();
            }

            adapter = fansAdapter;
            adapter.itemListener = new FanItemListener(this);

            adapter = fansAdapter;
            adapter.loadMoreListener = new EditorHolder(12, this);
        }

        if (AppSession.showAds()) {
            // The banner request gets the "collapsible" = "bottom" extras only when collapsible
            // mode is on. The interstitial result goes to FansInterstitialCallback.
            Bundle extras = FieldFormatter.bundleOf("collapsible", "bottom");
            j5 build;
            if (AppSession.isCollapsibleEnabled()) {
                i5 builder = (i5) new i5(2).q1(extras);
                build = new j5(builder);
            } else {
                i5 builder = new i5(2);
                build = new j5(builder);
            }
            binding.adView.b(build);
            binding.adView.setAdListener(new FansBannerListener(2, this));

            MobileAds.a(this, new AdsInitListener(2));

            i5 builder = new i5(2);
            InterstitialLoader.load(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    new j5(builder),
                    new FansInterstitialCallback(
                            this,
                            1
                    )
            );
        }

        if (progressDialog == null) {
            progressDialog = new AlertDialogBuilder(this, 13, (byte) 0);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        binding.adView.d();
    }

    @Override
    public final void onPause() {
        binding.adView.c();

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        binding.adView.a();

        super.onDestroy();
    }

    public final void loadFans() {
        // Reads the search box at call time rather than the keyword field, so each load uses the
        // current text.
        String keyword = binding.searchInput.getText().toString();

        FansRequest fansJson = new FansRequest(Objects.requireNonNull(getPackageName()), keyword, userEmail, page);

        String aesEncrypt = AppUtils.encrypt(this, new JsonConverter().toJson(fansJson, FansRequest.class));
        // The encrypted JSON is sent as the single "key" form field, with an empty header map.
        HashMap hashMapOf = MapsKt.hashMapOf(new Pair("key", aesEncrypt));

        ApiCallback loader = new FansCallback(this);

        TracksApi api = TracksHolder.tracksApi;
        HashMap tv = new HashMap();
        loader.enqueue(api.getFans(tv, "", hashMapOf));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // LoginActivity opens on the first start only, not on a return from another screen. Its
        // result goes to loginLauncher's callback.
        if (!loginLaunched) {
            loginLaunched = true;
            Intent i = new Intent(this, LoginActivity.class);
            loginLauncher.launch(i, null);
        }
    }
}
