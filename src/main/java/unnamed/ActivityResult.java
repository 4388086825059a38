/*
 * Both values are set once in the constructor and cannot change afterwards, since both fields are
 * final.
 */
package unnamed;

import android.content.Intent;

/** What a started activity answered: its result code and the intent it returned (may be null). */
public final class ActivityResult {

    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
