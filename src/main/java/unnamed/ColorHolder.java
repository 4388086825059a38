/*
 * Color option holding one int color, which defaults to -256 when none is given.
 */
package unnamed;

public final class ColorHolder extends ColorOption
{
    public final int color;
    
    public ColorHolder(final int color) {
        this.color = color;
    }
    
    public ColorHolder() {
        this(-256);
    }
}
