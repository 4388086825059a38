/*
 * Immutable string value in a ranked value hierarchy. It is ordered first by type rank, then by
 * length, then lexicographically, and printed in double quotes.
 */
package unnamed;

import java.util.Arrays;

public final class QuotedString extends ValueBase {

  public final String value;

  public QuotedString(String value) {
    this.value = value;
  }

  @Override
  public int typeRank() {
    return rankOf((byte) 96);
  }

  @Override
  public int compareTo(Object other) {
    ValueBase rhs = (ValueBase) other;
    int otherTypeRank = rhs.typeRank();
    // A different rank decides the order before the strings are looked at.
    int typeRank = rankOf((byte) 96);
    if (typeRank != otherTypeRank) {
      return typeRank - rhs.typeRank();
    }
    // Assumes every value with this rank is a QuotedString.
    QuotedString that = (QuotedString) rhs;
    int otherLength = that.value.length();
    // Shorter strings sort first regardless of content, so "zz" sorts before "aaa".
    if (value.length() != otherLength) {
      return value.length() - that.value.length();
    }
    return value.compareTo(that.value);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires the exact class, so an instance of any other class is never equal.
    if (QuotedString.class != obj.getClass()) {
      return false;
    }
    // Since we know they are the same class we can cast directly
    final QuotedString that = (QuotedString) obj;
    return value.equals(that.value);
  }

  @Override
  public int hashCode() {
    // The rank is constant, so equal values hash alike, which keeps hashCode consistent with
    // equals.
    return Arrays.hashCode(new Object[] {rankOf((byte) 96), value});
  }

  @Override
  public String toString() {
    // The value is wrapped as is, so quotes inside it are not escaped.
    return "\"" + value + "\"";
  }
}
