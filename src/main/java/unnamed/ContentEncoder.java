/*
 * Encodes a ContentRecord by writing its content value under the field name "content"; the shared
 * INSTANCE keeps no state between calls.
 */
package unnamed;

import java.io.IOException;

public final class ContentEncoder implements ValueEncoder {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final FieldName contentKey = FieldName.of("content");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ContentSource source = (ContentSource) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(contentKey, ((ContentRecord) source).content);
    }
}
