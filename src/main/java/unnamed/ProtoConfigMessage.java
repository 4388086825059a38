package unnamed;

/**
 * Lite-style protobuf message with two int codes. Its default instance is registered in a static
 * block when the class loads. dynamicMethod serves the runtime's requests for schema info, new
 * instances, builders, the default instance and a parser. The getters map each code to a mode.
 */
public final class ProtoConfigMessage extends ContextHolder {
    private static volatile MessageParser2 PARSER;
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();
    private int bitField;
    private int heightCode;
    private int widthCode;

    static {
        ContextHolder.registerDefault(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The selector is shifted by one, so method 1 is case 0 and method 7 is case 6. Method 2
        // and any unlisted value reach the default, where throw null raises a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                FieldType fieldType = FieldType.TYPE_F;
                objects[2] = fieldType;
                objects[3] = "";
                objects[4] = fieldType;
                return new RawMessage(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ProtoView(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER makes concurrent first calls share
                // one parser.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoWrapper2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getHeightMode() {
        int mode = AdSizeModes.toMode(this.heightCode);
        // AdSizeModes.toMode may return 0, which is reported as 1, so these getters never return
        // 0.
        return mode == 0 ? 1 : mode;
    }

    public final int getWidthMode() {
        int mode = AdSizeModes.toMode(this.widthCode);
        return mode == 0 ? 1 : mode;
    }
}
