/*
 * Reads an InputStream to its end into one byte array. readAllBytes fills chunks of growing size
 * kept in an ArrayDeque. concatChunks then joins them into an array of the exact total length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class jj6
{
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
        // The StreamSink created here is not kept.
        new StreamSink();
    }
    
    public static byte[] readAllBytes(final InputStream inputStream) throws IOException {
        final ArrayDeque<byte[]> arrayDeque = new ArrayDeque<byte[]>(20);
        final int highestOneBit = Integer.highestOneBit(0);
        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
        int total = 0;
        // 2147483639 is the largest array size that is safe to allocate
        while (total < 2147483639) {
            final int chunkSize = Math.min(bufferSize, 2147483639 - total);
            final byte[] chunk = new byte[chunkSize];
            arrayDeque.add(chunk);
            int offset = 0;
            // A chunk is filled completely before the next is allocated, so only the last chunk
            // can be partly used.
            while (offset < chunkSize) {
                final int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return concatChunks(arrayDeque, total);
                }
                offset += read;
                total += read;
            }
            // Chunks grow fourfold below 4096 and double after that: 128, 512, 2048, 8192, 16384
            // and so on, clamped to int range.
            bufferSize = NumberUtils.clampToInt((long)bufferSize * (bufferSize < 4096 ? 4 : 2));
        }
        // After reaching the limit, one more readable byte means the data cannot fit in an array.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(arrayDeque, 2147483639);
    }
    
    public static byte[] concatChunks(final ArrayDeque<byte[]> arrayDeque, final int length) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        final byte[] array = arrayDeque.remove();
        final int firstLength = array.length;
        // When the first chunk holds exactly the data, it is returned without copying.
        if (firstLength == length) {
            return array;
        }
        // copyOf trims or pads the first chunk to the total length, then later chunks fill the
        // rest. Example: 300 bytes in chunks of 128 and 512 copy 128 bytes, then 172 from the
        // second. An empty stream gives copyOf(chunk, 0), an empty array.
        final byte[] copy = Arrays.copyOf(array, length);
        int copied;
        for (int remaining = length - firstLength; remaining > 0; remaining -= copied) {
            final byte[] array2 = arrayDeque.remove();
            copied = Math.min(remaining, array2.length);
            System.arraycopy(array2, 0, copy, length - remaining, copied);
        }
        return copy;
    }
}
