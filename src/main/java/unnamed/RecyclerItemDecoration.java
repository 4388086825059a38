package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

/** A thin divider between the rows of a vertical list. */
public final class RecyclerItemDecoration extends DividerItemDecoration {
    public RecyclerItemDecoration(Context context) {
        super(context, LinearLayoutManager.VERTICAL);
    }
}
