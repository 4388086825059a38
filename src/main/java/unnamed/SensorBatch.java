package unnamed;

/**
 * Message type holding a header, a mode and six j17 payload fields. A single DEFAULT_INSTANCE,
 * registered with x17 in the static block, backs parseFrom, newBuilder and parser. The method v
 * answers x17's requests by code with a flag byte, the field schema, a new instance, a builder,
 * the default instance or the shared parser. The payload fields start as j17.w, and their setters
 * refuse null.
 */
public final class SensorBatch extends x17 {
  private static final SensorBatch DEFAULT_INSTANCE = new SensorBatch();
  private static volatile a37 PARSER;

  private int bitField0_;
  private int mode;
  private ww6 header;

  private j17 accelData = j17.w;

  private j17 gyroData = j17.w;

  private j17 magData = j17.w;

  private j17 rotationData = j17.w;

  private j17 pressureData = j17.w;

  private j17 gpsData = j17.w;

  static {
    x17.t(SensorBatch.class, DEFAULT_INSTANCE);
  }

  public static SensorBatch parseFrom(j17 byteString, p17 registry) {
    return (SensorBatch) x17.m(DEFAULT_INSTANCE, byteString, registry);
  }

  public static tw6 newBuilder() {
    return (tw6) DEFAULT_INSTANCE.q();
  }

  public static a37 parser() {
    return DEFAULT_INSTANCE.o();
  }

  @Override
  public final Object v(int i, x17 instance) {
    // Any mapped code not listed below reaches default, where throw null raises
    // NullPointerException.
    switch (l20.E(i)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return new e37(DEFAULT_INSTANCE,
                "",
                new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                }
        );
      }
      case 3: {
        return new SensorBatch();
      }
      case 4: {
        return new tw6(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the volatile read lets callers skip the lock once the parser is
        // set, and the second check inside the lock means only one w17 parser is created and
        // shared.
        a37 p = PARSER;
        if (p == null) {
          synchronized (SensorBatch.class) {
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

  public final void clearMode() {
    // Resets mode to 0, the same value a new instance starts with.
    this.mode = 0;
  }

  public final ww6 getHeader() {
    ww6 header = this.header;
    // Never returns null: an unset header reads as ww6.F().
    return header == null ? ww6.F() : header;
  }

  public final void setHeader(ww6 header) {
    this.header = header;
    // Setting the low bit of bitField0_ records that a header was set; getHeader does not consult
    // this bit.
    this.bitField0_ |= 1;
  }

  public final j17 getAccelData() {
    return this.accelData;
  }

  public final void setAccelData(h17 byteString) {
    // getClass() throws NullPointerException on null before the field changes, so a null argument
    // leaves the old payload in place.
    byteString.getClass();
    this.accelData = byteString;
  }

  public final j17 getGyroData() {
    return this.gyroData;
  }

  public final void setGyroData(h17 byteString) {
    byteString.getClass();
    this.gyroData = byteString;
  }

  public final j17 getMagData() {
    return this.magData;
  }

  public final void setMagData(h17 byteString) {
    byteString.getClass();
    this.magData = byteString;
  }

  public final j17 getRotationData() {
    return this.rotationData;
  }

  public final void setRotationData(h17 byteString) {
    byteString.getClass();
    this.rotationData = byteString;
  }

  public final j17 getPressureData() {
    return this.pressureData;
  }

  public final void setPressureData(h17 byteString) {
    byteString.getClass();
    this.pressureData = byteString;
  }

  public final j17 getGpsData() {
    return this.gpsData;
  }

  public final void setGpsData(h17 byteString) {
    byteString.getClass();
    this.gpsData = byteString;
  }

  public final int getMode() {
    return this.mode;
  }
}
