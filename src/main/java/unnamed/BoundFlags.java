/*
 * Holds a parent range, a child range and a bit mask, and checks the child's bounds against the
 * parent's.
 */
package unnamed;

/**
 * Compares a child's start and end with the parent's. flags says which relations are wanted;
 * each of the four comparisons (child start and end against parent start and end) has four
 * bits: greater than (1), equal (2), less than (4), spread over bits 0-3, 4-7, 8-11 and 12-15.
 */
public final class BoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int a, int b) {
        if (a > b) {
            return 1;
        }
        // Returns a single bit: 1 for greater, 2 for equal, 4 for less.
        return a == b ? 2 : 4;
    }

    /** True when every relation group that flags asks about holds. */
    public boolean matches() {
        // Masks 7, 112, 1792 and 28672 pick the three low bits of each group. A group with no bits
        // set is skipped, so flags 0 always matches.
        if ((this.flags & 7) != 0 && (this.flags & compare(this.childStart, this.parentStart)) == 0) {
            return false;
        }
        if ((this.flags & 112) != 0 && (this.flags & (compare(this.childStart, this.parentEnd) << 4)) == 0) {
            return false;
        }
        if ((this.flags & 1792) != 0 && (this.flags & (compare(this.childEnd, this.parentStart) << 8)) == 0) {
            return false;
        }
        // Example: flags 16386 is 2 plus 4 << 12. childStart 0 against parentStart 0 gives bit 2,
        // and childEnd 50 against parentEnd 100 gives 4 << 12, so the check matches.
        return (this.flags & 28672) == 0 || (this.flags & (compare(this.childEnd, this.parentEnd) << 12)) != 0;
    }
}
