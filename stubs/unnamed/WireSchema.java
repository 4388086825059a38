// Stand-in for protobuf-lite internals (under obfuscated names): how one message type is written.
package unnamed;

import java.io.IOException;

public interface WireSchema {
    void writeTo(WireMessage message, DispatchHolder writer) throws IOException;
}
