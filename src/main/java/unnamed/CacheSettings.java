/*
 * A message type with a count, a limit and a nested config, following the same
 * shared-default-instance pattern. Static parse and builder entry points go through the default
 * instance, and v answers request ordinals with a parser, builder, fresh instance, the default
 * instance or an e37 built from it. Setting the config also sets the lowest bit (value 1) of
 * bitField0_. getConfig returns the config type's default instance while config_ is null.
 */
package unnamed;

public final class CacheSettings extends x17 {
    /**
     * Bit value 1 is set by setConfig and never cleared in this class.
     */
    private int bitField0_;
    private CacheConfig config_;
    private static final CacheSettings DEFAULT_INSTANCE;
    private int count_;
    private static volatile a37 PARSER;
    private int limit_;

    public static CacheSettings parseFrom(j17 bytes, p17 registry) {
        return (CacheSettings)m(DEFAULT_INSTANCE, bytes, registry);
    }

    public static CacheSettingsBuilder newBuilder() {
        return (CacheSettingsBuilder)DEFAULT_INSTANCE.q();
    }

    public static CacheSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new CacheSettings();
        t(CacheSettings.class, DEFAULT_INSTANCE);
    }

    public final int getCount() {
        return this.count_;
    }

    public final int getLimit() {
        return this.limit_;
    }

    /**
     * No null check: passing null stores null but still sets bit 1, and getConfig then returns the
     * default config.
     */
    public final void setConfig(CacheConfig config) {
        this.config_ = config;
        this.bitField0_ |= 1;
    }

    public final void setCount(int count) {
        this.count_ = count;
    }

    @Override
    public final Object v(int n, x17 message) {
        // Same dispatch as other message types; ordinals outside 0 and 2–6 throw
        // NullPointerException.
        switch (ProtoUtil.methodOrdinal(n)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = {"", "", "", ""};
                final CacheSettings default_INSTANCE = CacheSettings.DEFAULT_INSTANCE;
                return new e37(default_INSTANCE, "", array);
            }
            case 3: {
                return new CacheSettings();
            }
            case 4: {
                return new CacheSettingsBuilder(CacheSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return CacheSettings.DEFAULT_INSTANCE;
            }
            case 6: {
                a37 parser;
                // Assignment inside the condition re-reads the volatile PARSER; the second read
                // under the class lock keeps creation to one parser.
                if ((parser = CacheSettings.PARSER) == null) {
                    synchronized (CacheSettings.class) {
                        if ((parser = CacheSettings.PARSER) == null) {
                            parser = new w17(CacheSettings.DEFAULT_INSTANCE);
                            CacheSettings.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final CacheConfig getConfig() {
        CacheConfig c;
        // A null config_ means none was set, so the default instance is returned in its place
        // instead of null.
        if ((c = this.config_) == null) {
            c = CacheConfig.getDefaultInstance();
        }
        return (CacheConfig)c;
    }
}
