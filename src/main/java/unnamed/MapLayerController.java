/*
 * Renders offline mapsforge map tiles for a Google Maps tile overlay. The constructor reads
 * display, theme, language and hill-shading preferences. It opens the map file once for its
 * metadata, publishing languages and bounds to AppSession, and again for rendering. It then builds
 * a DatabaseRenderer and parses the theme at once. Theme parsing calls back into getCategories,
 * which picks style categories from preferences. getTile renders one tile per call under a lock on
 * the renderer and returns compressed bytes, reporting failures instead of throwing.
 */
package unnamed;

import org.mapsforge.core.model.BoundingBox;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import android.preference.PreferenceManager;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import org.mapsforge.core.graphics.GraphicFactory;
import org.mapsforge.core.graphics.TileBitmap;
import org.mapsforge.core.model.BoundingBox;
import org.mapsforge.map.android.graphics.AndroidGraphicFactory;
import org.mapsforge.map.android.rendertheme.AssetsRenderTheme;
import org.mapsforge.map.layer.cache.InMemoryTileCache;
import org.mapsforge.map.layer.hills.DemFolderFS;
import org.mapsforge.map.layer.hills.HillsRenderConfig;
import org.mapsforge.map.layer.hills.MemoryCachingHgtReaderTileSource;
import org.mapsforge.map.layer.hills.SimpleShadingAlgorithm;
import org.mapsforge.map.layer.renderer.DatabaseRenderer;
import org.mapsforge.map.layer.renderer.RendererJob;
import org.mapsforge.map.model.DisplayModel;
import org.mapsforge.map.reader.MapFile;
import org.mapsforge.map.rendertheme.ExternalRenderTheme;
import org.mapsforge.map.rendertheme.XmlRenderTheme;
import org.mapsforge.map.rendertheme.rule.RenderThemeFuture;
import org.mapsforge.map.rendertheme.XmlRenderThemeMenuCallback;
import org.mapsforge.map.rendertheme.XmlRenderThemeStyleLayer;
import org.mapsforge.map.rendertheme.XmlRenderThemeStyleMenu;

