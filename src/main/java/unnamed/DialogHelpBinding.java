/*
 * Binds the help dialog's views. The constructor looks up the text, checkbox and close button in
 * the inflated tree by id, stores them, tags the root with this binding and asks for a first
 * rebind. The dirty flags are the only state shared by the constructor, updateViews and
 * hasPendingUpdates. Every access holds the object's lock, so a check and a clear on different
 * threads cannot interleave.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_help: a hint with a do-not-show-again box. messageView, positiveButton and negativeButton are the same views as contentText, promptCheckBox and closeButton. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class DialogHelpBinding extends DataBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and
     * needs no entry.
     */
    public static final SparseIntArray idToTag;
    public final TextView contentText;
    public final CheckBox promptCheckBox;
    public final Button closeButton;
    public final TextView messageView;
    public final CheckBox positiveButton;
    public final Button negativeButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvContent, 1);
        idToTag.put(R.id.cbPrompt, 2);
        idToTag.put(R.id.btnClose, 3);
    }

    public DialogHelpBinding(View root) {
        super(null, root, 0);
        // Four slots: the root plus three ids, so every tag in idToTag must stay below 4.
        Object[] views = DataBindingBase.mapBindings(root, 4, idToTag);
        this.contentText = (TextView) views[1];
        this.promptCheckBox = (CheckBox) views[2];
        this.closeButton = (Button) views[3];
        this.messageView = this.contentText;
        this.positiveButton = this.promptCheckBox;
        this.negativeButton = this.closeButton;
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // After requestRebind leads to updateViews, this bit goes back to 0 and
            // hasPendingUpdates reports false.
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
