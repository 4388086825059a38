/*
 * Lite message with three private int fields. A shared default instance is registered when the
 * class loads, and dynamicMethod maps each method ordinal to a result: schema info, a new
 * instance, a MethodInvoker, the default instance or a parser.
 */
package unnamed;

public final class ProtoConfigMessage2 extends LiteMessage {
    private int intValue1;
    private int intValue2;
    private int intValue3;
    private static volatile MessageParser parser;
    private static final ProtoConfigMessage2 defaultInstance = new ProtoConfigMessage2();

    static {
        LiteMessage.registerDefaultInstance(ProtoConfigMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage args) {
        switch(ProtoUtil.methodOrdinal(method)) {
            case 0:
                // Ordinal 0 answers with the byte 1.
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", ValueVerifier.INSTANCE, "", ValueVerifier.INSTANCE};
                ProtoConfigMessage2 instance = defaultInstance;
                return new MessageSchemaInfo(instance, "", objects);
            case 3:
                return new ProtoConfigMessage2();
            case 4:
                return new MethodInvoker(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field: the unlocked read is rechecked
                // under the class lock, so threads that race still store a single LazyParser.
                MessageParser p = parser;
                if(p == null){
                    synchronized (ProtoConfigMessage2.class) {
                        p = parser;
                        if (p == null) {
                            p = new LazyParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
        }
    }
}
