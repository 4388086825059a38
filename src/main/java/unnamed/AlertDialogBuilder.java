/*
 * Which constructor ran decides which fields mean anything. kind, params and themeResId drive the
 * dialog methods; context feeds both the dialog and the history; trackId and the shared
 * trackLoader serve the track load; position serves onFileName. The dialog setters only record
 * values in params and create turns them into a shown AlertDialog, so setters must come before
 * create. The history methods read and write one preferences file through history(), and readTerms
 * splits each stored value.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One name for several small jobs, told apart by the constructor:
 * <ul>
 * <li>(context, theme) and (context, 1, 0): an alert dialog builder; params holds what the dialog
 * shows (an AlertParams) and create/build/show build an AlertDialog from it and show it;</li>
 * <li>(context, 13, 0): the search history, which keeps each logged search term per kind of
 * search and answers the terms that contain a keyword;</li>
 * <li>(context, trackId, listener): loads a stored track's steps, summary and waypoints on a
 * background thread and hands them to the listener on the main thread;</li>
 * <li>(position, 8, activity): the track list's preview callback for one row (see onFileName);</li>
 * <li>allocateShorts: the sample buffers of a decoder.</li>
 * </ul>
 */
public final class AlertDialogBuilder implements FileNameListener {

    /** Kind 13: the preferences file that holds the search terms. */
    public static final String HISTORY_PREFERENCES = "search_history";
    /** Kind 13: the most terms kept for one kind of search. */
    public static final int HISTORY_SIZE = 20;

    /**
     * One thread is shared by all builders, so track loads run one at a time in the order they
     * were queued.
     */
    private static final ExecutorService trackLoader = Executors.newSingleThreadExecutor();

    public final int kind;
    public final Object params;
    public final Object context;
    public final int trackId;
    public final int position;
    public final int themeResId;

    public AlertDialogBuilder(Context context, int themeResId) {
        this.kind = 1;
        this.themeResId = themeResId;
        this.context = context;
        // Theme 0 keeps the caller's context; any other theme wraps it, so button texts are read
        // with that theme.
        this.params = new AlertParams(themeResId == 0 ? context : new ContextThemeWrapper(context, themeResId));
        this.trackId = 0;
        this.position = -1;
    }

    public AlertDialogBuilder(Context context, int kind, byte unused) {
        this.kind = kind;
        this.themeResId = 0;
        this.context = context;
        // Only kind 1 gets params; the dialog methods cast params and so need kind 1 or the theme
        // constructor.
        this.params = kind == 1 ? new AlertParams(context) : null;
        this.trackId = 0;
        this.position = -1;
    }

    public AlertDialogBuilder(Context context, int trackId, TrackLoadListener listener) {
        this.kind = 2;
        this.themeResId = 0;
        this.context = context;
        this.params = null;
        this.trackId = trackId;
        this.position = -1;
        // The load is only queued, so the constructor returns before any track data is read.
        trackLoader.execute(new TrackBuildTask(new StateCell(), this, new StateCell(), new ArrayList(), listener, 2));
    }

    public AlertDialogBuilder(int position, int kind, Object activity) {
        this.kind = kind;
        this.themeResId = 0;
        this.context = activity;
        this.params = null;
        this.trackId = 0;
        this.position = position;
    }

    // Dialog builder.

    public final AlertParams alertParams() {
        return (AlertParams) this.params;
    }

    public final AlertDialogBuilder setTitle(CharSequence title) {
        alertParams().title = title;
        return this;
    }

    public final AlertDialogBuilder setMessage(CharSequence message) {
        alertParams().message = message;
        return this;
    }

    public final AlertDialogBuilder setView(View view) {
        alertParams().view = view;
        return this;
    }

    public final AlertDialogBuilder setCancelable(boolean cancelable) {
        alertParams().cancelable = cancelable;
        return this;
    }

