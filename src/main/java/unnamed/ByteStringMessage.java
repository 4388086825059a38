/*
 * A lite protocol-buffer message holding one byte-sequence field, with a shared default instance
 * registered with LiteMessage at class load. LiteMessage drives it through dynamicMethod, which
 * chooses by operation ordinal what to return: a byte flag, schema info, a new instance, a
 * builder, the default instance or a lazily made parser. parseFrom, newBuilder and parser all
 * start from the default instance.
 */
package unnamed;

public final class ByteStringMessage extends LiteMessage {
    private static final ByteStringMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts as ByteSequence.EMPTY, so getData on a fresh message gives an empty sequence, not
     * null.
     */
    private ByteSequence data_ = ByteSequence.EMPTY;

    static {
        ByteStringMessage defaultInstance = new ByteStringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ByteStringMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        switch (StringBuilderHelper.toOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ByteStringMessage();
            case 4:
                return new ByteStringBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read without a lock, then read
                // again under the class lock, so racing threads publish only one
                // DefaultInstanceParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ByteStringMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            messageParser = defaultInstanceParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser;
            default:
                throw null;
        }
    }

    private static volatile MessageParser PARSER;

    public static ByteStringMessage parseFrom(ByteSequence byteString, ExtensionLookup extensionRegistry) {
        return (ByteStringMessage) LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ByteStringBuilder newBuilder() {
        return (ByteStringBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final ByteSequence getData() {
        return data_;
    }

    public final void setData(ByteSequence data) {
        // getClass() serves as a null check: a null argument throws before the field is changed.
        data.getClass();
        this.data_ = data;
    }

    public final int getBitField0() {
        return bitField0;
    }
}
