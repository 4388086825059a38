/*
 * View wrapper over Layout2 that also carries a mutable ItemState, which starts as null.
 */
package unnamed;

import android.view.View;

public final class ViewHolderWrapper extends Layout2 {

    public ViewHolderWrapper(View view) {
        super(view);
    }

    public ItemState itemState;

}
