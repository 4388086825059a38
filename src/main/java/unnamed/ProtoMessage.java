/*
 * Protocol-buffer style message with one shared default instance, which the static initializer
 * creates and hands to x17.t. parseFrom passes that default instance, the bytes and the registry
 * to x17.n and casts the result. v answers per-method requests from the base class by returning a
 * flag, a descriptor, a new instance, a builder, the default instance or a lazily made parser.
 */
package unnamed;

public final class ProtoMessage extends x17 {
    private static volatile MessageParser parser;
    private static final ProtoMessage defaultInstance;
    private ProtoList defaultFields;
    private ProtoList unknownFields;

    static {
        ProtoMessage proto = new ProtoMessage();
        defaultInstance = proto;
        x17.t(ProtoMessage.class, proto);
    }

    public ProtoMessage() {
        // Both lists start as the same shared empty list rather than a fresh list per instance.
        ProtoList empty = ProtoArrayList.EMPTY;
        this.defaultFields = empty;
        this.unknownFields = empty;
    }

    public static ProtoMessage parseFrom(byte[] data, p17 extensionRegistry) throws ProtoParseException {
        ProtoMessage proto = defaultInstance;
        return (ProtoMessage) x17.n(proto, data, extensionRegistry);
    }

    @Override
    public final Object v(int i, x17 m) {
        // Index 1 and any other index not listed fall to the default branch, which throws a
        // NullPointerException.
        switch (ProtoUtil.methodIndex(i)) {
            case 0 :
                Byte dByte = 1;
                return dByte;
            case 2 :
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                // Descriptor built from the default instance, an empty string and an array of two
                // empty strings.
                return new e37(defaultInstance, "", objects);
            case 3 :
                ProtoMessage proto = new ProtoMessage();
                return proto;
            case 4 :
                MethodInvoker invoker = new MethodInvoker(defaultInstance);
                return invoker;
            case 5 :
                return defaultInstance;
            case 6 :
                MessageParser parser = ProtoMessage.parser;
                if (parser != null) {
                    return parser;
                }
                // Double-checked locking: the volatile field is read again under the class lock,
                // so concurrent first callers still store a single LazyParser and all receive the
                // same one.
                synchronized (ProtoMessage.class) {
                    MessageParser parser2 = ProtoMessage.parser;
                    if (parser2 == null) {
                        LazyParser lazyParser = new LazyParser(defaultInstance);
                        parser2 = lazyParser;
                        ProtoMessage.parser = parser2;
                    }
                    return parser2;
                }
            default:
                throw null;
        }
    }
}
