/*
 * Parses a configuration record from data into an immutable AvcConfig. The record holds a
 * length-size field, then two counted groups of units, each unit rebuilt with a four-byte prefix
 * from qh5.a. The picture and codec fields are derived from the first unit of the first group, and
 * the constructor only stores what parse computes.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
  public final int cropBottom;
  public final int cropLeft;
  public final int cropRight;
  public final int cropTop;
  public final int height;
  public final int width;
  public final int nalLengthSize;
  public final int bitRate;
  public final int samplingRate;
  public final float colorRange;
  public final String codecString;
  public final ArrayList nalUnits;

  /**
   * Stores the list reference as given, so later changes to that list show through this instance.
   */
  public AvcConfig(
      ArrayList nalUnits,
      int nalUnitSize,
      int cropLeft,
      int cropRight,
      int width,
      int height,
      int cropTop,
      int cropBottom,
      int bitRate,
      int samplingRate,
      float colorRange,
      String codecs) {
    this.nalUnits = nalUnits;
    this.nalLengthSize = nalUnitSize;
    this.cropLeft = cropLeft;
    this.cropRight = cropRight;
    this.width = width;
    this.height = height;
    this.cropTop = cropTop;
    this.cropBottom = cropBottom;
    this.bitRate = bitRate;
    this.samplingRate = samplingRate;
    this.colorRange = colorRange;
    this.codecString = codecs;
  }

  public static AvcConfig parse(kt5 data) throws u84 {
    int nalUnitCount;
    int cropLeft;
    int width;
    int height;
    int cropTop;
    int cropBottom;
    int bitRate;
    int samplingRate;
    float colorRange;
    String codecs;
    try {
      data.G(4);
      // The low two bits plus one give a size from 1 to 4, so a byte of 0xFF gives 3 + 1 = 4. A
      // size of 3 throws IllegalStateException, which the catch below does not wrap.
      int nalLengthSize = (data.K() & 3) + 1;
      if (nalLengthSize == 3) {
        throw new IllegalStateException();
      }
      ArrayList nalUnits = new ArrayList<>();
      // Only the low five bits count, so this group has 0 to 31 units; a byte of 0xE1 gives 1.
      nalUnitCount = data.K() & 31;
      int typeCastCount1;
      // Each unit is stored behind a four-byte start code.
      for (int i = 0; i < nalUnitCount; i++) {
        int length = data.L();
        // The copy below reads from data.b as it stood before data.G(length), not after it.
        int position = data.b;
        data.G(length);
        byte[] source = data.a;
        byte[] startCode = qh5.a;
        int unitLength = length + 4;
        byte[] unit = new byte[unitLength];
        System.arraycopy(qh5.a, 0, unit, 0, 4);
        System.arraycopy(source, position, unit, 4, length);
        nalUnits.add(unit);
      }
      // This count uses the whole byte, so up to 255 units, appended after the first group's units
      // in the same list.
      int unitCount = data.K();
      for (int index = 0; index < unitCount; index++) {
        int length = data.L();
        int position = data.b;
        data.G(length);
        byte[] source = data.a;
        byte[] startCode = qh5.a;
        int unitLength = length + 4;
        byte[] unit = new byte[unitLength];
        System.arraycopy(qh5.a, 0, unit, 0, 4);
        System.arraycopy(source, position, unit, 4, length);
        nalUnits.add(unit);
      }
      // Units in the second group alone leave every derived field at its default.
      if (nalUnitCount > 0) {
        byte[] firstUnit = (byte[]) nalUnits.get(0);
        byte[] firstUnitData = (byte[]) nalUnits.get(0);
        td6 nalUnit = u17.y(5, firstUnit.length, firstUnitData);
        cropLeft = nalUnit.e;
        // This value is passed as the constructor's cropRight argument.
        typeCastCount1 = nalUnit.f;
        // Parsed values plus 8, so h = 1912 gives a width of 1920.
        width = nalUnit.h + 8;
        height = nalUnit.i + 8;
        cropTop = nalUnit.j;
        cropBottom = nalUnit.k;
        bitRate = nalUnit.l;
        samplingRate = nalUnit.m;
        colorRange = nalUnit.g;
        int firstIndex = nalUnit.a;
        int secondIndex = nalUnit.b;
        int thirdIndex = nalUnit.c;
        byte[] startCode = qh5.a;
        codecs = String.format("", Integer.valueOf(firstIndex), Integer.valueOf(secondIndex), Integer.valueOf(thirdIndex));
      }
      else {
        // Numeric fields fall back to -1, except samplingRate at 16 and colorRange at 1.0;
        // codecString is null.
        cropLeft = -1;
        typeCastCount1 = -1;
        width = -1;
        height = -1;
        cropTop = -1;
        cropBottom = -1;
        bitRate = -1;
        samplingRate = 16;
        colorRange = 1.0f;
        codecs = null;
      }
      return new AvcConfig(nalUnits, nalLengthSize, cropLeft, typeCastCount1, width, height, cropTop, cropBottom, bitRate, samplingRate, colorRange, codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw u84.a(e, "Error parsing AVC config");
    }
  }
}
