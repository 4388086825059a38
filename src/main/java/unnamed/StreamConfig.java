/*
 * A lite message with three long fields and a bit field, registered with LiteMessage as its
 * default instance when the class loads. dynamicMethod answers requests by ordinal: a byte 1,
 * schema info, a new instance, a builder, the default instance, or a shared parser.
 */
package unnamed;

public final class StreamConfig extends LiteMessage {
    private static final StreamConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private long durationMillis_;
    private int bitField0_;
    private long offsetBytes_;
    private long sizeBytes_;

    static {
        StreamConfig instance = new StreamConfig();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(StreamConfig.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Ordinal 1 and any ordinal beyond 6 fall through to the throw at the end.
        switch (ProtoUtil.ordinalOf(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new StreamConfig();
            case 4:
                return new StreamConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile and is read again under the class
                // lock, so concurrent callers end up with one shared parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    Class lock = StreamConfig.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Throwing null raises NullPointerException for every unhandled ordinal.
        throw null;
    }
}
