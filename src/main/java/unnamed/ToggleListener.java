/*
 * Single-method callback that receives the new enabled state as a boolean.
 */
package unnamed;

public interface ToggleListener
{
    void onEnabledChanged(final boolean p0);
}
