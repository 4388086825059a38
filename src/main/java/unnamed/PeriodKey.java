/*
 * An immutable value key for a playlist period. It equals another key only when all four fields
 * match. For example, two keys with the same uid and values -1, -1, 2 are equal and hash the same.
 */
package unnamed;

import java.util.Objects;

/**
 * Identifies a media period of a playlist, and for an ad the ad group and the ad within it (-1
 * when none). nextAdGroupIndex is the group played after the content, -1 when none.
 */
public final class PeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final int nextAdGroupIndex;

    public PeriodKey(Object periodUid, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PeriodKey)) {
            return false;
        }
        PeriodKey other = (PeriodKey) o;
        // periodUid must be non-null, because its own equals is called. A key with a different
        // nextAdGroupIndex counts as a different period.
        return periodUid.equals(other.periodUid) && adGroupIndex == other.adGroupIndex
                && adIndexInGroup == other.adIndexInGroup && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        // Built from the same four fields that equals compares, so equal keys always hash alike.
        return Objects.hash(periodUid, adGroupIndex, adIndexInGroup, nextAdGroupIndex);
    }
}
