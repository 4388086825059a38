/*
 * A message with two optional fields, an int index and a long timestamp, whose presence is tracked
 * by bits in bitField0. One default instance is created and registered when the class loads.
 * Builders, new instances, schema data and the parser are all produced through dynamicMethod,
 * which is called with a numeric code.
 */
package unnamed;

public final class PointSample extends ContextHolder {
  
  private static volatile MessageParser2 PARSER;
  private static final PointSample DEFAULT_INSTANCE;
  /**
   * Bit 1 marks index as present and bit 2 marks timestamp as present; the setters only turn these
   * bits on.
   */
  private int bitField0;
  private int index;
  private long timestamp;

  static {
    PointSample instance = new PointSample();
    DEFAULT_INSTANCE = instance;
    register(PointSample.class, instance);
  }

  public static PointSampleBuilder newBuilder() {
    return (PointSampleBuilder) DEFAULT_INSTANCE.newBuilderInstance();
  }

  // Dispatches on the method code passed in by the message runtime.
  @Override
  public final Object dynamicMethod(int method) {
    // Codes after subtracting one: 1 gives byte 1, 3 the raw schema data, 4 a new instance, 5 a
    // builder, 6 the default instance, 7 the parser; 2 and every other code throw.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              if (index != 6) {
                throw null;
              }
              // Lazy parser creation: the volatile PARSER is read once without a lock, then read
              // again under the class lock, so concurrent first calls create only one parser.
              MessageParser2 parser = PARSER;
              if (parser == null) {
                MessageParser2 parser1;
                synchronized (PointSample.class) {
                  parser1 = PARSER;
                  if (parser1 == null) {
                    parser1 = new DefaultMessageParser(DEFAULT_INSTANCE);
                    PARSER = parser1;
                  }
                }
                return parser1;
              }
              return parser;
            }
            return DEFAULT_INSTANCE;
          }
          return new PointSampleBuilder(DEFAULT_INSTANCE);
        }
        return new PointSample();
      }
      Object[] objects = {"", "", ""};
      return new RawMessage(DEFAULT_INSTANCE, "", objects);
    }
    return (byte) 1;
  }

  public final boolean hasIndex() {
    boolean z = true;
    // Tests the presence bit, not the value, so an explicitly set index of 0 still reports
    // present.
    if ((bitField0 & 1) == 0) {
      z = false;
    }
    return z;
  }

  public final int getIndex() {
    return this.index;
  }

  public final boolean hasTimestamp() {
    boolean z = true;
    if ((bitField0 & 2) == 0) {
      z = false;
    }
    return z;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final void setIndex(int bit0) {
    bitField0 |= 1;
    this.index = bit0;
  }

  public final void setTimestamp(long bit1) {
    bitField0 |= 2;
    this.timestamp = bit1;
  }
}
