/*
 * Converts between a JSON string and java.util.Currency, reading by currency code and writing the
 * value of getCurrencyCode.
 */
package unnamed;

import java.util.Currency;

public class CurrencyAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonSource reader) {
        String text = reader.nextString();
        try {
            return Currency.getInstance(text);
        } catch (IllegalArgumentException e) {
            // An unknown code becomes a JsonFormatException that names the text and the reader's
            // path and keeps the cause.
            throw new JsonFormatException(4, ProtoUtil.builderOf("Failed parsing '", text, "' as Currency; at path ").append(reader.locationPath(true)).toString(), e);
        }
    }

    @Override
    public final void write(JsonSink writer, Object value) {
        writer.writeString(((Currency) value).getCurrencyCode());
    }
}
