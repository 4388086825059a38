package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * One layer of a render theme's style menu: its id, its titles by language, the categories it
 * draws and the overlays (layers themselves) that can be switched on over it. A visible layer is
 * offered in the settings; an overlay starts enabled when its theme says so.
 */
public final class LocalizedStringMap {
    public final String id;
    public final boolean visible;
    public final boolean enabled;
    public final String defaultLanguage;
    public final LinkedHashSet categories = new LinkedHashSet();
    public final ArrayList overlays = new ArrayList();
    public final Map titles = new HashMap();

    public LocalizedStringMap(String id, boolean visible, boolean enabled, String defaultLanguage) {
        this.id = id;
        this.visible = visible;
        this.enabled = enabled;
        this.defaultLanguage = defaultLanguage;
    }

    public void addCategory(String category) {
        categories.add(category);
    }

    public void addOverlay(LocalizedStringMap overlay) {
        overlays.add(overlay);
    }

    public void addTranslation(String language, String title) {
        titles.put(language, title);
    }

    /** The title in the given language, else in the theme's default language. */
    public String getTitle(String language) {
        String title = (String) titles.get(language);
        if (title == null) {
            title = (String) titles.get(defaultLanguage);
        }
        return title;
    }
}
