/*
 * Immutable value that pairs a work spec id with a generation and a system id; equals, hashCode
 * and toString all cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {

    public final String workSpecId;

    public final int systemId;
    public final int generation;

    /**
     * The parameter order is generation before systemId, unlike the field order in toString.
     */
    public SystemIdInfo(java.lang.String workSpecId, int generation, int systemId) {
        // A null id fails here with NullPointerException before any field is set.
        workSpecId.getClass();

        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        return this == other || (other instanceof SystemIdInfo && Intrinsics.areEqual(workSpecId, ((SystemIdInfo) other).workSpecId) && generation == ((SystemIdInfo) other).generation && systemId == ((SystemIdInfo) other).systemId);
    }

    @java.lang.Override
    public final int hashCode() {
        // Folds id, generation and systemId with multiplier 31, the same fields equals compares.
        return (workSpecId.hashCode() * 31 + generation) * 31 + systemId;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "SystemIdInfo(workSpecId=" + workSpecId + ", generation=" + generation + ", systemId=" + systemId + ')';
    }
}
