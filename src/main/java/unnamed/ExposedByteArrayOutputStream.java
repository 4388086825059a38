/*
 * ByteArrayOutputStream whose getBuffer returns the internal buffer array itself rather than a
 * copy, so its length can exceed the bytes written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream
{
    public final byte[] getBuffer()
    {
        byte[] abyte0 = buf;
        return abyte0;
    }

    public ExposedByteArrayOutputStream(int paramInt)
    {
        super(paramInt);
    }
}
