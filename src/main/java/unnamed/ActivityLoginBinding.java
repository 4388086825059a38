/*
 * Looks up the login screen's views once through DataBindingBase.mapBindings, keeps the sign-in
 * button and the two link buttons, and marks itself dirty so a first rebind is scheduled; that
 * rebind only resets the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.dorvivel.tracks.R;
import com.google.android.gms.common.SignInButton;

/**
 * Binding of layout/activity_login. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class ActivityLoginBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final SignInButton btnSignIn;
    public final Button btnLinked;
    public final Button btnUnlinked;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        // Slot numbers index the array that mapBindings returns; slot 0 is the root layout, and
        // the toolbar slot is looked up but not kept.
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.btn_sign_in, 2);
        idToTag.put(R.id.btnLinked, 3);
        idToTag.put(R.id.btnUnlinked, 4);
    }

    public ActivityLoginBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.btnSignIn = (SignInButton) views[2];
        this.btnLinked = (Button) views[3];
        this.btnUnlinked = (Button) views[4];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting bit 1 before requestRebind makes hasPendingUpdates report true until
            // updateViews runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void updateViews() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
