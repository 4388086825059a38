/*
 * Shows a file list screen: a RecyclerView backed by MapListAdapter, a toolbar menu whose download
 * item opens a six-option bottom sheet, and a banner ad. The result launcher is registered at
 * construction, and its results go to ConstructorCreator with tag 13. onCreate sets up the list
 * with an empty data list and may show a prompt that cannot be cancelled, depending on the
 * "remove_file_prompt" preference. Each onResume builds a fresh MultiTaskHelper around an
 * ActionStack bound to this activity.
 */
package com.dorvivel.tracks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ActionStack;
import unnamed.AdListenerAdapter;
import unnamed.AdRequestBuilder;
import unnamed.AlertDialogBuilder;
import unnamed.AppUtils;
import unnamed.BaseAppCompatActivity;
import unnamed.AlertParams;
import unnamed.FieldFormatter;
import unnamed.ConstructorCreator;
import unnamed.DataBindingBase;
import unnamed.DialogHelpBinding;
import unnamed.DialogMapBinding;
import unnamed.DialogOptionListener;
import unnamed.DialogDismissListener;
import unnamed.FileBinding;
import unnamed.LatLngCallback;
import unnamed.Log2;
import unnamed.MapListAdapter;
import unnamed.MultiTaskHelper;
import unnamed.NavigationClickListener;
import androidx.core.view.WindowCompat;
import unnamed.RemoveFilePromptListener;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;
import unnamed.j5;
import androidx.databinding.DataBindingUtil;
import unnamed.wd1;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class FileActivity extends BaseAppCompatActivity {
    public FileBinding binding;
    public MapListAdapter adapter;
    public ArrayList files;
    public final ActivityResultLauncher resultLauncher;
    /**
     * Holds the activity itself; assigned at the start of onCreate.
     */
    public FileActivity activity;
    public static final int DEFAULT_INDEX = 0;

    public FileActivity() {
        ResultContract contract = new ResultContract(1);
        // Registered in the constructor because AndroidX needs result launchers in place before
        // the activity is started.
        this.resultLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ConstructorCreator(13, this), contract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        DataBindingBase inflated = DataBindingUtil.setContentView(this, R.layout.activity_files);
        this.binding = (FileBinding) inflated;
        View root = this.binding.root;
        ViewCompat.setOnApplyWindowInsetsListener(root, new Log2(14));
        this.activity = this;
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 2));
        FileBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView recyclerView = currentBinding.recyclerView;
        MapListAdapter listAdapter = new MapListAdapter();
        // The adapter is given an empty data list before it is attached, so the first layout has a
        // non-null list with zero rows.
        listAdapter.dataList = new ArrayList<>();
        this.adapter = listAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MapListAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        recyclerView.setAdapter(currentAdapter);
        currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Row clicks go to a LatLngCallback with tag 12 that holds this activity.
        currentAdapter.onItemClickListener = new LatLngCallback(12, this);
        this.files = new ArrayList<>();
        // The "collapsible" = "bottom" extra is added to the banner request only when AppSession
        // reports collapsible banners enabled.
        Bundle extras = FieldFormatter.bundleOf("collapsible", "bottom");
        j5 adRequest;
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

        currentBinding.adView.setAdListener(new AdListenerAdapter(4, this));
        // The prompt appears only when the preference is stored as true; if the key is missing, it
        // defaults to false and no dialog is shown.
        if (AppSession.preferences.getBoolean("remove_file_prompt", false)) {
            DialogHelpBinding dialogView = (DialogHelpBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_help, null, false);
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this, R.style.AlertDialogTheme);
            View dialogRoot = dialogView.root;
            ((AlertParams) dialogBuilder.params).view = dialogRoot;
            AlertDialog dialog = dialogBuilder.show();
            // Back presses and outside taps cannot dismiss the dialog, so only its two buttons can
            // act on it.
            dialog.setCancelable(false);
            dialogView.messageView.setText(this.getResources().getString(R.string.remove_file_dialog_content));
            dialogView.positiveButton.setOnClickListener(new RemoveFilePromptListener());
            // The negative button receives the shown dialog itself, so its listener can act on
            // that instance.
            dialogView.negativeButton.setOnClickListener(new DialogDismissListener(dialog, 7));
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_map, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the download item is handled here; every other item falls through to the
        // superclass.
        if (item.getItemId() == R.id.action_download) {
            this.showMapDialog();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new helper is built on every resume and is not stored in a field.
        new MultiTaskHelper(this, new ActionStack(9, this));
    }

    public final void showMapDialog() {
        DataBindingBase inflated = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_map, null, false);
        DialogMapBinding quitDialogBinding = (DialogMapBinding) inflated;
        // The bottom-sheet handle returned here is passed to every option listener. Option one
        // uses a DialogDismissListener with tag 2, and options two to six share
        // DialogOptionListener with indexes 0 to 4.
        LatLngCallback dialog = AppUtils.showBottomSheet(this, quitDialogBinding.root);
        quitDialogBinding.optionOne.setOnClickListener(new DialogDismissListener(dialog, 2));
        quitDialogBinding.optionTwo.setOnClickListener(new DialogOptionListener(dialog, this, 0));
        quitDialogBinding.optionThree.setOnClickListener(new DialogOptionListener(dialog, this, 1));
        quitDialogBinding.optionFour.setOnClickListener(new DialogOptionListener(dialog, this, 2));
        quitDialogBinding.optionFive.setOnClickListener(new DialogOptionListener(dialog, this, 3));
        quitDialogBinding.optionSix.setOnClickListener(new DialogOptionListener(dialog, this, 4));
    }
}
