/*
 * Message type with a name, a count and two int codes, built on the same DEFAULT_INSTANCE, builder
 * and lazily created parser pattern that its v dispatch shows.
 */
package unnamed;

public final class SessionConfig3 extends x17 {
  private static final SessionConfig3 DEFAULT_INSTANCE = new SessionConfig3();
  private static volatile a37 PARSER;

  private int bitField0_;
  private int bitField3_0_;

  private String name = "";
  private int itemCount;

  static {
    x17.t(SessionConfig3.class, DEFAULT_INSTANCE);
  }

  public static tv6 newBuilder() {
    return (tv6) DEFAULT_INSTANCE.q();
  }

  public final void setName(String name) {
    // A null name throws NullPointerException from getClass() before the assignment.
    name.getClass();
    this.name = name;
  }

  public final void setCount(int count) {
    this.itemCount = count;
  }

  /**
   * Stores i - 2, so setType(2) stores 0 and setType(5) stores 3. For i == 1 it calls f27.a() and
   * never stores anything.
   */
  public final void setType(int i) {
    if (i == 1) {
      f27.a();
      throw null;
    }
    this.bitField0_ = i - 2;
  }

  /**
   * Uses the same mapping as setType, stored in bitField3_0_.
   */
  public final void setMode(int i) {
    if (i == 1) {
      f27.a();
      throw null;
    }
    this.bitField3_0_ = i - 2;
  }

  @Override
  public final Object v(int i, x17 instance) {
    switch (l20.E(i)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return new e37(DEFAULT_INSTANCE, "", new Object[]{
                "",
                "",
                "",
                ""
        });
      }
      case 3: {
        return new SessionConfig3();
      }
      case 4: {
        return new tv6(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking on the volatile field means one w17 parser is created and shared.
        a37 p = PARSER;
        if (p == null) {
          synchronized (SessionConfig3.class) {
            p = PARSER;
            if (p == null) {
              p = new w17(DEFAULT_INSTANCE);
              PARSER = p;
            }
          }
        }
        return p;
      }
      default: {
        throw null;
      }
    }
  }

}
