/*
 * Holds a version record made of a suffix string, major and minor numbers and two flags, and
 * writes it to a Parcel as safe-parcel fields 2 to 6. Constructors that take no suffix derive one
 * from major, minor and the enabled flag, so the suffix always matches those values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SdkVersion
  extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<SdkVersion> CREATOR = new ParcelCreator(2);
  public final String suffix;
  public final int major;
  public final int minor;
  public final boolean enabled;
  public final boolean verbose;
  
  public SdkVersion(int major, int minor, int reserved, boolean enabled, boolean verbose)
  {
    this(major, minor, buildSuffix(major, minor, enabled), enabled, verbose);
  }
  
  public SdkVersion(int major, int minor, String suffix, boolean enabled, boolean verbose)
  {
    this.suffix = suffix;
    this.major = major;
    this.minor = minor;
    this.enabled = enabled;
    this.verbose = verbose;
  }
  
  public SdkVersion(int major, int minor, boolean enabled)
  {
    this(major, minor, 0, enabled, false);
  }
  
  private static String buildSuffix(int major, int minor, boolean enabled)
  {
    String str;
    if (enabled) {
      str = "0";
    } else {
      str = "1";
    }
    // Capacity 13 covers the 12-character prefix plus a dot, and 2 covers the second dot and the
    // single flag digit; enabled gives digit 0, otherwise 1.
    StringBuilder builder = new StringBuilder(String.valueOf(minor).length() + (String.valueOf(major).length() + 13) + 2);
    FieldFormatter.appendPair(builder, "afma-sdk-a-v", major, ".", minor);
    return ProtoUtil.appendAndBuild(builder, ".", str);
  }
  
  public static SdkVersion createDefault()
  {
    return new SdkVersion(12451000, 12451000, true);
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Fields go out in id order between the begin and finish calls; each int and boolean gets a
    // header with size 4, and booleans are written as 1 or 0.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeString(parcel, 2, suffix);
    SafeParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(major);
    SafeParcelWriter.writeHeader(parcel, 4, 4);
    parcel.writeInt(minor);
    SafeParcelWriter.writeHeader(parcel, 5, 4);
    int j;
    if (enabled) {
      j = 1;
    } else {
      j = 0;
    }
    parcel.writeInt(j);
    SafeParcelWriter.writeHeader(parcel, 6, 4);
    if (verbose) {
      j = 1;
    } else {
      j = 0;
    }
    parcel.writeInt(j);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
