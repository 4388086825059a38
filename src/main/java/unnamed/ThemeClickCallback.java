/*
 * Turns a tap on a row into a stored theme preference, then closes the dialog the theme was picked
 * from.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;

import java.io.File;
import java.util.List;

/**
 * Picks the tapped offline map theme: its path (the name, for a built-in theme) is stored as
 * "mapsforge_theme" and the dialog closes. The settings screen hears the change and updates its
 * summary and the map. kind only tells the callers apart.
 */
public final class ThemeClickCallback implements ThemeAdapter.OnThemeClickListener {
    public final int kind;
    public final Dialog dialog;
    public final List themes;
    public final MapSettingsFragment fragment;

    public ThemeClickCallback(int kind, Dialog dialog, List themes, MapSettingsFragment fragment) {
        this.kind = kind;
        this.dialog = dialog;
        this.themes = themes;
        this.fragment = fragment;
    }

    @Override
    public void onThemeClick(int position) {
        SharedPreferences.Editor editor = androidx.preference.PreferenceManager
                .getDefaultSharedPreferences(fragment.requireContext()).edit();
        // themes must hold File objects in the same order as the adapter's rows, because position
        // indexes it directly.
        editor.putString("mapsforge_theme", ((File) themes.get(position)).getPath());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        dialog.dismiss();
    }
}
