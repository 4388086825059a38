/*
 * Lists the saved tracks from the trackName table and lets the user filter, search, recolor,
 * delete and export them, with a banner ad and an optional interstitial. onCreate wires the views
 * and registers the two export result launchers. It then loads every row into tracks and copies
 * them into allTracks, the full set that applyFilter filters from. tracks is the same list object
 * the TrackAdapter shows, so deleteTrack and updateSelection change the displayed rows through it
 * and then notify the adapter. launchExportIntent needs the launchers that onCreate registers, so
 * it cannot run before onCreate.
 */
package com.dorvivel.tracks;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.FieldFormatter;
import unnamed.MapTaskRunnable;
import unnamed.DialogCancelListener;
import unnamed.TaskRouter;
import unnamed.ActivityCallback;
import unnamed.AppUtils;
import unnamed.TrackDatabase;
import unnamed.ActivityMyTracksBinding;
import unnamed.TrackRecord;
import unnamed.LoadingDialogBinding;
import unnamed.ErrorLogger;
import unnamed.FullScreenCallbackAdapter;
import unnamed.InterstitialAd;
import unnamed.TrackAdapter;
import unnamed.LatLngCallback;
import unnamed.DataBindingBase;
import unnamed.ResultContract;
import unnamed.AdRequestBuilder;
import unnamed.BuiltAdRequest;
import unnamed.ArrayUtils;
import unnamed.InitializationListener;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.RecyclerItemDecoration;
import unnamed.RecyclerItemAnimator;
import unnamed.InterstitialLoader;
import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogMyTracksBinding;
import unnamed.DialogDelBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.StringReplacer;
import kotlin.text.StringsKt;
import unnamed.AlertParams;
import unnamed.TrackActionHandler;
import unnamed.EditorHolder;
import unnamed.DialogClickListener;
import unnamed.ExportResultHandler;
import unnamed.AlertDialogBuilder;
import unnamed.BaseAppCompatActivity;
import unnamed.TrackDialogClickListener;
import unnamed.TrackCopyTask;
import unnamed.ErrorReporter;
import unnamed.AdEventListener;
import unnamed.ExportCompletionCallback;
import unnamed.TrackExportParams;
import unnamed.TextWatcherAdapter;
import unnamed.TrackFilterTask;
import unnamed.TrackPresenter;
import unnamed.CheckedChangeListener;
import unnamed.ActivityClickListener;
import unnamed.DialogDismissListener;
import unnamed.DialogExportTrackNameBinding;
import unnamed.FunctionAdapter;
import unnamed.StringLengthHelper;

/**
 * Most fields start null. Each read of binding, adapter or a launcher goes through a check that
 * throws the uninitialized-property error, so any method touching them must run after onCreate has
 * set them.
 */
