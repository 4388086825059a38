/*
 * Encodes a key-value entry as two named fields, key followed by value, into an EncoderSink;
 * INSTANCE is the shared encoder.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ValueEncoder {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldKey KEY_DESCRIPTOR = FieldKey.named("key");
    public static final FieldKey VALUE_DESCRIPTOR = FieldKey.named("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        KeyValueEntry entry = (KeyValueEntry) obj;
        EncoderSink sink = (EncoderSink) obj2;
        // Both reads cast to KeyValueEntryImpl, so any other KeyValueEntry implementation fails
        // with ClassCastException.
        String key = ((KeyValueEntryImpl) entry).key;
        sink.add(KEY_DESCRIPTOR, key);
        String value = ((KeyValueEntryImpl) entry).value;
        sink.add(VALUE_DESCRIPTOR, value);
    }
}
