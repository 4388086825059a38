/*
 * A mutable bag of view settings with a default constructor and a copy constructor that copies
 * each field one by one.
 */
package unnamed;

public final class ViewOptions {
    public boolean enabled;
    public int mode;
    public boolean visible;
    public int scale;
    public ThemeConfig theme;
    public boolean locked;
    public boolean animated;
    public int width;
    public int height;

    public ViewOptions() {
        this.enabled = false;
        this.mode = 0;
        this.visible = false;
        // Not every default is zero: scale and height both start at 1.
        this.scale = 1;
        // theme field null by default
        this.locked = false;
        this.animated = false;
        this.width = 0;
        this.height = 1;
    }

    public ViewOptions(ViewOptions source) {
        this.enabled = source.enabled;
        this.mode = source.mode;
        this.visible = source.visible;
        this.scale = source.scale;
        // The ThemeConfig reference is shared, not cloned, so both copies point to the same theme
        // object.
        this.theme = source.theme;
        this.locked = source.locked;
        this.animated = source.animated;
        this.width = source.width;
        this.height = source.height;
    }
}
