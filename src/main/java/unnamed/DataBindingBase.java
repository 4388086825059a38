package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.ref.ReferenceQueue;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's hand-written bindings: the data binding library's ViewDataBinding with the
 * forms the bindings call. A rebind runs executeBindings; bindings that name that step
 * updateViews or clearDirtyFlags, or the pending check hasPendingUpdates, override those instead.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    public final View root;

    /**
     * The state of the rebind step as DispatchRunnable3 kind 27 runs it: the root it rebinds, a
     * rebind waiting, bindings running; collected weak listeners are dropped from referenceQueue,
     * and a detached root waits for attachListener.
     */
    public final View rootView;
    public boolean pendingRebind;
    public boolean inExecute;
    public static final ReferenceQueue referenceQueue = new ReferenceQueue();
    public static final AttachListener attachListener = new AttachListener();

    public DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
        this.rootView = root;
    }

    /**
     * Collects the views of a bound layout into numBindings slots: views tagged
     * "layout/..._N" or "binding_N" go to slot N, views whose id is in viewsWithIds to the slot
     * the table gives.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static Object[] mapViews(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    @Override
    protected void executeBindings() {
        updateViews();
    }

    public void updateViews() {
        clearDirtyFlags();
    }

    public void clearDirtyFlags() {
    }

    @Override
    public boolean hasPendingBindings() {
        return hasPendingUpdates();
    }

    public boolean hasPendingUpdates() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    public final void notifyChanged() {
        notifyChange();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
