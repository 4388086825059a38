/*
 * Protobuf-style message holding one repeated field, with a default instance registered at class
 * load. dispatchMethod answers framework requests by ordinal, returning schema info, a new
 * message, a ProtoInstance, the default instance or a lazily built parser.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessage {
    private ProtoList fields = ObjectArrayList.emptyList;
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser parser;

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int i, GeneratedMessage obj) {
        // Ordinal 0 gives (byte) 1, 2 gives schema info, 3 a new message, 4 a ProtoInstance over
        // the default, 5 the default and 6 the parser. Ordinal 1 and any other value reach throw
        // null, which raises a NullPointerException.
        int ordinal = ProtoUtil.toOrdinal(i);
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                MessageParser result = parser;
                                if (result == null) {
                                    // Double-checked locking on the class builds one shared
                                    // parser; the volatile field makes it visible to other
                                    // threads.
                                    synchronized (ProtoMessage4.class) {
                                        result = parser;
                                        if (result == null) {
                                            result = new LazyParser(DEFAULT_INSTANCE);
                                            parser = result;
                                        }
                                    }
                                }
                                return result;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoInstance(DEFAULT_INSTANCE);
                }
                return new ProtoMessage4();
            }
            RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ProtoEntry.class});
            return info;
        }
        return (byte) 1;
    }
}
