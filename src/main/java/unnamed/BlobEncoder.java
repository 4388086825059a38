/*
 * Writes a blob record's two byte arrays into an encoder context under fixed field keys, the clear
 * blob first and the encrypted blob second; the encoder holds no state, so the shared INSTANCE can
 * be reused.
 */
package unnamed;

import java.io.IOException;

public final class BlobEncoder implements ValueEncoder {

    public static final BlobEncoder INSTANCE = new BlobEncoder();

    public static final FieldKey CLEAR_BLOB_KEY = FieldKey.of("clearBlob");

    public static final FieldKey ENCRYPTED_BLOB_KEY = FieldKey.of("encryptedBlob");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so passing any other types fails with
        // ClassCastException.
        BlobRecord record = (BlobRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        byte[] clearBlob = ((BlobRecordData) record).clearBlob;
        context.add(CLEAR_BLOB_KEY, clearBlob);
        byte[] encryptedBlob = ((BlobRecordData) record).encryptedBlob;
        context.add(ENCRYPTED_BLOB_KEY, encryptedBlob);
    }
}
