/*
 * Spinner selection listener that only writes the selected position to the debug log under a fixed
 * tag. Clearing the selection does nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long l) {
        Log.d("xp1", "onItemSelected: " + i);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
