/*
 * One Action class whose kind, fixed at construction, selects one of six callbacks. The four
 * Object slots hold the values that callback captured, and each branch casts them to the types it
 * needs. Kind 0 launches the hidden sign-in activity from a begin-sign-in result. Kind 1 updates a
 * recent-keys preference store. Kinds 2 and 3 build the delete-marker and new-coordinates-file
 * dialogs. Kind 4 renames the shown track and rewrites its dates in SQLite, and any other kind
 * opens a save-coordinate dialog for a marker. Kind 1 returns null and every other kind returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Executor;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

public final class UiActionHandler implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * The type of each slot depends on kind. A mismatch shows up only as a ClassCastException when
     * invoke runs.
     */
    public UiActionHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * obj is the callback argument: a PendingIntentResult for kind 0, a MutablePreferences for kind 1, and the
     * clicked View for the other kinds.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                SignInController controller = (SignInController) this.second;
                Context context = controller.context;
                Executor executor = (Executor) this.third;
                SignInCallback outcomeReceiver = (SignInCallback) this.fourth;
                BeginSignInResult result = (BeginSignInResult) obj;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // If the signal is already canceled, nothing is launched and the outcome receiver
                // is not notified.
                if (!CancellationHelper.checkCanceled(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    // The controller's result receiver goes into the intent under the
                    // BEGIN_SIGN_IN tag, together with the result's pending intent.
                    ActivityResultUtils.putResultExtras(controller.resultReceiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.getPendingIntent());
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        if (!CancellationHelper.checkCanceled(cancellationSignal)) {
                            executor.execute(new CallbackTask(outcomeReceiver, 7));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                RecentKeyStore store = (RecentKeyStore) this.first;
                String key = (String) this.second;
                String entryName = (String) this.third;
                Preferences.Key setKey = (Preferences.Key) this.fourth;
                MutablePreferences prefs = (MutablePreferences) obj;
                store.getClass();
                Preferences.Key lastKey = RecentKeyStore.lastKey;
                // The branch depends on whether key equals the stored last key, which reads as ""
                // when absent. For a repeated key, the entry is removed and the key re-added to
                // the set only when an entry exists under a different name, and this happens while
                // holding the store's lock.
                if (((String) PrefAccess.getOrDefault(prefs, lastKey, "")).equals(key)) {
                    Preferences.Key entry = store.findEntry(prefs, key);
                    if (entry != null && !entry.getName().equals(entryName)) {
                        synchronized (store) {
                            store.removeEntry(prefs, key);
                            // A new HashSet is built from the stored set, or from an empty one,
                            // and then written back, so the stored set is replaced rather than
                            // changed in place.
                            HashSet keys = new HashSet((Collection) PrefAccess.getOrDefault(prefs, setKey, new HashSet()));
                            keys.add(key);
                            prefs.set(setKey, keys);
                        }
                    }
                } else {
                    // For a new key, the key joins the set, the counter advances and the key
                    // becomes lastKey.
                    Preferences.Key countKey = RecentKeyStore.countKey;
                    long count = ((Long) PrefAccess.getOrDefault(prefs, countKey, 0L)).longValue();
                    // The counter rolls over once it would reach 30.
                    long base = count + 1 == 30 ? store.rollOver(prefs) : count;
                    HashSet keys = new HashSet((Collection) PrefAccess.getOrDefault(prefs, setKey, new HashSet()));
                    keys.add(key);
                    prefs.set(setKey, keys);
                    prefs.set(countKey, Long.valueOf(base + 1));
                    prefs.set(lastKey, key);
                }
                return null;
            }
            case 2: {
                MapFragment fragment = (MapFragment) this.first;
                MapMarker marker = (MapMarker) this.second;
                String markerKey = (String) this.third;
                String markerTitle = (String) this.fourth;
                View view = (View) obj;
                Resources resources = MapFragment.appResources;
                view.getClass();
                DeleteMarkerBinding binding = (DeleteMarkerBinding) DataBindingUtil.inflate(LayoutInflater.from(fragment.activity), R.layout.dialog_del_marker, null, false);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment.requireActivity(), R.style.AlertDialogTheme);
                ((AlertParams) alertDialogBuilder.params).view = binding.root;
                androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.create();
                // Back presses and outside touches cannot close this dialog. The delete and cancel
                // listeners wired below are the only way out.
                dialog.setCancelable(false);
                // The message and button listeners are set only while the fragment is attached,
                // because requireContext throws otherwise.
                if (fragment.isAdded()) {
                    TextView textView = binding.message;
                    String string = fragment.requireContext().getString(R.string.marker_del);
                    string.getClass();
                    // markerTitle is the single format argument put into R.string.marker_del
                    // before the text reaches the message view.
                    StringLengthHelper.formatInto(new Object[]{markerTitle}, 1, string, textView);
                    View deleteButton = binding.deleteButton;
                    deleteButton.getClass();
                    WaypointTask waypointTask = new WaypointTask(fragment, dialog, marker, binding, markerKey);
                    DownloadState downloadState = new DownloadState();
                    // Each button gets its own DownloadState and a 300 ms interval, so the delete
                    // and cancel listeners share no state.
                    deleteButton.setOnClickListener(new DebouncedClickListener(downloadState, 300L, waypointTask));
                    View cancelButton = binding.cancelButton;
                    cancelButton.getClass();
                    DismissAction dismissAction = new DismissAction(dialog, 1);
                    DownloadState cancelState = new DownloadState();
                    cancelButton.setOnClickListener(new DebouncedClickListener(cancelState, 300L, dismissAction));
                }
                return unit;
            }
            case 3: {
                MapFragment fragment = (MapFragment) this.first;
                StateCell stateCell = (StateCell) this.second;
                ArrayList files = (ArrayList) this.third;
                ArrayAdapter arrayAdapter = (ArrayAdapter) this.fourth;
                View view = (View) obj;
                Resources resources = MapFragment.appResources;
                view.getClass();
                CoordinatesFileBinding binding = (CoordinatesFileBinding) DataBindingUtil.inflate(LayoutInflater.from(fragment.activity), R.layout.dialog_coordinates_file, null, false);
                FragmentActivity activityContext = fragment.requireActivity();
                View root = binding.root;
                root.getClass();
                String title = fragment.requireActivity().getResources().getString(R.string.new_coordinates_file);
                title.getClass();
                String description = fragment.requireActivity().getResources().getString(R.string.new_coordinates_desc);
                description.getClass();
                // The dialog is built from the inflated root, title and description. btCancel and
                // btOK are then looked up inside it, and the getClass calls throw if either is
                // missing.
                androidx.appcompat.app.AlertDialog dialog = NativeAdUtils.createCustomDialog(activityContext, root, title, description);
                View cancelButton = dialog.findViewById(R.id.btCancel);
                cancelButton.getClass();
                NativeAdUtils.setDebouncedClick(cancelButton, new DismissAction(dialog, 4));
                View okButton = dialog.findViewById(R.id.btOK);
                okButton.getClass();
                // The OK action receives the binding, fragment, dialog, state cell, file list and
                // adapter that this handler captured.
                NativeAdUtils.setDebouncedClick(okButton, new CreateCoordinatesFileAction(binding, fragment, dialog, stateCell, files, arrayAdapter));
                return unit;
            }
            case 4: {
                Dialog dialog = (AlertDialog) this.first;
                MapFragment screen = (MapFragment) this.second;
                TrackNameDialogBinding binding = (TrackNameDialogBinding) this.third;
                String date = (String) this.fourth;
                View view = (View) obj;
                Resources resources = MapFragment.appResources;
                // The dialog is dismissed before any database write. A failed write therefore
                // leaves the dialog already closed.
                dialog.dismiss();
                // All three writes use AppSession.shownTrackId as the track id. The name comes
                // from the edit field, and date is written to both trackInfo._DATE and
                // trackWpt._TIME.
                TrackDatabase.updateTrackName(AppSession.shownTrackId, screen.requireContext(), binding.nameInput.getText().toString());
                Context infoContext = screen.requireContext();
                long infoTrackId = AppSession.shownTrackId;
                // Each of the two date updates opens its own writable database with
                // getWritableDatabase2.
                SQLiteDatabase infoDatabase = TrackDatabase.getWritableDatabase2(infoContext);
                ContentValues infoValues = new ContentValues();
                infoValues.put("_DATE", date);
                // The trackInfo update passes the track id as a bound argument.
                infoDatabase.update("trackInfo", infoValues, "_TRACK = ?", new String[]{String.valueOf(infoTrackId)});
                Context waypointContext = screen.requireContext();
                long waypointTrackId = AppSession.shownTrackId;
                SQLiteDatabase waypointDatabase = TrackDatabase.getWritableDatabase2(waypointContext);
                ContentValues waypointValues = new ContentValues();
                waypointValues.put("_TIME", date);
                // The trackWpt update builds its where clause with FieldFormatter.withPrefix and
                // passes no bound arguments.
                waypointDatabase.update("trackWpt", waypointValues, FieldFormatter.withPrefix(waypointTrackId, "_TRACK = "), null);
                return unit;
            }
            default: {
                MapFragment fragment = (MapFragment) this.first;
                MapMarker marker = (MapMarker) this.second;
                WaypointDetailBinding binding = (WaypointDetailBinding) this.third;
                WindowState doubleHolder = (WindowState) this.fourth;
                View view = (View) obj;
                Resources resources = MapFragment.appResources;
                view.getClass();
                try {
                    String title = marker.getTitle();
                    // If the marker has no title, the string R.string.marker is used instead.
                    if (title == null) {
                        title = fragment.requireContext().getString(R.string.marker);
                        title.getClass();
                    }
                    String comment = binding.commentView.getText().toString();
                    LatLng position = marker.getPosition();
                    position.getClass();
                    // The elevation comes from the WindowState in the fourth slot and is passed
                    // along with the title, comment and position.
                    fragment.showSaveCoordinateDialog(title, comment, position, doubleHolder.elevation);
                } catch (Exception e) {
                    ErrorReporter.instance().report(e);
                }
                return unit;
            }
        }
    }
}
