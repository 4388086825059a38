/*
 * An immutable pair of the result code and the returned intent, both set once in the constructor.
 */
package unnamed;

import android.content.Intent;

/** The result code and data an intent sender came back with. */
public final class IntentSenderResult {
    public final int resultCode;
    public final Intent data;

    public IntentSenderResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
