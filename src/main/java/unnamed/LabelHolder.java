/*
 * Wraps one TextView so a DispatchHolder can reach it as a single object.
 */
package unnamed;

import android.widget.TextView;

/**
 * The label a DispatchHolder of kind 11 writes to.
 */
public final class LabelHolder {
    public final TextView label;

    public LabelHolder(TextView label) {
        this.label = label;
    }
}
