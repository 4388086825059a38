// Stand-in for the SVG library's internal document model (androidsvg's internals are not public
// API): a length; unit 9 is a percentage of a reference length, unit 1 is pixels.
package unnamed;

public final class SvgLength {
    public static final int PX = 1;
    public static final int PERCENT = 9;
    public final float value;
    public final int unit;

    public SvgLength(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    /** A length such as "100", "12.5px", "2in" or "50%"; absolute units become pixels at 96 per inch. */
    public static SvgLength parse(String text) {
        String s = text.trim();
        if (s.endsWith("%")) {
            return new SvgLength(Float.parseFloat(s.substring(0, s.length() - 1)), PERCENT);
        }
        float scale = 1f;
        String[] units = {"px", "in", "cm", "mm", "pt", "pc"};
        float[] scales = {1f, 96f, 96f / 2.54f, 96f / 25.4f, 96f / 72f, 16f};
        // Only these units are read, so a length in em or ex makes parseFloat throw here, unlike
        // androidsvg, which reads both against the font size.
        for (int i = 0; i < units.length; i++) {
            if (s.endsWith(units[i])) {
                s = s.substring(0, s.length() - 2);
                scale = scales[i];
                break;
            }
        }
        return new SvgLength(Float.parseFloat(s.trim()) * scale, PX);
    }

    public float floatValue() {
        return value;
    }

    /** The length in pixels; a percentage is taken of reference. */
    public float resolve(SvgRenderer renderer, float reference) {
        return unit == PERCENT ? value * reference / 100f : value;
    }
}
