/*
 * Plain string joins; a null part appears as the text null, as Java concatenation does.
 */
package unnamed;

/**
 * Id and text joins of the KML writers: prefixed(3, "marker_") is "marker_3".
 */
public final class IndexHelpers {
    private IndexHelpers() {
    }

    public static String prefixed(int index, String prefix) {
        return prefix + index;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
