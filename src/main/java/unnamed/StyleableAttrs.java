/*
 * Only index 14 is set; the other entries stay 0 because Java zero-fills new int arrays.
 */
package unnamed;

/**
 * Attribute sets read from layouts. EDIT_TEXT: index 14 is the emoji switch of a text field,
 * read as android:enabled here.
 */
public final class StyleableAttrs {
    public static final int[] EDIT_TEXT = new int[15];

    static {
        EDIT_TEXT[14] = android.R.attr.enabled;
    }

    private StyleableAttrs() {
    }
}
