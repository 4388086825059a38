/*
 * Handles one click by running one of five actions picked by the action code given at
 * construction. target, context and payload are cast to different types in each branch. Code 0
 * saves a file sort choice and reloads the visible tab. Code 1 renames the current track, code 2
 * deletes a document the app may write to, and code 3 removes a chat ID tag and redraws the tag
 * list. Any other code builds a dialog for deleting a photo. Each of the first four branches
 * dismisses its dialog before doing its work, so the dialog closes even if that work later throws.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.widget.TagView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

/**
 * The three Object fields have no fixed type; their meaning depends on action, so passing
 * arguments that do not match the code fails with a ClassCastException inside onClick.
 */
public final class ActionClickListener2 implements android.view.View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object context;
    public final Object payload;

    public ActionClickListener2(final int action, final Object target, final Object context, final Object payload) {
        this.action = action;
        this.target = target;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                final android.app.Dialog dialog = (android.app.Dialog) target;
                final DownloadTracksActivity activity = (DownloadTracksActivity) context;
                final DialogFilesSortBinding binding = (DialogFilesSortBinding) payload;
                dialog.dismiss();
                final RadioGroup sortGroup = binding.sortGroup;
                final int checkedRadioButtonId = sortGroup.getCheckedRadioButtonId();
                // Holds the position of the checked button among the group's direct children, and
                // stays -1 when nothing is checked or no child matches.
                int selectedIndex = -1;
                if (checkedRadioButtonId != -1) {
                    final int childCount = sortGroup.getChildCount();
                    int position = 0;
                    for (int j = 0; j < childCount; ++j) {
                        final View child = sortGroup.getChildAt(j);
                        // A child matches if it is the checked button or a container holding it,
                        // so a wrapped button maps to its wrapper's position; for example, a
                        // checked button inside the third child gives index 2.
                        if ((child instanceof RadioButton && ((RadioButton) child).getId() == checkedRadioButtonId)
                                || (child instanceof ViewGroup && ((ViewGroup) child).findViewById(checkedRadioButtonId) != null)) {
                            selectedIndex = position;
                            break;
                        }
                        position++;
                    }
                }
                // Only a changed choice is stored and reloads a tab, so picking the current sort
                // again just closes the dialog.
                if (selectedIndex != AppSession.getFileSortItem()) {
                    ProtoUtil.putIntAndApply(AppSession.preferences, "file_sort_item", selectedIndex);
                    final DownloadTrackBinding mainBinding = activity.binding;
                    // A null binding throws an UninitializedPropertyAccessException naming
                    // binding; the throw null after it is never reached.
                    if (mainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the visible page is reloaded: page 0 uses reload code 10 and marks
                    // othersTabInitialized, page 1 uses 11 and sets refreshPending, and any other
                    // page keeps the stored choice without a reload.
                    if (mainBinding.viewPager.getCurrentItem() == 0) {
                        activity.reloadTab(10);
                        activity.othersTabInitialized = true;
                    } else {
                        final DownloadTrackBinding currentBinding = activity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (currentBinding.viewPager.getCurrentItem() == 1) {
                            activity.reloadTab(11);
                            activity.refreshPending = true;
                        }
                    }
                }
                return;
            }
            case 1: {
                final AlertDialog alertDialog = (AlertDialog) target;
                final MainActivity mainActivity = (MainActivity) context;
                final TrackNameDialogBinding binding = (TrackNameDialogBinding) payload;
                alertDialog.dismiss();
                // The rename applies to the track whose ID AppSession holds as current.
                final long lastSendTime = AppSession.currentTrackId;
                final EditText nameInput = binding.nameInput;
                TrackDatabase.updateTrackName(lastSendTime, mainActivity, nameInput.getText().toString());
                final PhotoViewModel trackViewModel = mainActivity.trackViewModel;
                final String string = nameInput.getText().toString();
                // Pushes the same text into trackName, so observers of the view model see the name
                // that was written to the database.
                trackViewModel.trackName.setValue(string);
                return;
            }
            case 2: {
                final AlertDialog alertDialog = (AlertDialog) target;
                final Context hostContext = (MainActivity) context;
                final Uri uri = (Uri) payload;
                alertDialog.dismiss();
                // 2 = write permission, 0 = granted
                if (hostContext.checkCallingOrSelfUriPermission(uri, 2) == 0) {
                    final ContentResolver resolver = hostContext.getContentResolver();
                    String mimeType = null;
                    Cursor typeCursor = null;
                    try {
                        // A failing query, including a null cursor, is caught and logged and
                        // leaves mimeType null, which then blocks the delete below.
                        typeCursor = resolver.query(uri, new String[] { "mime_type" }, null, null, null);
                        if (typeCursor.moveToFirst() && !typeCursor.isNull(0)) {
                            mimeType = typeCursor.getString(0);
                        }
                    } catch (Exception e) {
                        Log.w("DocumentFile", "Failed query: " + e);
                    } finally {
                        CloseUtils.closeQuietly(typeCursor);
                    }
                    // The document flags are read the same way; on failure they stay 0, so no
                    // capability bit is set.
                    final ContentResolver flagsResolver = hostContext.getContentResolver();
                    long flags = 0L;
                    Cursor flagsCursor = null;
                    try {
                        flagsCursor = flagsResolver.query(uri, new String[] { "flags" }, null, null, null);
                        if (flagsCursor.moveToFirst() && !flagsCursor.isNull(0)) {
                            flags = flagsCursor.getLong(0);
                        }
                    } catch (Exception e) {
                        Log.w("DocumentFile", "Failed query: " + e);
                    } finally {
                        CloseUtils.closeQuietly(flagsCursor);
                    }
                    // Only the low 32 bits of the flags are tested.
                    final int flagBits = (int) flags;
                    // Deleting needs a known MIME type plus one DocumentsContract.Document
                    // capability bit: 0x4 supports delete, 0x2 supports write, or 0x8 directory
                    // supports create when the type is the directory type. Example: flags 0x6 pass
                    // through either bit, while flags 0 never pass.
                    if (!TextUtils.isEmpty(mimeType) && ((flagBits & 0x4) != 0x0
                            || "vnd.android.document/directory".equals(mimeType) && (flagBits & 0x8) != 0x0
                            || !TextUtils.isEmpty(mimeType) && (flagBits & 0x2) != 0x0)) {
                        try {
                            DocumentsContract.deleteDocument(hostContext.getContentResolver(), uri);
                        } catch (Exception e) {
                            // a failed deletion is ignored
                        }
                    }
                }
                return;
            }
            case 3: {
                final androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) target;
                final TagItem tagItem = (TagItem) context;
                final SendCoordinatesDialogBinding binding = (SendCoordinatesDialogBinding) payload;
                dialog.dismiss();
                final ArrayList chatIds = AppSession.getChatIds();
                // Removes the first entry equal to tagItem; chat_id is then cleared and each
                // remaining tag name is passed to addChatId in order.
                chatIds.remove(tagItem);
                final SharedPreferences.Editor editor = AppSession.preferences.edit();
                editor.putString("chat_id", null);
                editor.apply();
                final int size = chatIds.size();
                for (int i = 0; i < size; ++i) {
                    AppSession.addChatId(((TagItem) chatIds.get(i)).getTagname());
                }
                final TagView tagView = binding.tagView;
                final View emptyView = binding.emptyHint;
                final View confirmButton = binding.startButton;
                // The view is rebuilt from a fresh getChatIds() read, not the local list, so it
                // shows what AppSession returns after the re-adds.
                final ArrayList chatIds2 = AppSession.getChatIds();
                tagView.getChoiceChipGroup().removeAllViews();
                tagView.setData(chatIds2);
                // The add button is shown when fewer than 10 tags remain; this branch never hides
                // it.
                if (AppSession.getChatIds().size() < 10) {
                    binding.addButton.setVisibility(View.VISIBLE);
                }
                // With at least one tag the start button is enabled and opaque and the tag view
                // replaces the empty hint. With none, it is disabled, dimmed to 0.32 alpha, and
                // the hint shows.
                if (!AppSession.getChatIds().isEmpty()) {
                    confirmButton.setEnabled(true);
                    confirmButton.setAlpha(1.0f);
                    emptyView.setVisibility(View.GONE);
                    tagView.setVisibility(View.VISIBLE);
                } else {
                    confirmButton.setEnabled(false);
                    confirmButton.setAlpha(0.32f);
                    emptyView.setVisibility(View.VISIBLE);
                    tagView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Any action code other than 0 to 3 lands here: target wraps a task holding the
                // map fragment and a marker, context is the photo entry and payload is a
                // slash-separated path.
                final MarkerTaskRef taskRef = (MarkerTaskRef) target;
                final PhotoEntry photoEntry = (PhotoEntry) context;
                final String s = (String) payload;
                final TaskHolder taskHolder = (TaskHolder) taskRef.task;
                final int id = photoEntry.getId();
                final MapFragment mapFragment = (MapFragment) taskHolder.primary;
                final LatLng position = ((MapMarker) taskHolder.secondary).getPosition();
                // The delete-photo layout is inflated without a parent and set as the dialog's
                // custom view.
                final DialogDelPhotoBinding downPhotoBinding = (DialogDelPhotoBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(mapFragment.activity), R.layout.dialog_del_photo, null, false);
                final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mapFragment.obtainContext(), R.style.AlertDialogTheme);
                final View root = downPhotoBinding.root;
                ((AlertParams) alertDialogBuilder.params).view = root;
                final androidx.appcompat.app.AlertDialog dialog = alertDialogBuilder.build();
                // Not cancelable, so back presses and outside taps do not dismiss it.
                dialog.setCancelable(false);
                // Kotlin's Regex.split with limit 0 keeps trailing empty strings, which the loop
                // below trims.
                final List parts = new Regex("/").split(s, 0);
                // drop trailing empty path segments
                Collection segments = Collections.EMPTY_LIST;
                if (!parts.isEmpty()) {
                    final ListIterator listIterator = parts.listIterator(parts.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            // After previous() returns element k, nextIndex() is k, so k+1 items
                            // are kept. Example: "a/b/c.jpg/" splits to [a, b, c.jpg, ""], the
                            // last non-empty item is at index 2, and [a, b, c.jpg] remains.
                            segments = CollectionUtils.take(listIterator.nextIndex() + 1, parts);
                            break;
                        }
                    }
                }
                final String[] segmentArray = (String[]) segments.toArray(new String[0]);
                final TextView fileNameText = downPhotoBinding.fileNameText;
                final String template = mapFragment.obtainContext().getResources().getString(R.string.file_name_del);
                // The last kept segment, c.jpg in the example, is formatted with the file_name_del
                // string into fileNameText.
                StringLengthHelper.formatInto(new Object[] { segmentArray[segmentArray.length - 1] }, 1, template, fileNameText);
                final View deleteButton = downPhotoBinding.deleteButton;
                // The delete task receives the dialog, binding, full path, photo ID and marker
                // position read above.
                final PhotoOrColorTask deleteTask = new PhotoOrColorTask(dialog, downPhotoBinding, s, mapFragment, id, position);
                final DownloadState deleteState = new DownloadState();
                // Each button gets its own DownloadState and a 300 ms window, so the debounce on
                // one button does not block the other.
                deleteButton.setOnClickListener(new DebouncedClickListener(deleteState, 300L, deleteTask));
                final View cancelButton = downPhotoBinding.cancelButton;
                final DismissAction dismissAction = new DismissAction(dialog, 2);
                final DownloadState cancelState = new DownloadState();
                cancelButton.setOnClickListener(new DebouncedClickListener(cancelState, 300L, dismissAction));
                return;
            }
        }
    }
}
