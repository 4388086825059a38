/*
 * Enum of event types whose getCode returns the fixed integer given to each constant.
 */
package unnamed;

public enum EventType2 implements CodeProvider {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int value;

    EventType2(int i) {
        this.value = i;
    }

    @Override
    public final int getCode() {
        return this.value;
    }
}
