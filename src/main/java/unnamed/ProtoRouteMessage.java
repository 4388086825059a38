package unnamed;

/**
 * Lite-style protobuf message holding a repeated RouteItem list. The message starts with the
 * shared empty list, and addItem switches it to a mutable copy on the first write. dynamicMethod
 * maps the runtime's request index to schema info, a new instance, a RouteBuilder, the default
 * instance or a lazily built shared parser.
 */
public final class ProtoRouteMessage extends GeneratedMessage {
    private static volatile MessageParser PARSER;
    private static final ProtoRouteMessage DEFAULT_INSTANCE = new ProtoRouteMessage();
    private ProtoList items;

    static {
        GeneratedMessage.register(ProtoRouteMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoRouteMessage() {
        this.items = ObjectArrayList.emptyList;
    }

    public static RouteBuilder newBuilder() {
        return (RouteBuilder)(DEFAULT_INSTANCE.newBuilderInstance());
    }

    public final void addItem(RouteItem item) {
        ProtoList current = this.items;
        // Copy-on-write: a list that is not mutable, such as the shared empty one, is replaced
        // before adding. The new capacity is twice the old size, so 3 items give capacity 6, and
        // an empty list gives 0.
        if (!((AbstractArrayList)current).isMutable) {
            int size = current.size();
            this.items = current.mutableCopyWithCapacity(size + size);
        }

        this.items.add(item);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage message) {
        // toIndex converts the method code to a case number. Case 1 and unlisted values reach the
        // default and throw a NullPointerException.
        switch (StringBuilderHelper.toIndex(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", RouteItem.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoRouteMessage();
            case 4:
                return new RouteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER makes concurrent first calls share
                // one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoRouteMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
