/*
 * Generated-style message holding two int fields, version and count. The class initializer creates
 * the shared default instance and registers it, so parseFrom and newBuilder can start from it.
 * dynamicMethod answers the runtime's requests for that instance, for new instances, builders,
 * message info and a parser.
 */
package unnamed;

public final class VersionedMessage extends GeneratedMessage {

   private static final VersionedMessage DEFAULT_INSTANCE;
   private int version_;
   private int count_;
   private static volatile MessageParser PARSER;


   static {
      VersionedMessage instance = new VersionedMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(VersionedMessage.class, instance);
   }

   public static VersionedMessage parseFrom(ByteString bytes, ExtensionRegistry registry) {
      return (VersionedMessage)GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static MessageBuilder newBuilder() {
      return (MessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final int getCount() {
      return this.count_;
   }

   public final void setVersion(int version) {
      this.version_ = version;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage other) {
      Object result;
      switch(ProtoUtil.methodIndex(method)) {
      case 0:
         byte initialized = 1;
         result = Byte.valueOf(initialized);
         break;
      case 2:
         Object[] objects = new Object[2];
         String empty = "";
         objects[0] = empty;
         objects[1] = empty;
         VersionedMessage defaultInstance = DEFAULT_INSTANCE;
         result = new RawMessageInfo(defaultInstance, empty, objects);
         break;
      case 3:
         result = new VersionedMessage();
         break;
      case 4:
         MessageBuilder builder = new MessageBuilder(DEFAULT_INSTANCE);
         result = builder;
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         // Double-checked locking on the volatile PARSER field creates the LazyParser at most once
         // even under concurrent calls, and later calls skip the lock.
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(VersionedMessage.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new LazyParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         result = parser;
         break;
      default:
         throw null;
      }

      return result;
   }

   public final int getVersion() {
      return this.version_;
   }
}
