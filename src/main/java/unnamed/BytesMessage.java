/*
 * A message type holding one payload value and a bit-field int, registered at class load with one
 * shared default instance. The static parse, parser and builder entry points all delegate to that
 * default instance, and the dispatch method v answers each request ordinal with the matching
 * object: a parser, a builder, a fresh message, the default instance or an e37 built from it.
 */
package unnamed;

public final class BytesMessage extends x17 {
   private int bitField0_;
   private static final BytesMessage DEFAULT_INSTANCE;
   /**
    * Created lazily on the first ordinal-6 request; volatile so the double-checked lock in v hands
    * other threads a fully built parser.
    */
   private static volatile a37 PARSER;
   private j17 payload;

   static {
      DEFAULT_INSTANCE = new BytesMessage();
      // Runs after the assignment above, so t receives the finished default instance rather than
      // null.
      x17.t(BytesMessage.class, DEFAULT_INSTANCE);
   }

   public BytesMessage() {
      this.payload = j17.w;
   }

   public static BytesMessage parseFrom(j17 bytes, p17 extensionRegistry) {
      return (BytesMessage) m(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static a37 parser() {
      return DEFAULT_INSTANCE.o();
   }

   public static BytesMessageBuilder newBuilder() {
      return (BytesMessageBuilder) DEFAULT_INSTANCE.q();
   }

   public final int getBitField() {
      return this.bitField0_;
   }

   public final j17 getPayload() {
      return this.payload;
   }

   /**
    * Null is rejected by throw null, which raises NullPointerException, so this setter never
    * stores null.
    */
   public final void setPayload(j17 v) {
      if (v != null) {
         this.payload = v;
      } else {
         throw null;
      }
   }

   @Override
   public final Object v(int n, x17 message) {
      // Any ordinal other than 0, 2, 3, 4, 5 or 6 reaches default and throws NullPointerException.
      switch(ProtoUtil.methodOrdinal(n)) {
         case 6: {
            a37 parser = PARSER;
            // Double-checked locking: the second read under the lock stops two threads that both
            // saw null from creating two parsers.
            if (parser == null) {
               synchronized (BytesMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new w17(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case 5:
            return DEFAULT_INSTANCE;
         case 4:
            return new BytesMessageBuilder(DEFAULT_INSTANCE);
         case 3:
            return new BytesMessage();
         case 2:
            Object[] objects = new Object[]{"", ""};
            BytesMessage defaultInstance = DEFAULT_INSTANCE;
            return new e37(defaultInstance, "", objects);
         case 0:
            return (byte)1;
         default:
            throw null;
      }
   }
}
