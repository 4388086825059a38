/*
 * A generated message holding an enabled flag and a count, each with a presence bit that its
 * setter sets. dynamicMethod dispatches by method index to the default instance, new instances,
 * builders, message info and a parser created once and shared. A builder comes from the default
 * instance, which is registered when the class loads.
 */
package unnamed;

public final class SdkSettings extends GeneratedMessage
{
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    private static final SdkSettings defaultInstance;
    /**
     * Created lazily in case 6; volatile makes the parser, once published, visible to other
     * threads.
     */
    private static volatile MessageParser parser;
    /**
     * Presence bits: 0x1 marks enabled as set and 0x2 marks count as set, even when the value
     * written is the default, so setCount(0) still sets 0x2.
     */
    private int bitField;
    private int count;
    private boolean enabled;
    
    static {
        defaultInstance = new SdkSettings();
        GeneratedMessage.registerDefaultInstance(SdkSettings.class, SdkSettings.defaultInstance);
    }
    
    public static SdkSettings getDefaultInstance() {
        return SdkSettings.defaultInstance;
    }
    
    public static SdkSettingsBuilder newBuilder() {
        return (SdkSettingsBuilder)SdkSettings.defaultInstance.createBuilder();
    }
    
    public final void setCount(final int count) {
        this.bitField |= 0x2;
        this.count = count;
    }
    
    public final void setEnabled(final boolean enabled) {
        this.bitField |= 0x1;
        this.enabled = enabled;
    }
    
    @Override
    public final Object dynamicMethod(final int method, final GeneratedMessage generatedMessage) {
        switch (ExtendedCommons.toMethodIndex(method)) {
            default: {
                // Index 1 and any unknown index end here; throw null raises a
                // NullPointerException.
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(SdkSettings.defaultInstance, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new SdkSettings();
            }
            case 4: {
                return new SdkSettingsBuilder(SdkSettings.defaultInstance);
            }
            case 5: {
                return SdkSettings.defaultInstance;
            }
            case 6: {
                MessageParser parser = SdkSettings.parser;
                if (parser == null) {
                    synchronized (SdkSettings.class) {
                        // The second read inside the lock stops two threads from each creating a
                        // parser.
                        parser = SdkSettings.parser;
                        if (parser == null) {
                            parser = new LazyParser(SdkSettings.defaultInstance);
                            SdkSettings.parser = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            }
        }
    }
}
