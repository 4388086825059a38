/*
 * Message with two byte-string fields, key and value, which both start as ByteString.EMPTY; each
 * setter rejects null and sets a presence bit in bitField0. dynamicMethod answers requests by the
 * ordinal ProtoUtil.toMethodOrdinal returns, giving the initialization flag, message info, a new
 * instance, a builder, the shared default or a lazily built parser.
 */
package unnamed;

public final class DeviceSettings extends GeneratedMessage {
    private static final DeviceSettings DEFAULT_INSTANCE = new DeviceSettings();
    private static volatile MessageParser PARSER;
    private int bitField0;
    private ByteString key;
    private ByteString value;
    private byte memoizedIsInitialized;

    static {
        // Runs when the class loads, after DEFAULT_INSTANCE above is built, so the registered
        // instance is never null.
        GeneratedMessage.registerDefaultInstance(DeviceSettings.class, DEFAULT_INSTANCE);
    }

    public DeviceSettings() {
        memoizedIsInitialized = 2;
        key = ByteString.EMPTY;
        value = key;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKey(ArrayByteString value) {
        value.getClass();
        // Bit 1 marks key as set and setValue uses bit 2, so setting both gives bitField0 = 3.
        bitField0 |= 1;
        key = value;
    }

    public final void setValue(ByteString value) {
        value.getClass();
        bitField0 |= 2;
        this.value = value;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (ProtoUtil.toMethodOrdinal(method)) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // Records 1 for a non-null argument and 0 for null.
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", ""});
            case 3:
                return new DeviceSettings();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER publishes only one LazyParser even
                // when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for any ordinal outside 0 to 6.
                throw null;
        }
    }
}
