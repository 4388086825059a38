// Stand-in for protobuf-lite internals (under obfuscated names): a message that a schema writes.
package unnamed;

public interface WireMessage {
}
