/*
 * A plain boolean box; the getter and setter both read and write the enabled field.
 */
package unnamed;

/**
 * A mutable flag shared between a toggle and the listener that reads it later.
 */
public final class InitFlag {
    public boolean enabled;

    /** The flag under the name the Kotlin callers read and set (initFlag.value). */
    public boolean getValue() {
        return enabled;
    }

    public void setValue(boolean value) {
        enabled = value;
    }
}
