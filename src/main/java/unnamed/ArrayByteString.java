/*
 * Wraps a whole byte array as a byte string. Reads, size, copies and writes go straight to
 * `bytes`. substring returns either the shared empty string or a SlicedByteString over the same
 * array reference. Equality against another array-backed string compares the whole arrays. Against
 * a slice, it compares this array with the slice's window. Any other kind is asked to compare
 * itself with this one.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ArrayByteString extends AbstractByteString {

  public final byte[] bytes;

  public ArrayByteString(byte[] bytes) {
    // getClass dereferences the argument, so a null array fails here with a NullPointerException
    // instead of later.
    bytes.getClass();
    this.bytes = bytes;
  }

  @Override
  public final byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  public final int size() {
    return bytes.length;
  }

  @Override
  public final AbstractByteString substring(int start, int end) {
    byte[] array = bytes;
    // The length returned by checkRange decides the result: zero yields the shared EMPTY instance,
    // anything else a slice starting at start.
    int length = ByteString.checkRange(start, end, array.length);
    if (length == 0) {
      return ByteString.EMPTY;
    }
    return new SlicedByteString(start, length, array);
  }

  @Override
  public final void copyTo(int length, byte[] dest) {
    // Copies the first length bytes into the start of dest; System.arraycopy throws if length
    // exceeds either array.
    System.arraycopy(bytes, 0, dest, 0, length);
  }

  @Override
  public final void writeTo(CodedOutput output) throws IOException {
    byte[] array = bytes;
    // Writes the whole array, from offset 0 for its full length.
    output.writeRawBytes(0, array.length, array);
  }

  @Override
  public final boolean equalsOther(ByteString other) {
    boolean result1 = other instanceof ArrayByteString;
    if (result1) {
      return Arrays.equals(bytes, ((ArrayByteString) other).bytes);
    }
    boolean result = other instanceof SlicedByteString;
    if (result) {
      SlicedByteString literal = (SlicedByteString) other;
      int otherSize = literal.length;
      int targetSize = bytes.length;
      if (targetSize > otherSize) {
        throw new IllegalArgumentException(
          "Length too large: " + targetSize + targetSize);
      }
      if (targetSize > otherSize) {
        String msg = "Ran off end of other: 0, " + targetSize + ", " + otherSize;
        CoroutineErrors.report(msg);
        return false;
      }
      if (result1) {
        return ByteString.equalsRange(bytes, 0, 0, ((ArrayByteString) other).bytes, targetSize);
      } else if (!result) {
        return other.substring(0, targetSize).equals(substring(0, targetSize));
      } else {
        byte[] bytes1 = literal.bytes;
        // Compares targetSize bytes of this array from 0 against the slice's array from its
        // offset; e.g. a 4-byte string against a slice at offset 10 checks slice bytes 10 to 13.
        return ByteString.equalsRange(bytes, 0, literal.offset, bytes1, targetSize);
      }
    } else {
      // Neither array nor slice: the other type's own equalsOther decides, with this as the
      // argument.
      return other.equalsOther(this);
    }
  }

  @Override
  public final int partialHash(int a, int b) {
    // Hashes the backing array from offset 0, passing a and b through unchanged.
    return ByteHasher.hash(a, 0, b, bytes);
  }

}
