/*
 * Dialog confirm handler that turns the choice held in a shared AtomicInteger into a gesture mode
 * on the host's settings, then notifies the host; the index of the clicked button is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ModeClickListener implements DialogInterface.OnClickListener {
    public final ShakeHost host;
    public final AtomicInteger state;
    public final int noneState;
    public final int shakeState;
    public final int flickState;

    public ModeClickListener(ShakeHost host,
                             AtomicInteger state,
                             int noneState, int shakeState, int flickState
    ) {
        this.host = host;
        this.state = state;
        this.noneState = noneState;
        this.shakeState = shakeState;
        this.flickState = flickState;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShakeSettings settings = host.settings;
        // When the stored value equals noneState, the mode is left untouched, and a value matching
        // none of the three states sets GestureMode.NONE. onModeSelected runs in every case.
        if (state.get() != noneState) {
            if (state.get() == shakeState) {
                settings.setMode(GestureMode.SHAKE, true);
            } else if (state.get() == flickState) {
                settings.setMode(GestureMode.FLICK, true);
            } else {
                settings.setMode(GestureMode.NONE, true);
            }
        }

        host.onModeSelected();
    }
}
