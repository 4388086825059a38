/*
 * Immutable key pairing a label with enabled and checked flags; equals and hashCode cover all
 * three fields.
 */
package unnamed;

import android.text.TextUtils;

public final class LabelFlagsKey {

    public final String label;

    public final boolean enabled;

    public final boolean checked;

    public LabelFlagsKey(String s0, boolean b, boolean b2) {
        this.label = s0;
        this.enabled = b;
        this.checked = b2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null && o.getClass() == LabelFlagsKey.class) {
                final LabelFlagsKey labelFlagsKey = (LabelFlagsKey) o;
                // Labels compare through TextUtils.equals, which treats two nulls as equal; both
                // flags must also match.
                return TextUtils.equals(this.label, labelFlagsKey.label) && this.enabled == labelFlagsKey.enabled && this.checked == labelFlagsKey.checked;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int value;
        if (true == this.enabled) {
            value = 1231;
        }
        else {
            value = 1237;
        }
        final int hashCode = this.label.hashCode();
        int value2;
        if (true == this.checked) {
            value2 = 1231;
        }
        else {
            value2 = 1237;
        }
        // 1231 and 1237 are the values Boolean hashes true and false to. Example: label "a" (hash
        // 97) with both flags true gives ((97 + 31) * 31 + 1231) * 31 + 1231 = 162400.
        return ((hashCode + 31) * 31 + value) * 31 + value2;
    }
}
