/*
 * Parameter that formats one argument with a fixed conversion character and options by handing
 * both, with the value, to an ArgumentVisitor. A static table prebuilds default-option specifiers
 * for every ConversionChar at indexes 0 to 9, so these cases exist once per class load instead of
 * being allocated per use.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatConversionSpecifier extends ParameterBase {
    public static final Map specifiersByConversion;
    public final ConversionChar conversion;

    public FormatConversionSpecifier(int index, ConversionChar conversion, ConversionOptions options) {
        super(options, index);
        // A null conversion is rejected up front, with the error naming it the format char.
        TrackDatabase.checkNotNull(conversion, "format char");
        this.conversion = conversion;
        if (!options.isDefault()) {
            int character = conversion.character;
            int formatChar = character;
            if (options.shouldUpperCase()) {
                // clearing bit 0x20 turns the conversion letter upper case
                formatChar = character & 0xffdf;
            }

            StringBuilder format = new StringBuilder("%");
            options.appendTo(format);
            format.append((char) formatChar);
        }

    }

    @Override
    public final void print(ArgumentVisitor visitor, Object value) {
        ConversionOptions options = (ConversionOptions) this.options;
        visitor.visit(value, this.conversion, options);
    }

    static {
        // Each conversion maps to an array where specifiers[i] was built with index i; the
        // finished map is wrapped read-only.
        EnumMap byConversion = new EnumMap<>(ConversionChar.class);

        for (ConversionChar conversion : ConversionChar.values()) {
            FormatConversionSpecifier[] specifiers = new FormatConversionSpecifier[10];

            for (int index = 0; index < 10; ++index) {
                specifiers[index] = new FormatConversionSpecifier(index, conversion, ConversionOptions.DEFAULT);
            }

            byConversion.put(conversion, specifiers);
        }

        specifiersByConversion = Collections.unmodifiableMap(byConversion);
    }
}
