/*
 * Shows the about screen: it lays out edge to edge, wires a toolbar with a back arrow, shows the
 * app's version name, reveals a translator credit row only for Portuguese or Dutch locales, and
 * loads a banner ad into the bound adView. The ad request carries the extras collapsible=bottom
 * only when the stored enable_collapsible setting is on.
 */
package com.dorvivel.tracks;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

import unnamed.AdListenerAdapter;
import unnamed.AdOptions;
import unnamed.AboutBinding;
import unnamed.BaseAppCompatActivity;
import unnamed.CoroutineErrors;
import unnamed.DataBindingBase;
import unnamed.FieldFormatter;
import unnamed.NavigationClickListener;
import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import unnamed.j5;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends BaseAppCompatActivity {
    /**
     * Passed as the first argument to CoroutineErrors, NavigationClickListener and
     * AdListenerAdapter.
     */
    public static final int INITIAL_VALUE = 0;
    public AboutBinding binding;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        j5 adRequest;
        super.onCreate(bundle);
        // With false the window no longer fits the system bars, so the listener set on the root
        // view has to handle the insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        DataBindingBase setContentView = DataBindingUtil.setContentView(this, R.layout.activity_about);
        AboutBinding aboutBinding = (AboutBinding) setContentView;
        this.binding = aboutBinding;
        View view = aboutBinding.root;
        CoroutineErrors coroutineErrors = new CoroutineErrors(INITIAL_VALUE);
        ViewCompat.setOnApplyWindowInsetsListener(view, coroutineErrors);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(INITIAL_VALUE, this));
        View findViewById = findViewById(R.id.version);
        TextView textView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.portuguese_translator);
        LinearLayout linearLayout = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.dutch_translator);
        LinearLayout linearLayout2 = (LinearLayout) findViewById3;
        PackageManager packageManager = getPackageManager();
        try {
            // Shows the version name of the installed package; if the package info cannot be
            // found, the field keeps its layout text and the stack trace is printed.
            textView.setText(packageManager.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Compares only the language code, so pt_BR and pt_PT both show the Portuguese row.
        String language = Locale.getDefault().getLanguage();
        if (Intrinsics.areEqual(language, "pt")) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        if (Intrinsics.areEqual(language, "nl")) {
            linearLayout2.setVisibility(View.VISIBLE);
        }
        Bundle createBundle = FieldFormatter.createBundle("collapsible", "bottom");
        if (AppSession.isCollapsibleEnabled()) {
            // With collapsible ads on, the options built with 2 carry the extras bundle; otherwise
            // plain options built with 2 are used.
            AdOptions adOptions = (AdOptions) new AdOptions(2).withExtras(createBundle);
            adRequest = new j5(adOptions);
        } else {
            adRequest = new j5(new AdOptions(2));
        }
        AboutBinding aboutBinding2 = this.binding;
        aboutBinding2.adView.b(adRequest);
        AboutBinding aboutBinding3 = this.binding;
        aboutBinding3.adView.setAdListener(new AdListenerAdapter(INITIAL_VALUE, this));
    }
}
