/*
 * An immutable web message body; the constructor used sets accessorType and leaves the other field
 * null.
 */
package unnamed;

/**
 * The payload of a web message: text (accessorType 0) or an array buffer (accessorType 1).
 */
public final class MessagePayload {
    public final int accessorType;
    public final String content;
    public final byte[] bytes;

    public MessagePayload(String content) {
        this.accessorType = 0;
        this.content = content;
        this.bytes = null;
    }

    public MessagePayload(byte[] bytes) {
        this.accessorType = 1;
        this.content = null;
        // The array is kept as given, not copied.
        this.bytes = bytes;
    }
}
