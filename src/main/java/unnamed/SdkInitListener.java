/*
 * Adds no behaviour: the tag goes unchanged to the InitializationListener constructor.
 */
package unnamed;

/** The start-up listener (see InitializationListener) under the name that its screens use. */
public final class SdkInitListener extends InitializationListener {
    public SdkInitListener(int tag) {
        super(tag);
    }
}
