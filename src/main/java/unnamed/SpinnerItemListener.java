/*
 * Each selection is written to the shared preferences at once, under a key chosen by kind, so the
 * value survives restarts.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dorvivel.tracks.AppSession;

/**
 * Stores the chosen warning distance (values[position]): kind 0 for leaving the track, kind 1 for
 * nearing a marker.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final String[] values;
    public final int kind;

    public SpinnerItemListener(String[] values, int kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Any kind other than 0 uses the marker key.
        String key = this.kind == 0 ? "warning_distance_track" : "warning_distance_marker";
        // position indexes values directly, so values must follow the spinner's order; apply saves
        // in the background.
        AppSession.preferences.edit().putString(key, this.values[position]).apply();
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
