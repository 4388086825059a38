package unnamed;

/** A subtitle cue style; inheriting takes over every property the other style sets. */
public final class CueStyle {
    public String fontFamily;
    public Integer fontColor;
    public Integer backgroundColor;
    public Boolean bold;
    public Boolean italic;
    public Boolean underline;
    public Float fontSize;

    public CueStyle inherit(CueStyle other) {
        if (other == null) {
            return this;
        }
        if (other.fontFamily != null) this.fontFamily = other.fontFamily;
        if (other.fontColor != null) this.fontColor = other.fontColor;
        if (other.backgroundColor != null) this.backgroundColor = other.backgroundColor;
        if (other.bold != null) this.bold = other.bold;
        if (other.italic != null) this.italic = other.italic;
        if (other.underline != null) this.underline = other.underline;
        if (other.fontSize != null) this.fontSize = other.fontSize;
        return this;
    }
}
