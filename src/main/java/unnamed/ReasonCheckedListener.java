/*
 * Each row has its own listener, so adapter.extra serves as the shared record of which button is
 * checked across all rows.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * The reasons of the removal dialog act as one radio group: checking one unchecks the one checked
 * before and tells the adapter's listener its position.
 */
public final class ReasonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiTypeAdapter2 adapter;
    public final int position;

    public ReasonCheckedListener(MultiTypeAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks are ignored, including the one this method causes on the previously checked
        // button.
        if (!isChecked) {
            return;
        }
        // The instanceof test covers the first check, when extra holds no button yet. The identity
        // test avoids unchecking the button that was just checked.
        if (adapter.extra instanceof RadioButton && adapter.extra != buttonView) {
            ((RadioButton) adapter.extra).setChecked(false);
        }
        // The new button is recorded before its position is reported to the listener.
        adapter.extra = buttonView;
        ((InfoWindowHolder) adapter.listener).onItemClick(position);
    }
}
