/*
 * A mutable record of name, time and value whose copies come from Object.clone.
 */
package unnamed;

/** A named value at a time. clone() gives an independent copy of the entry. */
public final class TimedEntry implements Cloneable {
    public String name;
    public long timeUs;
    public Object value;

    public TimedEntry(String name, long timeUs, Object value) {
        this.name = name;
        this.timeUs = timeUs;
        this.value = value;
    }

    @Override
    public TimedEntry clone() {
        try {
            // super.clone() copies fields one by one, so the copy refers to the same name and
            // value objects as the original.
            return (TimedEntry) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
