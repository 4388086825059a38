/*
 * Presents a window of a shared byte array, given by an offset and a length, as a byte sequence.
 * Every read, copy, hash, substring and write adds the offset to positions given relative to the
 * slice, and substring returns a new slice over the same array rather than copying bytes.
 * Comparison has a direct array path when the other side is a flat sequence or another slice, and
 * otherwise asks the other sequence to compare itself against this one.
 */
package unnamed;

import java.io.IOException;

public final class ByteSlice extends ByteArraySequence
{
    public final byte[] bytes;
    public final int length;
    public final int offset;
    
    /**
     * The range offset to offset+length is passed to checkRange against the array's length before
     * any field is stored.
     */
    public ByteSlice(final int offset, final int length, final byte[] b) {
        ByteSequence.checkRange(offset, offset + length, b.length);
        this.bytes = b;
        this.offset = offset;
        this.length = length;
    }
    
    @Override
    public final byte byteAt(final int n) {
        // Positions are relative to the slice: with offset 4, byteAt(0) reads bytes[4].
        return this.bytes[this.offset + n];
    }
    
    @Override
    public final int size() {
        return this.length;
    }
    
    @Override
    public final void copyTo(final int n, final byte[] array) {
        // Copies the first n bytes of the slice into the start of array.
        System.arraycopy(this.bytes, this.offset, array, 0, n);
    }
    
    @Override
    public final boolean equalsRange(final ByteSequence other) {
        // Any other sequence type does the comparison itself, so the code below only handles flat
        // sequences and slices.
        if (!(other instanceof FlatByteSequence) && !(other instanceof ByteSlice)) {
            return other.equalsRange(this);
        }
        if (this.size() > other.size()) {
            final int size = this.size();
            final StringBuilder sb = new StringBuilder(String.valueOf(size).length() + 18 + String.valueOf(size).length());
            sb.append("Length too large: ");
            sb.append(size);
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
        final int size = this.size();
        if (size > other.size()) {
            final int otherSize = other.size();
            final StringBuilder sb2 = new StringBuilder(String.valueOf(size).length() + 27 + String.valueOf(otherSize).length());
            ErrorReporter.report(StringFormat.join(sb2, "Ran off end of other: 0, ", size, ", ", otherSize));
            return false;
        }
        final byte[] bytes = this.bytes;
        final int offset = this.offset;
        // A flat sequence starts at index 0, so only this slice's offset shifts the comparison of
        // size bytes.
        if (other instanceof FlatByteSequence) {
            final byte[] otherBytes = ((FlatByteSequence)other).bytes;
            return ByteSequence.rangeEquals(bytes, offset, 0, otherBytes, size);
        }
        boolean b;
        // Two slices compare their backing arrays, each at its own offset.
        if (other instanceof ByteSlice) {
            final ByteSlice slice = (ByteSlice)other;
            final byte[] sliceBytes = slice.bytes;
            b = ByteSequence.rangeEquals(bytes, offset, slice.offset, sliceBytes, size);
        }
        else {
            final ByteArraySequence substring = other.substring(0, size);
            b = substring.equals(this.substring(offset, size + offset));
        }
        return b;
    }
    
    @Override
    public final int partialHash(final int n, final int n2) {
        final byte[] bytes = this.bytes;
        // Passes the slice's offset so hashing starts at the slice's first byte rather than the
        // array's.
        return HashUtil.partialHash(n, this.offset, n2, bytes);
    }
    
    @Override
    public final ByteArraySequence substring(int n, final int n2) {
        // l is the length of the requested range, used as the new slice's length; an empty range
        // gives the shared EMPTY sequence. Example: offset 4, substring(2, 5) gives l = 3 and a
        // new slice at offset 6 of length 3.
        final int l = ByteSequence.checkRange(n, n2, this.length);
        if (l == 0) {
            return ByteSequence.EMPTY;
        }
        n += this.offset;
        return new ByteSlice(n, l, this.bytes);
    }
    
    @Override
    public final void writeTo(final ByteOutput output) throws IOException {
        // Only the window is written, starting at offset and running for length bytes.
        output.write(this.offset, this.length, this.bytes);
    }
}
