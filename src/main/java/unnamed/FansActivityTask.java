/*
 * Runnable posted against a FansActivity with an action code. Action 0 notifies the adapter that
 * the last entry of fans was inserted; any other code reloads the fans.
 */
package unnamed;

import com.dorvivel.tracks.FansActivity;

public final class FansActivityTask implements Runnable {

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The position is size minus one, so the entry must already be appended when this
                // runs; a list of 5 notifies position 4.
                host.fansAdapter.notifyItemInserted(-1 + host.fans.size());
                return;
            default:
                host.loadFans();
                return;
        }
    }

    public final int action;

    public final FansActivity host;

    public FansActivityTask(FansActivity activity, int action) {
        this.action = action;
        host = activity;
    }
}
