/*
 * A lite protocol-buffer message with a nested SettingsData field and an int version, registered
 * with a shared default instance at class load. dynamicMethod chooses by ordinal what to return: a
 * byte flag, schema info, a new instance, a builder, the default instance or the parser, which is
 * created once under the class lock. parseFrom and newBuilder both start from the default
 * instance.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage {
    private int bitField0;
    private SettingsData settings_;
    private int version_;

    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage arg) {
        switch (StringBuilderHelper.toOrdinal(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The volatile PARSER is checked once without the lock and once with it, so only
                // one parser is ever published.
                if (messageParser == null) {
                    synchronized (SettingsMessage.class) {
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

    public final SettingsData getSettings() {
        SettingsData settingsData = this.settings_;
        // An unset settings field reads as the SettingsData default instance, never null.
        if (settingsData == null) {
            settingsData = SettingsData.getDefaultInstance();
        }
        return settingsData;
    }

    public final void setSettings(SettingsData settings) {
        this.settings_ = settings;
        // Bit 0 of bitField0 records that settings was set explicitly.
        this.bitField0 = bitField0 | 1;
    }

    public static SettingsMessage parseFrom(ByteSequence byteString, ExtensionLookup extensionRegistry) {
        return (SettingsMessage) LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public final int getVersion() {
        return version_;
    }
}
