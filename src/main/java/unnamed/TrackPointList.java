/*
 * Protobuf-lite style message holding a header and a repeated list of DeviceSettings items. The v
 * method answers an operation chosen by ProtoUtil.ordinalOf(value): the memoized initialization
 * byte, schema info, a new message, a builder, the default instance or the lazily made parser.
 * addItem copies the list before appending whenever the current list is immutable.
 */
package unnamed;

public final class TrackPointList extends x17 {
    private int bitField0;
    private TrackHeader header;
    /**
     * Starts as the shared empty list, so the first addItem always takes the copy path.
     */
    private ProtoList items = ObjectArrayList.emptyList;

    private j17 unknownFields = j17.w;
    private j17 unknownFieldsBackup = unknownFields;
    private int bitField1;

    /**
     * Stays 2 until case 1 of v stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public static TrackPointListBuilder newBuilder() {
        return (TrackPointListBuilder) DEFAULT_INSTANCE.q();
    }

    public final void addItem(DeviceSettings item) {
        ProtoList items = this.items;
        // Immutable lists are replaced by a mutable copy of twice the size
        if (!((AbstractProtoList) items).isMutable) {
            int size = items.size();
            this.items = items.copyWithCapacity(size + size);
        }
        this.items.add(item);
    }

    @Override
    public final Object v(int value, x17 instance) {
        switch (ProtoUtil.ordinalOf(value)) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                // Stores 0 when no instance is passed and 1 otherwise; case 0 later returns this
                // byte.
                memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new e37(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", DeviceSettings.class, "", "", ""});
            case 3:
                return new TrackPointList();
            case 4:
                return new TrackPointListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The volatile PARSER is checked once without the lock and again inside it, so racing
            // threads share a single LazyParser.
            case 6: {
                MessageParser parser = PARSER;
                if (parser != null) return parser;
                synchronized (TrackPointList.class) {
                    MessageParser existing = PARSER;
                    if (existing != null) return existing;
                    MessageParser lazyParser = new LazyParser(DEFAULT_INSTANCE);
                    PARSER = lazyParser;
                    return lazyParser;
                }
            }
            default:
                // Throwing null raises a NullPointerException for any unrecognized operation.
                throw null;
        }
    }

    private static final TrackPointList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        TrackPointList instance = new TrackPointList();
        DEFAULT_INSTANCE = instance;
        t(TrackPointList.class, instance);
    }
}
