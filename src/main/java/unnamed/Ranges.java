/*
 * Wraps Kotlin's IntProgression as StepRange values made of first, last and step.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Int ranges with Kotlin's rules: until(0, 5) holds 0..4 (empty when end <= start), and
 * step(until(0, 5), 2) visits 0, 2, 4.
 */
public final class Ranges {
    private Ranges() {
    }

    public static StepRange until(int start, int endExclusive) {
        return of(RangesKt.until(start, endExclusive));
    }

    public static StepRange step(StepRange range, int step) {
        // Rebuilds the progression from first, last and step before stepping, so step(until(0, 6),
        // 4) gives first 0, last 4 and step 4.
        return of(RangesKt.step(IntProgression.Companion.fromClosedRange(range.first, range.last, range.step), step));
    }

    private static StepRange of(IntProgression progression) {
        return new StepRange(progression.getFirst(), progression.getLast(), progression.getStep());
    }
}
