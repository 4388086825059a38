package unnamed;

import android.content.Context;

/** The rewarded-state check (see UpdateChecker) under the name the rewarded screen uses. */
public final class RewardedLoader extends UpdateChecker {
    public RewardedLoader(Context context, MenuRefresher refresher) {
        super(context, refresher);
    }
}
