/*
 * Only wraps a context for a later read of the stored rewarded state; it does no reading itself.
 */
package unnamed;

import android.content.Context;

/** The context whose stored rewarded state (rewarded.json) is read; see DispatchTask kind 13. */
public final class RewardedState {
    public final Context context;

    public RewardedState(Context context) {
        this.context = context;
    }
}
