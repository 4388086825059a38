/*
 * Handles the map settings screen's picker results, preference changes and preference clicks in
 * one class, with a mode value choosing the branch each callback takes. A picked document Uri is
 * handed to a FileImporter with a FileResultCallback, so the import runs without the result being
 * kept here. Preference changes rewrite the custom online map summary. Clicks do one of five
 * things: open an XML picker, open an XML picker, open a web page, open a ZIP picker, clear the
 * tile cache, or show a theme chooser dialog. The two picker launchers on the fragment must be set
 * before their click modes are used, or the click throws.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;
import com.dorvivel.tracks.WebActivity;
import com.dorvivel.tracks.utility.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapSettingsHandler implements ActivityResultCallback, Preference.OnPreferenceChangeListener,
        Preference.OnPreferenceClickListener {
    public final MapSettingsFragment fragment;
    /**
     * onActivityResult treats 0 apart and sends every other value to its default branch.
     * onPreferenceClick treats 3 to 6 apart and sends any other value to the theme dialog.
     */
    public final int mode;

    public MapSettingsHandler(MapSettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.mode;
        MapSettingsFragment mapSettingsFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0: {
                activityResult.getClass();
                Intent intent = activityResult.data;
                // A cancelled picker, or a result without a Uri, falls through and does nothing.
                if (intent != null && intent.getData() != null) {
                    Uri data = intent.getData();
                    // The two result paths differ only in the last FileResultCallback argument: 1
                    // here, 0 in the default branch.
                    new FileImporter(mapSettingsFragment.requireContext(), Objects.requireNonNull(data), new FileResultCallback(mapSettingsFragment, data, 1));
                }
                return;
            }
            default: {
                activityResult.getClass();
                Intent intent = activityResult.data;
                if (intent != null && intent.getData() != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        new FileImporter(mapSettingsFragment.requireContext(), data, new FileResultCallback(mapSettingsFragment, data, 0));
                        return;
                    }
                    Toast.makeText(mapSettingsFragment.requireContext(), mapSettingsFragment.requireContext().getResources().getString(R.string.file_not_support), Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        MapSettingsFragment mapSettingsFragment = this.fragment;
        File externalFilesDir = mapSettingsFragment.requireContext().getExternalFilesDir(null);
        // The value is compared as text, so a Boolean true and the string "true" both enable it.
        // Anything else, such as "True", counts as disabled.
        boolean enabled = Intrinsics.areEqual(newValue.toString(), "true");
        Preference customMapPreference = mapSettingsFragment.customOnlineMapPreference;
        if (enabled) {
            customMapPreference.getClass();
            String summary = mapSettingsFragment.getResources().getString(R.string.custom_online_map_true);
            // Example: with an external files dir of /x/files, the format gets /x/files/map/. If
            // getExternalFilesDir returns null, the string concatenation yields null/map/.
            customMapPreference.setSummary(String.format(summary, Arrays.copyOf(new Object[]{externalFilesDir + "/map/"}, 1)));
            return true;
        }
        customMapPreference.getClass();
        customMapPreference.setSummary(mapSettingsFragment.getString(R.string.custom_online_map_false));
        // Both branches return true, so the new value is always stored.
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        int i = this.mode;
        MapSettingsFragment mapSettingsFragment = this.fragment;
        switch (i) {
            case 3:
                try {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/xml", "text/xml"});
                    ActivityResultLauncher activityLauncher = mapSettingsFragment.hgtPickerLauncher;
                    if (activityLauncher != null) {
                        activityLauncher.launch(intent, null);
                        // Returning false reports the click as not consumed by this listener.
                        return false;
                    }
                    // This call always throws, so throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("updateWMTSResult");
                    throw null;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mapSettingsFragment.requireContext(), mapSettingsFragment.getString(R.string.not_support_mobile), Toast.LENGTH_LONG).show();
                    return false;
                }
            case 4: {
                Context context = mapSettingsFragment.requireContext();
                Intent intent = new Intent(context, (Class<?>) WebActivity.class);
                // The page opens inside the app's own WebActivity, with the address passed under
                // the "url" extra.
                intent.putExtra("url", "https://viewfinderpanoramas.org/Coverage%20map%20viewfinderpanoramas_org3.htm");
                mapSettingsFragment.startActivity(intent);
                return false;
            }
            case 5:
                try {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("application/zip");
                    intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/zip", "application/x-zip-compressed"});
                    ActivityResultLauncher activityLauncher = mapSettingsFragment.themePickerLauncher;
                    if (activityLauncher != null) {
                        activityLauncher.launch(intent, null);
                        return false;
                    }
                    // As in mode 3, an unset launcher ends in an exception here.
                    Intrinsics.throwUninitializedPropertyAccessException("installMapThemeResult");
                    throw null;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mapSettingsFragment.requireContext(), mapSettingsFragment.getString(R.string.not_support_mobile), Toast.LENGTH_LONG).show();
                    return false;
                }
            case 6: {
                File cacheDir = mapSettingsFragment.requireContext().getCacheDir();
                // Only the tile_cache folder under the app cache dir is cleared; the rest of the
                // cache is left alone.
                File tileCache = new File(cacheDir, "tile_cache");
                if (tileCache.exists()) {
                    // Bottom-up order visits a directory's contents before the directory itself,
                    // so each directory is already emptied when its own delete is tried.
                    FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
                    FileTreeWalk walk = FilesKt.walk(tileCache, direction);
                    Iterator iterator = walk.iterator();
                    // Deletes the tree bottom-up; the flag tracks whether every entry is gone
                    outer:
                    while (true) {
                        boolean deleted = true;
                        while (iterator.hasNext()) {
                            File child = (File) iterator.next();
                            // delete() runs before the flag is tested, so every entry is still
                            // tried after an earlier failure. An entry that is already gone counts
                            // as deleted.
                            if ((child.delete() || !child.exists()) && deleted) {
                                continue outer;
                            }
                            deleted = false;
                        }
                        break;
                    }
                }
                // The summary is refreshed even when the cache folder was missing or only partly
                // removed.
                mapSettingsFragment.updateMapCacheSummary();
                return false;
            }
            default: {
                // The three built-in themes always come first, taken from string resources, with
                // the user's custom theme files after them.
                ArrayList<File> themeList = new ArrayList<>();
                String defaultTheme = mapSettingsFragment.getResources().getString(R.string.default_theme);
                themeList.add(new File(defaultTheme));
                String bnTheme = mapSettingsFragment.getResources().getString(R.string.moi_bn_theme);
                themeList.add(new File(bnTheme));
                String dnTheme = mapSettingsFragment.getResources().getString(R.string.moi_dn_theme);
                themeList.add(new File(dnTheme));
                // Custom themes live in mapthemes under the external files dir; mkdirs makes sure
                // the folder exists before it is listed.
                String themesPath = mapSettingsFragment.requireActivity().getExternalFilesDir(null) + "/mapthemes/";
                ArrayList<File> customThemes = new ArrayList<>();
                File themesDir = new File(themesPath);
                themesDir.mkdirs();
                String[] extensions = {"xml", "XML"};
                // listFiles returns null if the folder can't be read, so the null check below
                // leaves only the built-ins in that case.
                File[] files = themesDir.listFiles(new FileExtensionFilter(1, extensions));
                if (files != null) {
                    int next;
                    // Each entry is read by index while index stays below the array length.
                    for (int index = 0; index < files.length; index = next) {
                        next = index + 1;
                        File themeFile;
                        try {
                            themeFile = files[index];
                        } catch (ArrayIndexOutOfBoundsException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }
                        // Only regular files are kept, so a subfolder that passes the filter is
                        // skipped.
                        if (themeFile.isFile()) {
                            customThemes.add(themeFile);
                        }
                    }
                }
                // Custom files keep the order listFiles gave them, which the file system decides.
                if (!customThemes.isEmpty()) {
                    themeList.addAll(customThemes);
                }
                ThemeAdapter adapter = new ThemeAdapter(themeList);
                DialogMapsThemeBinding binding = (DialogMapsThemeBinding) DataBindingUtil.inflate(LayoutInflater.from(mapSettingsFragment.requireContext()), R.layout.dialog_maps_theme, null, false);
                FragmentActivity activity = mapSettingsFragment.requireActivity();
                View root = binding.c;
                RecyclerView recyclerView = binding.themeList;
                // The dialog is shown with the inflated layout root before the list is filled.
                AlertDialog dialog = DialogUtils.showDialog(activity, root);
                // The close button is wired to this dialog through DialogClickListener.
                binding.closeButton.setOnClickListener(new DialogClickListener(dialog, 9));
                // 1 is LinearLayoutManager.VERTICAL, and false keeps the list unreversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(mapSettingsFragment.requireContext(), 1, false));
                recyclerView.setAdapter(adapter);
                // The callback gets the dialog, the fragment and the same list the adapter shows,
                // so a clicked position maps to the file on screen.
                adapter.onThemeClick = new ThemeClickCallback(19, dialog, themeList, mapSettingsFragment);
                return false;
            }
        }
    }
}