import java.util.Set;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MapLayerController implements TileProvider, XmlRenderThemeMenuCallback {

    public XmlRenderThemeStyleMenu styleMenu;

    public final Context context;

    public final String[] bundledThemeNames;

    public final RenderThemeFuture renderThread;
    public final DatabaseRenderer tileRenderer;

    public final float textScale;

    public final SharedPreferences preferences;

    public HillsRenderConfig hillShading;

    public final MapFile mapFile;

    public final InMemoryTileCache tileCache;

    public final DisplayModel renderSettings;

    public XmlRenderTheme theme;

    public MapLayerController(Context context, String mapPath) {
        boolean mapsThemesHillShadingSwitch;
        String userLanguageDefault;

        if (mapPath == null) {
            throw new NullPointerException();
        }

        this.context = context;
        AndroidGraphicFactory.createInstance((android.app.Application) context.getApplicationContext());
        // The renderer is given this cache, capped at 10000 tiles.
        this.tileCache = new InMemoryTileCache(10000);
        // This is the same file as the default shared preferences, opened explicitly in private
        // mode.
        this.preferences = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        this.bundledThemeNames = new String[]{
                "andromaps_hike.xml",
                "MOI_OSM_BN.xml",
                "MOI_OSM_DN.xml"
        };
        // Map files are matched by bare file name, and hill shading is never applied to these.
        final String[] hillShadingExcludes = {"Happyman.map", "Compartment.map", "NPA_Taiwan_ADShelter.map", "Markchoo.map"};

        String themeName = preferences.getString("mapsforge_theme", context.getResources().getString(R.string.default_theme));
        // Hill shading needs the preference on and the map's file name (the part after the last
        // slash) outside the exclude list. For example, "/maps/Markchoo.map" yields
        // "Markchoo.map", which is excluded, so shading stays off.
        mapsThemesHillShadingSwitch = (preferences.getBoolean("mapsforge_hillshading", false)) && (ArrayUtils.indexOf(StringUtils.afterLast(mapPath, "/"), hillShadingExcludes) < 0);
        userLanguageDefault = preferences.getString("multilingual_maps_language_default", Locale.getDefault().getLanguage());
        // Text size is stored as a string and parsed here, so a non-numeric value throws
        // NumberFormatException out of the constructor.
        textScale = Float.parseFloat(preferences.getString("mapsforge_text_size", "1.0f"));

        final File mapSource = new File(mapPath);

        // default display settings, recalculated after each change
        this.renderSettings = new DisplayModel();
        renderSettings.setBackgroundColor(-1118482);
        renderSettings.setMaxTextWidthFactor(0.7F);
        renderSettings.setFixedTileSize(256);
        renderSettings.setTileSizeMultiple(64);
        // User scale also comes from a string preference, default 0.8, and is set while holding
        // the display model's lock.
        float scale = Float.parseFloat(preferences.getString("mapsforge_scale", "0.8"));
        synchronized (renderSettings) {
            renderSettings.setUserScaleFactor(scale);
        }

        // Bundled theme names load from the app's assets. Any other name is treated as a file
        // path, and if opening it throws IOException the bundled hiking theme is used. This object
        // is the menu callback in every case.
        if (Arrays.asList(bundledThemeNames).contains(themeName)) {
            theme = new AssetsRenderTheme(context.getAssets(), "", themeName, this);
        } else {
            try {
                File f = new File(themeName).getAbsoluteFile();
                theme = new ExternalRenderTheme(f, this);
            } catch (IOException e) {
                theme = new AssetsRenderTheme(context.getAssets(), "", "andromaps_hike.xml", this);
            }
        }

        // Non-bundled themes are built again from the file, replacing the one
        // above. If the file is missing, the earlier theme stays.
        if (!Arrays.asList(bundledThemeNames).contains(themeName)) {
            try {
                File f = new File(themeName);
                theme = new ExternalRenderTheme(f, this);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        final GraphicFactory softwareScheme = AndroidGraphicFactory.INSTANCE;

        // A temporary reader with no preferred language is opened only to read the bounds and the
        // comma-separated language list. It is closed before the rendering reader is opened.
        MapFile mapReader = new MapFile(mapSource, null);
        final BoundingBox mapBounds = mapReader.getMapFileInfo().boundingBox;
        final String extractorInfo = mapReader.getMapFileInfo().languagesPreference;
        mapReader.close();
        final String[] languagesList;
        // A missing or blank language list is published as null rather than as an empty array.
        if (extractorInfo == null || extractorInfo.trim().isEmpty()) {
            languagesList = null;
        } else {
            languagesList = extractorInfo.split(",");
        }
        AppSession.mapLanguages = languagesList;
        AppSession.mapFileBounds = mapBounds;
        String defaultLanguage = Locale.getDefault().getLanguage();
        // This runs only when the stored language is null. The device language is used if the map
        // lists it, otherwise the map's first language: for a map listing "de,en" on a French
        // device this picks "de".
        if (userLanguageDefault == null) {
            userLanguageDefault = Arrays.asList(languagesList).indexOf(defaultLanguage) == -1 ? languagesList[0] : defaultLanguage;
        }
        // The chosen language is written back, so the next read of this preference returns it.
        preferences.edit().putString("multilingual_maps_language_default", userLanguageDefault).apply();

        // The rendering reader is opened with the chosen language as its preferred language.
        this.mapFile = new MapFile(mapSource, userLanguageDefault);
        if (!mapsThemesHillShadingSwitch) {
            tileRenderer = new DatabaseRenderer(mapFile, softwareScheme, tileCache, null, true, false, null);
        } else {
            // Elevation files are looked up in the hgt folder under the app's external files
            // directory.
            File hgtDir = new File(this.context.getExternalFilesDir((String) null) + "/hgt/");
            DemFolderFS hgtSource = new DemFolderFS(hgtDir);
            // Shading is configured only when that folder exists, is a readable directory and
            // lists at least one entry. Otherwise the renderer receives null, the same as with
            // shading switched off.
            if (hgtDir.exists() && hgtDir.isDirectory() && hgtDir.canRead() && hgtDir.listFiles().length > 0) {
                hillShading = new HillsRenderConfig(new MemoryCachingHgtReaderTileSource(hgtSource, new SimpleShadingAlgorithm(), AndroidGraphicFactory.INSTANCE));
                // Shade color comes from an int preference, defaulting to a color resource.
                hillShading.setColor(preferences.getInt("hills_color", this.context.getColor(R.color.colorBlack60)));
                // The elevation index is built on a background thread, once per render config.
                hillShading.indexOnThread();
            } else {
                hillShading = null;
            }
            tileRenderer = new DatabaseRenderer(mapFile, softwareScheme, tileCache, null, true, false, hillShading);
        }

        // run() executes the theme parse right away on the constructor's thread. The rendering
        // theme is therefore ready before the first getTile, and any style-menu callback to
        // getCategories has already happened.
        renderThread = new RenderThemeFuture(softwareScheme, theme, renderSettings);

        renderThread.run();
    }

    /**
     * Looks up the style layer id stored under the menu's id, falling back to the menu default. It
     * returns that layer's categories plus those of each overlay whose own preference is true;
     * that preference is keyed by the overlay id and defaults to its enabled flag. The menu is
     * also saved in the field and in AppSession.
     */
    public Set selectCategories(XmlRenderThemeStyleMenu styleMenu) {
        this.styleMenu = styleMenu;
        AppSession.renderThemeStyleMenu = styleMenu;
        String key = styleMenu != null ? styleMenu.getId() : null;
        String defValue = styleMenu != null ? styleMenu.getDefaultValue() : null;
        String mapLang = preferences.getString(key, defValue);
        XmlRenderThemeStyleLayer styleLayer = this.styleMenu.getLayer(mapLang);
        if (styleLayer == null) {
            // An id that names no layer yields null instead of a set.
            return null;
        } else {
            Set categories = styleLayer.getCategories();
            Iterator layerIterator = styleLayer.getOverlays().iterator();
            while (layerIterator.hasNext()) {
                XmlRenderThemeStyleLayer innerLoopLayer = (XmlRenderThemeStyleLayer)layerIterator.next();
                if (preferences.getBoolean(innerLoopLayer.getId(), innerLoopLayer.isEnabled())) {
                    Set innerLoopCategories = innerLoopLayer.getCategories();
                    // Overlay categories are added into the set obtained from the base layer.
                    categories.addAll(innerLoopCategories);
                }
            }
            return categories;
        }
    }

    @Override
    public Set getCategories(XmlRenderThemeStyleMenu styleMenu) {
        // Rejects a null menu before delegating, since selectCategories dereferences the stored
        // menu.
        if (styleMenu == null) throw new NullPointerException();
        return selectCategories(styleMenu);
    }

    @Override
    public Tile getTile(int tileX, int tileY, int zoom) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            TileBitmap tileBitmap;
            // The mapsforge tile is rendered at 512 pixels (256 << 1), while the returned Google
            // Maps tile is declared 256 by 256.
            org.mapsforge.core.model.Tile mapGeneratorJob = new org.mapsforge.core.model.Tile(tileX, tileY, (byte)zoom, 256 << 1);

            // Rendering is serialized on the renderer because Google Maps may request tiles from
            // several threads.
            synchronized (tileRenderer) {
                // Overlap is read on each call, so a changed preference applies to the next tile;
                // any value other than "0" enables it.
                boolean overMap = !"0".equals(AppSession.preferences.getString("maps_overlap", "0"));
                RendererJob job = new RendererJob(mapGeneratorJob, mapFile, renderThread, renderSettings, textScale, overMap, false);
                tileBitmap = tileRenderer.executeJob(job);
            }
            if (tileBitmap != null) {
                tileBitmap.compress(byteArrayOutputStream);
                // The reference is dropped after compressing; the bitmap is released with the last one.
                tileBitmap.decrementRefCount();
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            CrashReporter crashReporter = CrashReporter.getInstance();
            crashReporter.report(new Exception("OOM in readTileImage", e));
        } catch (Exception e) {
            CrashReporter crashReporter = CrashReporter.getInstance();
            crashReporter.report(e);
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A null bitmap or a failure yields a tile with an empty byte array rather than null.
        return new Tile(256, 256, byteArrayOutputStream.toByteArray());
    }
}