    public final AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        AlertParams p = alertParams();
        // The resource id is turned into text now, through the params context.
        p.positiveButtonText = p.context.getText(textId);
        p.positiveButtonListener = listener;
        return this;
    }

    public final AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        AlertParams p = alertParams();
        p.negativeButtonText = p.context.getText(textId);
        p.negativeButtonListener = listener;
        return this;
    }

    /** Builds the dialog from params and shows it: callers take the dialog as already shown. */
    public final AlertDialog create() {
        AlertParams p = alertParams();
        // The dialog is built on this.context with themeResId, not on the wrapped params context;
        // with themeResId 0, AlertDialog.Builder picks its default theme.
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) this.context, this.themeResId);
        if (p.title != null) builder.setTitle(p.title);
        if (p.message != null) builder.setMessage(p.message);
        if (p.view != null) builder.setView(p.view);
        // AlertParams starts with cancelable set to true, so the dialog can be dismissed unless
        // setCancelable(false) was called.
        builder.setCancelable(p.cancelable);
        if (p.positiveButtonText != null) builder.setPositiveButton(p.positiveButtonText, p.positiveButtonListener);
        if (p.negativeButtonText != null) builder.setNegativeButton(p.negativeButtonText, p.negativeButtonListener);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public final AlertDialog build() {
        return create();
    }

    /** The same as create: builds the dialog and shows it. */
    public final AlertDialog show() {
        return create();
    }

    // Search history (kind 13).

    private SharedPreferences history() {
        // MODE_PRIVATE keeps the file to this app.
        return ((Context) this.context).getSharedPreferences(HISTORY_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Keeps a search term under its kind of search (such as "poi_search"), newest first; a term
     * searched again moves to the front, and only the newest HISTORY_SIZE terms stay.
     */
    public final void logEvent(String searchKind, String term) {
        // Null or blank terms are ignored, so nothing is stored for an empty search.
        if (term == null || term.trim().isEmpty()) {
            return;
        }
        String value = term.trim();
        // Example: stored "b\na" with term " a " trims to "a"; removing it leaves [b], and adding
        // it at the front gives [a, b].
        ArrayList<String> terms = readTerms(history().getString(searchKind, ""));
        terms.remove(value);
        terms.add(0, value);
        // With 21 terms after the insert, the oldest term at the end is dropped.
        while (terms.size() > HISTORY_SIZE) {
            terms.remove(terms.size() - 1);
        }
        // Terms are kept as one line-separated string per kind; apply writes it in the background.
        history().edit().putString(searchKind, String.join("\n", terms)).apply();
    }

    /** The kept terms of every kind of search that contain keyword (any case), newest first. */
    public final ArrayList<String> filterHistory(String keyword) {
        // A null or blank keyword becomes an empty needle, which every term contains, so all kept
        // terms come back.
        String needle = keyword == null ? "" : keyword.trim().toLowerCase();
        ArrayList<String> result = new ArrayList<>();
        // Terms of one kind stay newest first, but the kinds come in the order of the getAll map.
        for (Object value : history().getAll().values()) {
            if (!(value instanceof String)) {
                continue;
            }
            for (String term : readTerms((String) value)) {
                // A term kept under two kinds is listed once, at its first place.
                if (!result.contains(term) && term.toLowerCase().contains(needle)) {
                    result.add(term);
                }
            }
        }
        return result;
    }

    private static ArrayList<String> readTerms(String stored) {
        ArrayList<String> terms = new ArrayList<>();
        // Empty pieces are dropped, so a value with no terms reads as an empty list.
        for (String term : stored.split("\n")) {
            if (!term.isEmpty()) {
                terms.add(term);
            }
        }
        return terms;
    }

    // Decoder buffers.

    public final short[] allocateShorts(int size) {
        return new short[size];
    }

    /**
     * Kind 8: the GPX of the track at position of My tracks (context) is built; it goes back to
     * the map as a preview and the screen closes. A failed build only says so.
     */
    @Override
    public final void onFileName(String gpx) {
        // Kind 8 only: context must be the My tracks screen, or the cast fails.
        com.dorvivel.tracks.MyTracksActivity activity = (com.dorvivel.tracks.MyTracksActivity) context;
        if (gpx == null) {
            AppUtils.showToast(activity, activity.getString(com.dorvivel.tracks.R.string.track_content_issue), "center");
            return;
        }
        // position indexes the screen's current tracks list, so it must still point at the row
        // that asked for the preview.
        TrackRecord track = (TrackRecord) activity.tracks.get(position);
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("TRACK_PREVIEW", true);
        intent.putExtra("TRACK_ID", track.getTrackId());
        intent.putExtra("TRACK_NAME", track.getTrackName());
        intent.putExtra("TRACK_TYPE", track.getTrackType());
        intent.putExtra("TRACK_CONTENT", gpx);
        // RESULT_OK with these extras is handed back to the screen that started My tracks, before
        // this screen closes.
        activity.setResult(android.app.Activity.RESULT_OK, intent);
        activity.finish();
    }
}
