/*
 * Hosts a page viewer. onCreate draws edge to edge, loads a banner ad, sets up a toolbar with a
 * back arrow, shows a loading dialog and opens the "url" intent extra in a JavaScript-enabled
 * WebView. The ad view is paused, resumed and destroyed along with the activity. The back key
 * walks back through the WebView history and closes the activity only when no earlier page
 * remains.
 */
package com.dorvivel.tracks;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import unnamed.AdListenerAdapter;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.ActivityWebBinding;
import unnamed.BaseAppCompatActivity;
import unnamed.ClickListener;
import androidx.databinding.DataBindingUtil;
import androidx.core.view.ViewCompat;
import unnamed.WebClient;
import androidx.core.view.WindowCompat;
import unnamed.WindowInsetsHelper;

public final class WebActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public WebView webView;
    public ProgressDialog progressDialog;

    /**
     * Data binding creates this in onCreate. The lifecycle methods below read its adView, so they
     * assume onCreate has run.
     */
    public ActivityWebBinding binding;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With decor fitting turned off, the layout extends under the system bars, and the insets
        // listener set on the root view below receives the insets instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = (ActivityWebBinding) DataBindingUtil.setContentView(this, R.layout.activity_web);
        View rootView = binding.getRoot();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new WindowInsetsHelper());
        final AdRequest adRequest;
        // When the session flag is on, the request carries a network-extras bundle with
        // "collapsible" set to "bottom". Otherwise the same kind of builder is used without
        // extras.
        if (AppSession.isCollapsibleEnabled()) {
            final Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            AdRequestBuilder builder = (AdRequestBuilder) new AdRequestBuilder(2)
                    .addNetworkExtras(extras);
            adRequest = new AdRequest(builder);
        } else {
            adRequest = new AdRequest(new AdRequestBuilder(2));
        }
        binding.adView.loadAd(adRequest);
        binding.adView.setAdListener(new AdListenerAdapter(13, this));
        String url = getIntent().getStringExtra("url");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new ClickListener(9, this));

        // The dialog is shown before the page starts loading and stays referenced by the
        // progressDialog field.
        progressDialog = ProgressDialog.show(WebActivity.this, "" + getResources().getString(R.string.app_name), "" + getResources().getString(R.string.loading));
        webView = findViewById(R.id.webview);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // A wide viewport with overview mode lays the page out at its own width and zooms out to
        // fit the screen. Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebViewClient(new WebClient(0, this));
        webView.loadUrl(url);
    }


    @Override
    public final void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it is active
        // only while the activity is.
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }


    @Override
    public final void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches return true, which consumes the back press, so the default handling does
        // not also act on it.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
