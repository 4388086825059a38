/*
 * A time zone whose offsets never change. getOffsetAt and getStandardOffsetAt return
 * standardOffset, getWallOffsetAt returns wallOffset, and the name is the same at every instant.
 * Conversions between local time and UTC return the instant unchanged.
 */
package unnamed;

public final class FixedOffsetZone extends ZoneBase
{
    public final String nameValue;
    public final int standardOffset;
    public final int wallOffset;

    /**
     * The standard offset comes first, before the id, the name and the wall offset.
     */
    public FixedOffsetZone(final int standardOffset, final String id, final String nameValue, final int wallOffset) {
        super(id);
        this.nameValue = nameValue;
        this.standardOffset = standardOffset;
        this.wallOffset = wallOffset;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FixedOffsetZone) {
            final FixedOffsetZone fixedOffsetZone = (FixedOffsetZone)o;
            // nameValue is not compared, so zones that differ only in name are equal; hashCode
            // leaves the name out as well, which keeps the two consistent.
            if (this.id.equals(fixedOffsetZone.id) && this.wallOffset == fixedOffsetZone.wallOffset && this.standardOffset == fixedOffsetZone.standardOffset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getOffsetAt(final long n) {
        return this.standardOffset;
    }

    @Override
    public final int getStandardOffsetAt(final long n) {
        return this.standardOffset;
    }

    @Override
    public final int getWallOffsetAt(final long n) {
        return this.wallOffset;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final long convertLocalToUtc(final long n) {
        return n;
    }

    @Override
    public final long convertUtcToLocal(final long n) {
        return n;
    }

    @Override
    public final int hashCode() {
        // For example, standard 1 and wall 2 give 31 + 74 + the id's hash.
        return this.standardOffset * 31 + (this.wallOffset * 37 + this.id.hashCode());
    }

    @Override
    public final String getNameAt(final long n) {
        return this.nameValue;
    }
}
