/*
 * View binding for the backup and restore dialog, with no bound variables. The constructor finds
 * the three controls, tags the root with itself and schedules one rebind, which only clears
 * dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_backup_restore: backing up or restoring the tracks and settings. */
public final class BackupRestoreDialogBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView closeButton;
    public final MaterialButton backupButton;
    public final MaterialButton restoreButton;
    public long dirtyFlags;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.ivBackupClose, 1);
        idToTag.put(R.id.btBackup, 2);
        idToTag.put(R.id.btRestore, 3);
    }

    public BackupRestoreDialogBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 4, idToTag);
        this.closeButton = (ImageView) views[1];
        this.backupButton = (MaterialButton) views[2];
        this.restoreButton = (MaterialButton) views[3];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        // DataBindingUtil.getBinding finds this binding through this tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending update so requestRebind has work to do; updateViews clears it.
            // Every access to dirtyFlags takes the binding's lock.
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
