package unnamed;

import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.dorvivel.tracks.R;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The OK button of the new coordinates file dialog: a coordinates file is a track of type 2, named
 * as typed. The new file joins the save dialog's list (files, with its track id in the list that
 * stateCell holds, in the same order) and is selected there. A blank name makes no file and keeps
 * the dialog open.
 */
public final class CreateCoordinatesFileAction implements Action {
    public final CoordinatesFileBinding binding;
    public final MapFragment fragment;
    public final AlertDialog dialog;
    public final StateCell stateCell;
    public final ArrayList files;
    public final ArrayAdapter adapter;

    public CreateCoordinatesFileAction(CoordinatesFileBinding binding, MapFragment fragment, AlertDialog dialog, StateCell stateCell, ArrayList files, ArrayAdapter adapter) {
        this.binding = binding;
        this.fragment = fragment;
        this.dialog = dialog;
        this.stateCell = stateCell;
        this.files = files;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object view) {
        String name = this.binding.nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            this.binding.nameInput.setError(this.fragment.getString(R.string.coordinates_file_name));
            return Unit.INSTANCE;
        }
        long trackId = TrackDatabase.insertTrack(this.fragment.requireContext(), name, 2);
        this.files.add(name);
        ((ArrayList) this.stateCell.value).add(Long.valueOf(trackId));
        this.adapter.notifyDataSetChanged();
        if (this.fragment.coordinatesFileList != null) {
            this.fragment.coordinatesFileList.setSelection(this.files.size() - 1);
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