public final class MyTracksActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_FILTER_TYPE = 0;
    /**
     * Set to this in onCreate and used as the Context for the export toast and the filter task; it
     * is null before then.
     */
    public MyTracksActivity context;
    public ActivityMyTracksBinding binding;
    public InterstitialAd interstitialAd;
    public final ExportResultHandler navigationListener = new ExportResultHandler(this, 0);
    public ActivityResultLauncher exportTrackLauncher;
    public ActivityResultLauncher exportKmzLauncher;
    public TrackAdapter adapter;
    /**
     * Rows currently shown. onCreate replaces this with a fresh list and gives that same list
     * object to the adapter, so while neither is reassigned, removals made through adapter.items
     * show up here too.
     */
    public ArrayList tracks = new ArrayList<>();
    /**
     * Every track loaded in onCreate, kept whole so a filter starts from the full set rather than
     * from already filtered rows; deleteTrack removes from it as well.
     */
    public final ArrayList allTracks = new ArrayList<>();
    public AlertDialogBuilder loadingDialogBuilder;
    public Object pendingTask;
    /**
     * Adapter of the most recently opened color sheet; each showColorPicker call replaces it.
     */
    public FunctionAdapter colorPickerAdapter;
    public String currentTrackId;

    /**
     * Opens a bottom sheet of track colors for the row at position and marks the track's stored
     * color as selected. The track id must parse both as an int and as a long, or
     * NumberFormatException is thrown. The one-entry id list, the sheet, the position and the id
     * go to TrackActionHandler, which FunctionAdapter is given as its handler.
     */
    public static final void showColorPicker(final MyTracksActivity activity, final int position) {
        TrackRecord track = (TrackRecord) activity.tracks.get(position);
        ArrayList<Integer> trackIds = new ArrayList<>();
        String trackId = track.getTrackId();
        trackIds.add(Integer.parseInt(trackId));

        String[] colors = activity.getResources().getStringArray(R.array.track);
        colors.getClass();

        LayoutInflater inflater = LayoutInflater.from(activity);
        DialogMyTracksBinding sheetBinding = (DialogMyTracksBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_my_tracks, null, false);

        sheetBinding.title.setText(((TrackRecord) activity.tracks.get(position)).getTrackName());

        LatLngCallback sheet = unnamed.AppUtils.showBottomSheet(activity, sheetBinding.root);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        sheetBinding.recyclerView.setLayoutManager(layoutManager);
        sheetBinding.recyclerView.addItemDecoration(new RecyclerItemDecoration(activity));
        sheetBinding.recyclerView.setItemAnimator(new RecyclerItemAnimator(1));

        sheetBinding.cancelButton.setOnClickListener(new DialogDismissListener(sheet, 8));

        // The stored value is read as a color string. An empty string means no color and leaves
        // selectedColor at 0; anything else goes through Color.parseColor, which throws
        // IllegalArgumentException on text it cannot parse, while "#FF0000", for example, becomes
        // opaque red.
        String colorHex = TrackDatabase.getTrackName(activity, Long.parseLong(trackId));
        colorHex.getClass();

        int selectedColor = 0;
        if (colorHex.length() != 0) {
            colorHex = TrackDatabase.getTrackName(activity, Long.parseLong(trackId));
            colorHex.getClass();
            selectedColor = Color.parseColor(colorHex);
        }

        activity.colorPickerAdapter = new FunctionAdapter(
                activity, colors, selectedColor, new TrackActionHandler(sheet, activity, trackIds, position, trackId)
        );

        sheetBinding.recyclerView.setAdapter(activity.colorPickerAdapter);
    }

    public static final void launchExportIntent(MyTracksActivity activity, String fileName, boolean isKmz) {
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenCallbackAdapter(activity, 2));

            InterstitialAd localAd = activity.interstitialAd;
            localAd.getClass();
            localAd.show(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

        try {
            String safeName = StringReplacer.replace(fileName, "/", "-");
            String mimeType = "*/*";

            if (StringsKt.endsWith(fileName, ".gpx", true)) {
                mimeType = "application/gpx+xml";
            } else if (StringsKt.endsWith(fileName, ".kml", true)) {
                mimeType = "application/vnd.google-earth.kml+xml";
            } else if (StringsKt.endsWith(fileName, ".kmz", true)) {
                mimeType = "application/vnd.google-earth.kmz";
            }

            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeType);
            intent.putExtra(Intent.EXTRA_TITLE, safeName);

            // isKmz picks the launcher, so the chosen document goes to the ExportResultHandler
            // registered for that launcher in onCreate: kind 2 for KMZ, kind 1 otherwise.
            if (isKmz) {
                if (activity.exportKmzLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mExportKMZResult");
                    throw null;
                }
                activity.exportKmzLauncher.launch(intent, null);
            } else {
                if (activity.exportTrackLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mExportTrackResult");
                    throw null;
                }
                activity.exportTrackLauncher.launch(intent, null);
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.context, activity.getString(R.string.not_support_mobile), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks where to save a built document (its text is in currentTrackId); the same as
     * launchExportIntent.
     */
    public static final void saveTrack(MyTracksActivity activity, String fileName, boolean isKmz) throws java.io.IOException {
        launchExportIntent(activity, fileName, isKmz);
    }

    /**
     * Asks the user to confirm deleting the track at index, with the track's name filled into the
     * file_name_del message. Because setCancelable(false) is applied to the shown dialog, back
     * presses and outside taps don't close it. It ends only through confirm, which gets the index
     * through DialogClickListener, or through cancel.
     */
    public final void showDeleteDialog(int index) {
        LayoutInflater inflater = LayoutInflater.from(this);
        DialogDelBinding delBinding = (DialogDelBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_del, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setView(delBinding.root);
        AlertDialog dialog = builder.show();
        dialog.setCancelable(false);

        String title = getResources().getString(R.string.file_name_del);
        title.getClass();
        Object[] args = new Object[1];
        args[0] = ((TrackRecord) tracks.get(index)).getTrackName();
        StringLengthHelper.formatInto(args, 1, title, delBinding.messageView);

        delBinding.confirmButton.setOnClickListener(new DialogClickListener(dialog, this, index, 0));
        delBinding.cancelButton.setOnClickListener(new DialogCancelListener(dialog, 1));
    }

    /**
     * Deletes the track at index from the database, from allTracks and from the adapter's list.
     * While adapter.items is the same object as tracks, as onCreate leaves it, that one removal
     * also shrinks tracks, so the emptiness check at the end sees the new size.
     */
    public final void deleteTrack(int index) {
        TrackDatabase.deleteTrack(this, ((TrackRecord) tracks.get(index)).getTrackId());

        // Read before the adapter removal below, because that removal shifts every later element
        // down by one.
        Object removedTrack = tracks.get(index);
        allTracks.remove(removedTrack);

        TrackAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // indexOf returns the first element equal to the one at index, so adapterIndex equals
        // index unless an earlier element compares equal to it.
        int adapterIndex = adapter.items.indexOf(adapter.items.get(index));
        adapter.items.remove(adapterIndex);
        adapter.notifyItemRemoved(adapterIndex);
        // Rebinds the rows that moved up after the removal. With 5 rows and index 2, for example,
        // 4 remain, count is 2, and positions 2 and 3 are refreshed.
        int count = adapter.items.size() - adapterIndex;
        adapter.notifyItemRangeChanged(adapterIndex, count, null);

        ActivityMyTracksBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The flag is true when no tracks remain.
        binding.setFlag(tracks.isEmpty());
    }

    /**
     * Escapes the query with escapeXml before handing it on. The TrackCopyTask is built only
     * for what its constructor does, and no reference to it is kept.
     */
    public final void searchTracks(String query, ArrayList listener) {
        String escapedQuery = unnamed.AppUtils.escapeXml(query);
        escapedQuery.getClass();

        ArrayList<TrackRecord> tracks = this.tracks;
        ActivityMyTracksBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The radio button's checked state is read now, at call time, and goes to TrackCopyTask
        // with the current rows and the escaped query.
        boolean singleMode = binding.singleRadioButton.isChecked();

        // TaskRouter kind 14 gets the same escaped query as the copy task, so both work on
        // identical text.
        TaskRouter router = new TaskRouter(14, this, escapedQuery);
        new TrackCopyTask(this, listener, tracks, escapedQuery, singleMode, router);
    }

    /**
     * Writes the given tracks to fileName on a background thread. The loading dialog is built and
     * shown here; it is passed to the callback along with the name and format.
     */
    public final void exportTracks(ArrayList selectedIds, String fileName, boolean isKmz) {
        // Text shown in the loading dialog's message view.
        String loadingMessage = getResources().getString(R.string.loading);
        loadingMessage.getClass();

        DataBindingBase loadingBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.dialog_loading, null, false
        );
        loadingBinding.getClass();

        LoadingDialogBinding binding = (LoadingDialogBinding) loadingBinding;
        binding.messageView.setText(loadingMessage);

        // Not cancelable, so back presses and outside taps can't dismiss it while the export runs.
        AlertDialogBuilder builder = new AlertDialogBuilder(this, R.style.LoadingDialogTheme);
        AlertParams alertParams = (AlertParams) builder.params;
        alertParams.view = binding.root;
        alertParams.cancelable = false;

        // create() builds the dialog but does not show it in this method.
        androidx.appcompat.app.AlertDialog loadingDialog = builder.create();

        ArrayList<TrackRecord> tracks = this.tracks;
        ActivityMyTracksBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Read here on the calling thread, so the worker gets only a boolean; Android views may be
        // touched only on the main thread.
        boolean singleMode = binding2.singleRadioButton.isChecked();

        ExportCompletionCallback callback = new ExportCompletionCallback(this, loadingDialog, fileName, isKmz);

        tracks.getClass();
        // Everything the worker needs is gathered into one params object: the rows, the selected
        // ids, the target name and format, and the single-selection flag. results starts as an
        // empty list and message as an empty string.
        TrackExportParams params = new TrackExportParams();
        params.activity = this;
        params.tracks = tracks;
        params.selected = selectedIds;
        params.fileName = fileName;
        params.kmz = isKmz;
        params.singleSelection = singleMode;
        params.results = new ArrayList();
        params.message = "";

        // A fresh cached pool is made for each export. Calling shutdown right after submit refuses
        // further work but lets the submitted task finish, after which the pool's thread can end.
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.submit(new MapTaskRunnable(3, params, callback));
        executor.shutdown();
    }

    /**
     * Resets every row to unchecked, with order 1 and visibility set to showActions, then checks
     * the row at index if one is given. For example, updateSelection(true, 3) shows the navigation
     * bar with only the fourth row checked. updateSelection(false, null) hides the bar, clears all
     * checks and sets the adapter back to selectionMode 1. An index outside tracks throws
     * IndexOutOfBoundsException.
     */
    public final void updateSelection(boolean showActions, Integer index) {
        int count = this.tracks.size();
        for (int i = 0; i < count; i++) {
            ((TrackRecord) this.tracks.get(i)).setChecked(false);
            ((TrackRecord) this.tracks.get(i)).setVisible(showActions);
            ((TrackRecord) this.tracks.get(i)).setOrder(1);
        }

        if (index != null) {
            int position = index.intValue();
            ((TrackRecord) this.tracks.get(position)).setChecked(true);
        }

        if (showActions) {
            ActivityMyTracksBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.navigationLayout.setVisibility(View.VISIBLE);
        } else {
            ActivityMyTracksBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.navigationLayout.setVisibility(View.GONE);
            TrackAdapter adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.selectionMode = 1;
        }

        // A full rebind is needed because every row's flags may have changed, not just one row.
        RecyclerView.Adapter baseAdapter = this.adapter;
        if (baseAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Turns the three checkboxes into a filter type, saves it under track_filter_type, and filters
     * allTracks with the current search text. For example, checking only plan and coordinates
     * gives 5, and checking none gives 7.
     */
    public final void applyFilter() {
        int filterType;

        ActivityMyTracksBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        boolean record = binding.recordCheckBox.isChecked();
        boolean plan = binding.planCheckBox.isChecked();
        boolean coordinates = binding.coordinatesCheckBox.isChecked();

        // Each combination of the record, plan and coordinates filters maps to its own filter type
        if (record && !plan && !coordinates) {
            filterType = 0;
        } else if (!record && plan && !coordinates) {
            filterType = 1;
        } else if (!record && !plan && coordinates) {
            filterType = 2;
        } else if (record && plan && !coordinates) {
            filterType = 3;
        } else if (record && !plan && coordinates) {
            filterType = 4;
        } else if (!record && plan && coordinates) {
            filterType = 5;
        } else if (record && plan && coordinates) {
            filterType = 6;
        } else if (!record && !plan && !coordinates) {
            filterType = 7;
        } else {
            filterType = 6;
        }

        // apply() commits the edit to memory at once and writes it to disk in the background,
        // without blocking the UI.
        SharedPreferences.Editor editor = AppSession.preferences.edit();
        editor.putInt("track_filter_type", filterType);
        editor.apply();

        ActivityMyTracksBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String searchText = binding2.searchInput.getText().toString();
        // All spaces are removed before filtering, so "lake walk" is searched as "lakewalk".
        String cleanedQuery = StringReplacer.replace(searchText, " ", "");

        MyTracksActivity context = this.context;
        context.getClass();

        TrackPresenter presenter = new TrackPresenter(18, this);
        // Filtering starts from allTracks rather than tracks, so both narrowing and widening the
        // filter work from the full set. TrackPresenter kind 18 is passed to the task with the
        // type and query.
        new TrackFilterTask(cleanedQuery, filterType, this.allTracks, context, presenter);
    }

    /**
     * Always requests a banner for adView, and requests an interstitial only when
     * AppSession.isAdFreeRewarded() returns true. When collapsible banners are enabled, the banner
     * request carries the network extra collapsible=bottom; otherwise it is a plain request.
     */
    public final void loadAds() {
        if (AppSession.isAdFreeRewarded()) {
            MobileAds.initialize(this, new InitializationListener(3));

            AdRequestBuilder builder1 = new AdRequestBuilder(2);
            BuiltAdRequest interstitialRequest = new BuiltAdRequest(builder1);

            // ActivityCallback kind 3 is given the load result. launchExportIntent shows
            // interstitialAd only when it is non-null, and otherwise just logs that it wasn't
            // ready.
            InterstitialLoader.load(this, "ca-app-pub-0000000000000000/0000000000", interstitialRequest, new ActivityCallback(this, 3));
        }

        Bundle extras = FieldFormatter.bundleOf("collapsible", "bottom");

        BuiltAdRequest adRequest;
        if (AppSession.isCollapsibleEnabled()) {
            AdRequestBuilder builder2 = (AdRequestBuilder) new AdRequestBuilder(2).addNetworkExtras(extras);
            adRequest = new BuiltAdRequest(builder2);
        } else {
            AdRequestBuilder builder3 = new AdRequestBuilder(2);
            adRequest = new BuiltAdRequest(builder3);
        }

        ActivityMyTracksBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.adView.loadAd(adRequest);

        ActivityMyTracksBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The banner listener, AdEventListener kind 8, is attached after loadAd has already been
        // called.
        binding1.adView.setAdListener(new AdEventListener(8, this));
    }

    /**
     * Dialog for the export file name, which back presses and outside taps can't close. Save hands
     * the binding, the dialog and fileName to TrackDialogClickListener; cancel closes the dialog
     * through DialogCancelListener kind 3.
     */
    public final void showExportNameDialog(String fileName) {
        LayoutInflater inflater = LayoutInflater.from(this);
        DialogExportTrackNameBinding nameBinding = (DialogExportTrackNameBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_export_track_name, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setView(nameBinding.root);
        AlertDialog dialog = builder.show();
        dialog.setCancelable(false);

        nameBinding.cancelButton.setOnClickListener(new DialogCancelListener(dialog, 3));
        nameBinding.saveButton.setOnClickListener(new TrackDialogClickListener(nameBinding, this, dialog, fileName, 1));
    }

    /**
     * Sets up the screen, then loads all tracks in one pass. The launchers are registered here
     * because registerForActivityResult must be called before the activity is started. The adapter
     * is attached with an empty list first and given the loaded list at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets content draw behind the system bars; the window insets then go to the listener set
        // on the root view just below.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

        DataBindingBase dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_tracks);
        dataBinding.getClass();
        this.binding = (ActivityMyTracksBinding) dataBinding;

        View rootView = this.binding.root;
        ErrorLogger listener = new ErrorLogger(19);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 2));

        // Must be set before anything reads context, such as applyFilter or the toast in
        // launchExportIntent.
        this.context = this;

        ActivityMyTracksBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppSession.preferences.getInt("track_filter_type", DEFAULT_FILTER_TYPE);

        View navView = findViewById(R.id.navigationView);
        navView.getClass();
        ((BottomNavigationView) navView).setOnNavigationItemSelectedListener(this.navigationListener);

        RecyclerView recyclerView = findViewById(R.id.recyclerViewTracks);
        TrackAdapter newAdapter = new TrackAdapter();
        newAdapter.items = new ArrayList<>();
        newAdapter.selectionMode = 1;
        this.adapter = newAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this));
        recyclerView.setItemAnimator(new RecyclerItemAnimator(1));
        TrackAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter);

        TrackAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.itemListener = new EditorHolder(18, this);

        ActivityMyTracksBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.recordCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));

        ActivityMyTracksBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.planCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        ActivityMyTracksBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.coordinatesCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));

        ActivityMyTracksBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.clearSearchButton.setOnClickListener(new ActivityClickListener(this, 0));

        ActivityMyTracksBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.searchHistoryIcon.setOnClickListener(new ActivityClickListener(this, 1));

        ActivityMyTracksBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.searchInput.addTextChangedListener(new TextWatcherAdapter(2, this));

        ResultContract trackContract = new ResultContract(1);
        this.exportTrackLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ExportResultHandler(this, 1), trackContract);

        ResultContract kmzContract = new ResultContract(1);
        this.exportKmzLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ExportResultHandler(this, 2), kmzContract);

        this.loadAds();

        // Created only when missing, so a builder that is already set is kept.
        if (this.loadingDialogBuilder == null) {
            this.loadingDialogBuilder = new AlertDialogBuilder(this, 13, (byte) 0);
        }

        this.tracks = new ArrayList();

        // Rows come from the trackName table, highest _ID first. Columns are read by position: 0
        // id, 1 name, 2 type, 3 status, 4 color hex.
        String table = "trackName";
        String orderBy = "_ID DESC";
        Cursor cursor = TrackDatabase.getWritableDatabase2(this).query(table, null, null, null, null, null, orderBy);

        int count = cursor.getCount();
        cursor.moveToFirst();

        // Each row is parsed in its own try block, so a failing row is printed, reported and
        // skipped. moveToNext sits outside the try, so the loop still advances after a failure.
        for (int i = 0; i < count; i++) {
            try {
                String colorName = "";

                // The hex in column 4 is looked up in trackColorHex, and the name is taken from
                // trackColorName at the same index, so the two arrays must stay aligned. An
                // unknown hex leaves the name empty.
                String[] colorNames = this.getResources().getStringArray(R.array.trackColorHex);
                colorNames.getClass();

                String currentColor = cursor.getString(4);
                int index = ArrayUtils.indexOfString(currentColor, colorNames);

                if (index != -1) {
                    colorName = this.getResources().getStringArray(R.array.trackColorName)[index];
                    colorName.getClass();
                }

                String id = cursor.getString(0);
                // A null id or type throws NullPointerException, which the catch below turns into
                // a skipped row.
                id = Objects.requireNonNull(id);

                String name = cursor.getString(1);
                // A null name falls back to the track string plus the row's loop position; the
                // third row, for example, gets that string followed by 2.
                if (name == null) {
                    String prefix = this.getResources().getString(R.string.track);
                    name = prefix + i;
                } else {
                    name = cursor.getString(1);
                }
                name = Objects.requireNonNull(name);

                String type = cursor.getString(2);
                type = Objects.requireNonNull(type);

                int status = cursor.getInt(3);

                TrackRecord track = new TrackRecord(id, name, type, status, colorName, false, false, 1);
                this.tracks.add(track);
            } catch (Exception e) {
                e.printStackTrace();
                ErrorReporter.getInstance().report(e);
            }

            cursor.moveToNext();
        }

        cursor.close();
        // allTracks receives every loaded row once, as the base for later filtering.
        this.allTracks.addAll(this.tracks);
        TrackAdapter adapterRef = this.adapter;
        if (adapterRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList newItems = this.tracks;
        newItems.getClass();
        // The adapter now shares the tracks list object instead of a copy, which deleteTrack
        // relies on.
        adapterRef.items = newItems;
        adapterRef.notifyDataSetChanged();

        ActivityMyTracksBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.setFlag(tracks.isEmpty());
    }

    /**
     * Destroys the banner before super.onDestroy runs.
     */
    @Override
    public final void onDestroy() {
        ActivityMyTracksBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.adView.destroy();
        super.onDestroy();
    }

    /**
     * Pauses the banner while the activity is not in the foreground; onResume resumes it after
     * super.onResume.
     */
    @Override
    public final void onPause() {
        ActivityMyTracksBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.adView.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        ActivityMyTracksBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.adView.resume();
    }
}
