/*
 * Holds three integer fields in a generated-message class: two ConfigKind values kept as their
 * numbers, and a count. The static block builds the single default instance and registers it with
 * GeneratedMessage. newBuilder and the dynamicMethod dispatcher both work from that instance. The
 * getters turn stored numbers back into ConfigKind and use UNRECOGNIZED for any number forNumber
 * does not know.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int sourceType_;
    private int targetType_;
    private int count_;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ConfigKind getTargetType() {
        // A number with no matching constant reads back as UNRECOGNIZED, so callers never get null
        // here.
        ConfigKind kind = ConfigKind.forNumber(this.targetType_);
        return kind == null ? ConfigKind.UNRECOGNIZED : kind;
    }

    public final int getCount() {
        return count_;
    }

    public final void setSourceType(ConfigKind kind) {
        this.sourceType_ = kind.getNumber();
    }

    public final void setTargetType(ConfigKind kind) {
        this.targetType_ = kind.getNumber();
    }

    public final void setCount(int i) {
        this.count_ = i;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // The raw argument is mapped to an ordinal first. Ordinals 0, 2, 3, 4, 5 and 6 each have a
        // result, and any other ordinal, including 1, reaches the throw and gives a
        // NullPointerException.
        int method = MethodOrdinals.ordinal(i);
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            // Ordinal 2 returns layout info bound to the default instance.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (method == 3) {
            return new ConfigMessage();
        }
        if (method == 4) {
            return new ConfigMessageBuilder(DEFAULT_INSTANCE);
        }
        if (method != 5) {
            if (method != 6) {
                throw null;
            }
            // Lazily create the shared parser with double-checked locking
            MessageParser messageParser = PARSER;
            if (messageParser == null) {
                synchronized (ConfigMessage.class) {
                    // Re-read inside the lock so a parser made by another thread during the wait
                    // is reused. PARSER is volatile, so once it is published every thread sees the
                    // finished parser.
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
        // Ordinal 5 returns the shared default instance itself, not a new message.
        return DEFAULT_INSTANCE;
    }

    public final ConfigKind getSourceType() {
        ConfigKind kind = ConfigKind.forNumber(this.sourceType_);
        return kind == null ? ConfigKind.UNRECOGNIZED : kind;
    }
}
