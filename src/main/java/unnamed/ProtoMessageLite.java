/*
 * Lite message whose v method answers fixed requests chosen by ProtoUtil.methodIndex: a byte 1, an
 * e37 built from the default instance, a new instance, a ProtoInstance seeded with the default
 * instance, the default instance itself, or the shared parser. The static block creates the
 * default instance and passes it with the class to x17.t.
 */
package unnamed;

public final class ProtoMessageLite extends x17 {

    private static volatile MessageParser PARSER;
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    private int flags;
    private int version;
    private String type_ = "";
    private String description_ = "";
    private boolean active_;
    private boolean valid_;

    @Override
    public final Object v(int method, x17 arg1) {
        Object obj;
        MessageParser parser;
        int i = ProtoUtil.methodIndex(method);
        switch (i) {
            case 0:
                obj = (byte) 1;
                break;
            case 2:
                ProtoMessageLite mVar = DEFAULT_INSTANCE;
                Object[] objArr = new Object[]{"", "", "", "", "", ""};
                obj = new e37(mVar, "", objArr);
                break;
            case 3:
                obj = new ProtoMessageLite();
                break;
            case 4:
                obj = new ProtoInstance(DEFAULT_INSTANCE);
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            // The parser is created once, using double-checked locking on the class; because
            // PARSER is volatile, a thread that sees it non-null also sees it fully built.
            case 6:
                parser = PARSER;
                if (parser == null) {
                    Class cls = ProtoMessageLite.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                obj = parser;
                break;
            // Any other index, including 1, ends in throw null, which raises NullPointerException.
            default:
                throw null;
        }
        return obj;
    }

    static {
        ProtoMessageLite instance = new ProtoMessageLite();
        DEFAULT_INSTANCE = instance;
        x17.t(ProtoMessageLite.class, instance);
    }
}
