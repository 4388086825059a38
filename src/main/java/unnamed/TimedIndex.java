/*
 * Immutable pair of a long time and an int index.
 */
package unnamed;

public final class TimedIndex {
	public final long time;
	public final int index;

	public TimedIndex(final long time, final int index) {
		this.time = time;
		this.index = index;
	}
}
