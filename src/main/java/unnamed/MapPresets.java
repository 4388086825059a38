package unnamed;

import java.util.HashSet;

public abstract class MapPresets {
    public static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;


    public static final int UNSET = -1;
    public static final int ONE = 1;
    public static final HashSet<MapTheme> PRESET_THEMES = new HashSet<>();

    public static final boolean ENABLED = true;


    static {

        PRESET_THEMES.add(new MapTheme("natural", ""));
        PRESET_THEMES.add(new MapTheme("natural", "nosea"));
        PRESET_THEMES.add(new MapTheme("freizeitkarte", "meer"));
        PRESET_THEMES.add(new MapTheme("freizeitkarte", "land"));
    }
}
