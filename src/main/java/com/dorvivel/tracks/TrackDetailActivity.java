/*
 * Shows one track's detail screen from onCreate alone. It reads the track id and name from the
 * launching intent and lays the screen out edge to edge. It sets the toolbar with a back-arrow
 * icon and binds a vertical RecyclerView to a TrackAdapter that shares the items list. When
 * AppSession.isAdFreeRewarded() returns true, it also loads a banner, initializes Mobile Ads and
 * requests an interstitial.
 */
package com.dorvivel.tracks;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import unnamed.ActionStack;
import unnamed.AdEventListener;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestData;
import unnamed.AlertDialogBuilder;
import unnamed.BaseAppCompatActivity;
import androidx.databinding.DataBindingUtil;
import unnamed.DataBindingBase;
import unnamed.DispatchHolder;
import unnamed.Errors;
import unnamed.FieldFormatter;
import unnamed.InitListener;
import unnamed.InterstitialCallback;
import unnamed.InterstitialLoader;
import unnamed.NavigationClickListener;
import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import unnamed.TrackAdapter;
import unnamed.TrackDetailBinding;
import unnamed.TrackHelper;

public final class TrackDetailActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public TrackDetailBinding binding;
    public String trackName;
    public TrackHelper helper;
    public TrackAdapter adapter;
    /**
     * Handed as is to TrackAdapter in onCreate, so the adapter and this field hold one and the
     * same list.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn behind the system bars, which is why an insets listener is attached to
        // the root view right after inflation.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        DataBindingBase inflated = DataBindingUtil.setContentView(this, R.layout.activity_track_detail);
        View root = (binding = (TrackDetailBinding) inflated).root;
        Errors insetsListener = new Errors(19);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);
        int trackId = getIntent().getIntExtra("trackId", 0);
        // String.valueOf turns a missing extra into the text "null", so trackName is never null
        // but can read "null".
        trackName = String.valueOf(getIntent().getStringExtra("trackName"));
        // Built with the track id and a callback that holds this activity; the instance is not
        // kept in any field.
        new AlertDialogBuilder(this, trackId, new ActionStack(22, this));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 6));
        TextView trackNameView = binding.trackName;
        trackNameView.setText(trackName);
        RecyclerView recyclerView = binding.detailList;
        adapter = new TrackAdapter(this, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.listener = new DispatchHolder(26, this);

        // All ad work below runs only when this returns true; otherwise the banner view gets no
        // request at all.
        if (AppSession.isAdFreeRewarded()) {
            Bundle extras = FieldFormatter.bundleOf("collapsible", "bottom");
            AdRequestData request;
            // Both branches build the same request, except that the extras bundle with collapsible
            // set to "bottom" is added only when collapsible banners are enabled.
            if (AppSession.isCollapsibleEnabled()) {
                AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(2).addNetworkExtras(extras);
                request = new AdRequestData(builder);
            } else {
                AdRequestBuilder builder = new AdRequestBuilder(2);
                request = new AdRequestData(builder);
            }
            binding.adView.loadAd(request);
            binding.adView.setAdListener(new AdEventListener(11, this));
            // Mobile Ads is initialized after the banner load has already been issued; the
            // interstitial is requested right after.
            MobileAds.initialize(this, new InitListener(5));
            AdRequestBuilder interstitialBuilder = new AdRequestBuilder(2);
            // The loaded interstitial, or its failure, is delivered to an InterstitialCallback
            // that holds this activity.
            InterstitialLoader.load(this, "ca-app-pub-0000000000000000/0000000000",
                    new AdRequestData(interstitialBuilder), new InterstitialCallback(this, 5));
        }
    }
}
