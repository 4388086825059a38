/*
 * Set-backed holder whose applyDefaults passes ValueConstants.DEFAULTS to applyValue.
 */
package unnamed;

import java.util.Set;

public final class SetDefaultsHolder extends IntegerBase {
    public SetDefaultsHolder(Set set) {
        super(set);
    }

    public final void applyDefaults() {
        applyValue(ValueConstants.DEFAULTS);
    }
}
