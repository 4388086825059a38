/*
 * Message class holding a bit field, an inner message and a count, registered with x17 through its
 * default instance at class load. v answers x17 by index after MiscUtils.methodIndex maps the
 * incoming number. Index 0 yields the byte 1, 2 an e37 built from the default instance and a field
 * table, 3 a new empty message, 4 a MessageBuilder, 5 the default instance and 6 a shared parser.
 */
package unnamed;

public final class ProtoMessage2 extends x17
{
    public static final int MODE_SINGLE = 1;
    public static final int MODE_REPEATED = 2;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in v publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private InnerMessage innerMessage_;
    private int count_;
    
    static {
        x17.t(ProtoMessage2.class, DEFAULT_INSTANCE = new ProtoMessage2());
    }
    
    @Override
    public final Object v(int ordinal, final x17 message) {
        ordinal = MiscUtils.methodIndex(ordinal);
        if (ordinal != 0) {
            switch (ordinal) {
                default: {
                    // Any other mapped index throws a NullPointerException.
                    throw null;
                }
                case 6: {
                    MessageParser parser = ProtoMessage2.PARSER;
                    if (parser == null) {
                        // The second check under the class lock stops two threads from each
                        // creating a parser.
                        synchronized (ProtoMessage2.class) {
                            parser = ProtoMessage2.PARSER;
                            if (parser == null) {
                                parser = new LazyParser(ProtoMessage2.DEFAULT_INSTANCE);
                                ProtoMessage2.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 5: {
                    return ProtoMessage2.DEFAULT_INSTANCE;
                }
                case 4: {
                    return new MessageBuilder(ProtoMessage2.DEFAULT_INSTANCE);
                }
                case 3: {
                    return new ProtoMessage2();
                }
                case 2: {
                    final Object[] array = { "", "", ModeVerifier.INSTANCE, "" };
                    final ProtoMessage2 defaultInstance = ProtoMessage2.DEFAULT_INSTANCE;
                    return new e37(defaultInstance, "", array);
                }
            }
        }
        else {
            return (byte)1;
        }
    }
}
