/*
 * Protobuf-lite style message carrying a version, an optional ProtoConfig and two byte strings,
 * header and tail. One default instance is built and registered in the static block. Parsing,
 * builder creation and parser lookup all start from it, and dynamicMethod answers the base class's
 * requests by method code.
 */
package unnamed;

public final class ProtoMessage5 extends ProtoMessageBase {
  private static final ProtoMessage5 DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  /**
   * Bit 1 records that config was set through setConfig.
   */
  private int bitField0;
  private int version;
  private ProtoConfig config;
  private ByteString header;
  private ByteString tail;

  static {
    ProtoMessage5 defaultInstance = new ProtoMessage5();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessageBase.registerDefaultInstance(ProtoMessage5.class, defaultInstance);
  }

  public ProtoMessage5() {
    // Both byte strings start as ByteString.EMPTY, so a fresh message returns empty bytes rather
    // than null.
    ByteString empty = ByteString.EMPTY;
    this.header = empty;
    this.tail = empty;
  }

  public static ProtoMessage5 parseFrom(ByteString byteString, ProtoExtensions extensions) {
    return (ProtoMessage5) ProtoMessageBase.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensions);
  }

  public static ProtoMessage5Builder newBuilder() {
    return (ProtoMessage5Builder) DEFAULT_INSTANCE.newBuilderInstance();
  }

  public static ProtoMessage5 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageParser parser() {
    return DEFAULT_INSTANCE.getParser();
  }

  public final ProtoConfig getConfig() {
    ProtoConfig config = this.config;
    if (config == null) {
      // An unset config reads as the ProtoConfig default instance, not null.
      config = ProtoConfig.getDefaultInstance();
    }

    return config;
  }

  public final ByteString getHeader() {
    return this.header;
  }

  public final ByteString getTail() {
    return this.tail;
  }

  public final int getVersion() {
    return this.version;
  }

  public final void setConfig(ProtoConfig config) {
    this.config = config;
    this.bitField0 |= 1;
  }

  public final void setHeader(ByteString header) {
    // Null is rejected with NullPointerException; setTail follows the same rule.
    if (header != null) {
      this.header = header;
    } else {
      NullPointerException exception = new NullPointerException();
      throw exception;
    }
  }

  public final void setTail(LiteralBytes tail) {
    if (tail != null) {
      this.tail = tail;
    } else {
      NullPointerException exception = new NullPointerException();
      throw exception;
    }
  }

  @Override
  public final Object dynamicMethod(int method, ProtoMessageBase argument) {
    switch (ProtoUtil.getMethodCode(method)) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        // Code 1 and any unlisted code end here; throw null raises a NullPointerException.
        throw null;
      case 2:
        Object[] objects = new Object[]{"", "", "", "", ""};
        ProtoMessage5 defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
      case 3:
        // Code 3 yields a new empty message, code 4 a builder based on the default, and code 5 the
        // default itself.
        return new ProtoMessage5();
      case 4:
        return new ProtoMessage5Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked lazy creation: PARSER is volatile and is re-read inside the class lock,
        // so concurrent callers end up sharing one LazyParser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage5.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new LazyParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }

          return parser;
        }

        return parser;
    }
  }
}
