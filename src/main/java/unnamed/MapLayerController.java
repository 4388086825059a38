package unnamed;

import org.mapsforge.core.model.BoundingBox;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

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

public final class MapLayerController implements Constants, ThemeMenuCallback {

    public ThemeStyleMenu selectedMap;

    public final Context context;

    public final String[] bundledThemeNames;

    public final RenderThread renderThread;
    public final TileRenderer tileRenderer;

    public final float textScale;

    public final SharedPreferences preferences;

    public HillShading hillShading;

    public final MapFileReader mapFile;

    public final ActionStack tileCache;

    public final RenderSettings renderSettings;

    public MapDataSource theme;

    /**
     * Reads preferences, builds render settings, theme, map readers and optional hill shading,
     * then calls renderThread.run() before returning.
     */
    public MapLayerController(Context context, String mapPath) {
        boolean mapsThemesHillShadingSwitch;
        String userLanguageDefault;

        // A null path is rejected before any preference or file work starts.
        if (mapPath == null) {
            throw new NullPointerException();
        }

        this.context = context;
        this.tileCache = new ActionStack(14, false);
        tileCache.items = new HashSet<>(10000);
        this.preferences = context.getSharedPreferences(PreferenceFiles.nameFor(context), Context.MODE_PRIVATE);
        this.bundledThemeNames = new String[]{
                "andromaps_hike.xml",
                "MOI_OSM_BN.xml",
                "MOI_OSM_DN.xml"
        };
        final String[] hillShadingExcludes = {"Happyman.map", "Compartment.map", "NPA_Taiwan_ADShelter.map", "Markchoo.map"};

        String themeName = preferences.getString("mapsforge_theme", context.getResources().getString(R.string.default_theme));
        // Hill shading needs the preference set and a map file name, taken after the last "/",
        // outside the exclude list. For example "/maps/Happyman.map" gives "Happyman.map", which
        // is excluded.
        mapsThemesHillShadingSwitch = (preferences.getBoolean("mapsforge_hillshading", false)) && (ArrayUtils.indexOf(StringUtils.afterLast(mapPath, "/"), hillShadingExcludes) < 0);
        userLanguageDefault = preferences.getString("multilingual_maps_language_default", Locale.getDefault().getLanguage());
        // The stored value is a string. The default "1.0f" parses to 1.0 because parseFloat
        // accepts an f suffix, while a non-numeric value throws out of the constructor.
        textScale = Float.parseFloat(preferences.getString("mapsforge_text_size", "1.0f"));

        final File mapSource = new File(mapPath);

        // default display settings, recalculated after each change
        this.renderSettings = new RenderSettings();
        new CopyOnWriteArrayList<>();
        renderSettings.backgroundColor = -1118482;
        renderSettings.maxTextWidth = 179;
        renderSettings.textWidthFactor = 0.7F;
        renderSettings.tileSize = 256;
        renderSettings.tileSizeMultiple = 64;
        renderSettings.scaleFactor = 1.0F;
        renderSettings.update();
        float scale = Float.parseFloat(preferences.getString("mapsforge_scale", "0.8"));
        // The user scale, default "0.8", replaces the 1.0 set above and is applied under the
        // settings' monitor so update() recomputes with it.
        synchronized (renderSettings) {
            renderSettings.scaleFactor = scale;
            renderSettings.update();
        }

        // Bundled names load from assets. Any other name is treated as a file path and falls back
        // to andromaps_hike.xml on IOException.
        if (Arrays.asList(bundledThemeNames).contains(themeName)) {
            theme = new AssetRenderTheme(context.getAssets(), themeName, this);
        } else {
            try {
                File f = new File(themeName).getAbsoluteFile();
                theme = new FileRenderTheme(f, this);
            } catch (IOException e) {
                theme = new AssetRenderTheme(context.getAssets(), "andromaps_hike.xml", this);
            }
        }

        // Non-bundled themes are built again with a TaggedWrapper(17) callback, replacing the one
        // above. If the file is missing, the earlier theme stays.
        if (!Arrays.asList(bundledThemeNames).contains(themeName)) {
            try {
                File f = new File(themeName);
                theme = new FileRenderTheme(f, new TaggedWrapper(17, this));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        final RenderScheme softwareScheme = RenderScheme.SOFTWARE;

        // This first reader is used only to read the header bounds and language list.
        MapFileReader mapReader = new MapFileReader(mapSource, null);
        final BoundingBox mapBounds = (BoundingBox) mapReader.header.info.bounds;
        final String extractorInfo = (String) mapReader.header.info.languages;
        final String[] languagesList;
        // A null or blank language list is stored as null.
        if (extractorInfo == null || extractorInfo.trim().isEmpty()) {
            languagesList = null;
        } else {
            languagesList = extractorInfo.split(",");
        }
        AppSession.chatIds = languagesList;
        AppSession.interstitialAd = mapBounds;
        String defaultLanguage = Locale.getDefault().getLanguage();
        if (userLanguageDefault == null) {
            // Prefers the device language when the map lists it, else the map's first language.
            // For example, list {"en","zh"} with device "fr" gives "en".
            userLanguageDefault = Arrays.asList(languagesList).indexOf(defaultLanguage) == -1 ? languagesList[0] : defaultLanguage;
        }
        // Written back so the chosen language is reused on later runs.
        preferences.edit().putString("multilingual_maps_language_default", userLanguageDefault).apply();

        // This reader, opened with the chosen language, is the one used for rendering.
        this.mapFile = new MapFileReader(mapSource, userLanguageDefault);
        Object rendererMonitor = TileRenderer.MONITOR;
        if (!mapsThemesHillShadingSwitch) {
            tileRenderer = new TileRenderer(mapFile, softwareScheme, tileCache, null);
        } else {
            File hgtDir = new File(this.context.getExternalFilesDir((String) null) + "/hgt/");
            HgtDirectory hgtSource = new HgtDirectory(hgtDir);
            // Shading needs a readable, non-empty hgt directory under the app's external files
            // directory. Otherwise hillShading stays null and tiles render without it.
            if (hgtDir.exists() && hgtDir.isDirectory() && hgtDir.canRead() && hgtDir.listFiles().length > 0) {
                ShadingAlgorithm algorithm = new ShadingAlgorithm();
                algorithm.interpolated = true;
                algorithm.magnitude = 1.0;
                hillShading = new HillShading(new HillsSource(hgtSource, algorithm, RenderScheme.SOFTWARE));
                hillShading.color = preferences.getInt("hills_color", this.context.getColor(R.color.colorBlack60));

                // start loading a newly created elevation index on a background thread
                HillsSource source = hillShading.source;
                HgtIndex previous = source.lastIndex;
                HgtIndex current = source.index();
                // A loader is started only for an index that differs from lastIndex and is not
                // already done.
                if (current != null && current != previous) {
                    LazyTask task = (HgtIndexFuture) current.future;
                    AtomicReference state = task.state;
                    if (state.get() != LazyTask.DONE) {
                        TaskState started = LazyTask.STARTED;
                        do {
                            // Only the caller that moves the state from null to STARTED starts a
                            // thread, so at most one loader runs. The loop ends once any caller
                            // has set the state.
                            if (state.compareAndSet(null, started)) {
                                String threadName = HgtIndexFuture.class.getName().concat(".withRunningThread");
                                new TaskThread(task, threadName).start();
                                break;
                            }
                        } while (state.get() == null);
                    }
                }
            } else {
                hillShading = null;
            }
            tileRenderer = new TileRenderer(mapFile, softwareScheme, tileCache, hillShading);
        }

        renderThread = new RenderThread(new WorkerTask(0, softwareScheme, theme, renderSettings));
        new AtomicInteger(1);

        renderThread.run();
    }

    /**
     * Looks up the layer for the language stored under the menu id. It returns null when there is
     * no such layer.
     */
    public LinkedHashSet selectCategories(ThemeStyleMenu mboltennaElement) {
        selectedMap = mboltennaElement;
        AppSession.userSettings = mboltennaElement;
        String key = mboltennaElement != null ? mboltennaElement.id : null;
        String defValue = mboltennaElement != null ? mboltennaElement.defaultValue : null;
        String mapLang = preferences.getString(key, defValue);
        LocalizedStringMap localizedString = this.selectedMap.getLayer(mapLang);
        if (localizedString == null) {
            return null;
        } else {
            // addAll writes into the layer's own key set, so categories of enabled overlays remain
            // in it across calls.
            LinkedHashSet categories = localizedString.categories;
            Iterator layerIterator = localizedString.overlays.iterator();
            while (layerIterator.hasNext()) {
                LocalizedStringMap innerLoopLayer = (LocalizedStringMap)layerIterator.next();
                // An overlay counts as enabled by the preference under its name, defaulting to its
                // strict flag.
                if (preferences.getBoolean(innerLoopLayer.id, innerLoopLayer.enabled)) {
                    LinkedHashSet innerLoopCategories = innerLoopLayer.categories;
                    categories.addAll(innerLoopCategories);
                }
            }
            return categories;
        }
    }

    @Override
    public LinkedHashSet getCategories(ThemeStyleMenu mboltennaElement) {
        // Null is rejected here before selectCategories stores it.
        if (mboltennaElement == null) throw new NullPointerException();
        return selectCategories(mboltennaElement);
    }

    @Override
    public TileImage getTile(int tileX, int tileY, int zoom) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            TileBitmap tileBitmap;
            // The zoom is narrowed to a byte, so it must fit in 0..127. The last argument is 256
            // << 1 = 512.
            Key mapGeneratorJob = new Key(tileX, tileY, (byte)zoom, 256 << 1);

            // Renders are serialized on tileRenderer, so only one job runs at a time.
            synchronized (tileRenderer) {
                // Any "maps_overlap" value other than "0" enables overlap. The default is off.
                boolean overMap = !"0".equals(AppSession.preferences.getString("maps_overlap", "0"));
                RenderJob job = new RenderJob(mapGeneratorJob, mapFile, renderThread, renderSettings, textScale, overMap);
                tileBitmap = tileRenderer.render(job);
            }
            if (tileBitmap != null) {
                if (tileBitmap.bitmap != null && !tileBitmap.bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)) {
                    throw new IOException("Failed to write bitmap to output stream");
                }
                // The reference is dropped after compressing, and the bitmap is released only when
                // the count goes below zero.
                if (tileBitmap.refCount.decrementAndGet() < 0) {
                    tileBitmap.release();
                }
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
                // Closing a ByteArrayOutputStream has no effect, and toByteArray still works
                // afterwards.
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The reported size is always 256x256, whatever the render outcome.
        return new TileImage(256, 256, byteArrayOutputStream.toByteArray());
    }
}
