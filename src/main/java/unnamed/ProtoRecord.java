/*
 * A message type with a name string and an items collection, registered at class load with one
 * shared default instance. v answers request ordinals with a lazily created parser, a
 * ProtoInstance builder, a fresh record, the default instance, or an e37 built from the default
 * instance and an array that includes ItemProto.class.
 */
package unnamed;

public final class ProtoRecord extends x17 {
   public static final int defaultValue;
   private static final ProtoRecord DEFAULT_INSTANCE;
   private static volatile a37 PARSER;
   private String name = "";
   private e27 items;

   static {
      defaultValue = 0;
      ProtoRecord record = new ProtoRecord();
      DEFAULT_INSTANCE = record;
      x17.t(ProtoRecord.class, record);
   }

   public ProtoRecord() {
      // Every new record starts with the shared static d37.z as its items, the same object for all
      // instances.
      this.items = d37.z;
   }

   @Override
   public final Object v(int n, x17 message) {
      switch(ProtoUtil.methodOrdinal(n)) {
         case 6: {
            a37 parser = PARSER;
            if (parser == null) {
               // Double-checked locking: the re-read under the class lock stops two threads from
               // each creating a parser.
               synchronized (ProtoRecord.class) {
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
            return new ProtoInstance(DEFAULT_INSTANCE);
         case 3:
            return new ProtoRecord();
         case 2:
            Object[] objects = new Object[]{"", "", ItemProto.class};
            ProtoRecord defaultInstance = DEFAULT_INSTANCE;
            return new e37(defaultInstance, "", objects);
         case 0:
            return (byte)1;
         default:
            // Ordinals other than 0 and 2–6 throw NullPointerException.
            throw null;
      }
   }
}
