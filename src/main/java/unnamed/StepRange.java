/*
 * No checks in the constructor: for first 1, step 3 and an end of 8 the caller passes last 7,
 * giving 1, 4, 7.
 */
package unnamed;

/**
 * An int progression from first to last (inclusive) by step, last already aligned to the step.
 */
public final class StepRange {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
