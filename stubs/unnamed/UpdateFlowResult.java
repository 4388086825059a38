// Stand-in for Play Core internals: a flow request's answer; when not already completed, the
// confirmation intent asks the user.
package unnamed;

import android.app.PendingIntent;

public final class UpdateFlowResult extends UpdateResult {
    public final boolean completed;
    public final PendingIntent confirmationIntent;

    public UpdateFlowResult(boolean completed, PendingIntent confirmationIntent) {
        this.completed = completed;
        this.confirmationIntent = confirmationIntent;
    }
}
