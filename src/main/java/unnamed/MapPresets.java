/*
 * Shared constants. The core pool size is one more than the available processor count, so 8
 * processors give 9. The set holds mapsforge Tags, each built from a key and a value string.
 */
package unnamed;

import org.mapsforge.core.model.Tag;

import java.util.HashSet;

public abstract class MapPresets {
    public static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() + 1;


    public static final int UNSET = -1;
    public static final int ONE = 1;
    public static final HashSet<Tag> PRESET_THEMES = new HashSet<>();

    public static final boolean ENABLED = true;


    static {

        PRESET_THEMES.add(new Tag("natural", ""));
        PRESET_THEMES.add(new Tag("natural", "nosea"));
        PRESET_THEMES.add(new Tag("freizeitkarte", "meer"));
        PRESET_THEMES.add(new Tag("freizeitkarte", "land"));
    }
}
