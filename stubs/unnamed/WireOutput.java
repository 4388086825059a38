// Stand-in for protobuf-lite internals (under obfuscated names): the output stream of an encoded
// message; a tag is the field number and the wire type in one varint. writer is the holder that
// writes groups into it (DispatchHolder kind 6).
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class WireOutput {
    public final OutputStream out;
    public DispatchHolder writer;

    public WireOutput(OutputStream out) {
        this.out = out;
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        int value = (fieldNumber << 3) | wireType;
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
