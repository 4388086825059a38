/*
 * Finds the views of the send-coordinates dialog once, by id, and holds them in final fields;
 * listeners such as SendCoordinatesListener reach the chat id input, tag view and add row through
 * them. Construction marks the binding dirty and asks for a rebind, and updateViews only clears
 * the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.dorvivel.tracks.widget.TagView;
import com.google.android.material.button.MaterialButton;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_send_coordinates: the chats the position is sent to, and the start of sending. */
public final class SendCoordinatesDialogBinding extends DataBindingBase {
    /**
     * Maps a view id to its array slot for mapBindings; slots 1 to 11 follow the field order, and
     * slot 0, the root, has no entry.
     */
    public static final SparseIntArray idToTag;
    public final ImageView closeButton;
    public final TextView descriptionText;
    public final TagView tagView;
    public final TextView emptyHint;
    public final LinearLayout addLayout;
    public final EditText chatIdInput;
    public final EditText secondaryInput;
    public final MaterialButton addButton;
    public final ImageView helpButton;
    public final SwitchCompat optionSwitch;
    public final MaterialButton startButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.ivSendClose, 1);
        idToTag.put(R.id.tvSendDescription, 2);
        idToTag.put(R.id.tagChatIds, 3);
        idToTag.put(R.id.tvChatEmpty, 4);
        idToTag.put(R.id.llAddChat, 5);
        idToTag.put(R.id.etChatId, 6);
        // The name field's id maps to slot 7, which fills secondaryInput.
        idToTag.put(R.id.etChatName, 7);
        idToTag.put(R.id.btAddChat, 8);
        idToTag.put(R.id.ivSendHelp, 9);
        idToTag.put(R.id.swSendApp, 10);
        idToTag.put(R.id.btStartSend, 11);
    }

    public SendCoordinatesDialogBinding(View root) {
        super(null, root, 0);
        // Twelve slots: the root at 0 and the eleven mapped views.
        Object[] views = DataBindingBase.mapBindings(root, 12, idToTag);
        this.closeButton = (ImageView) views[1];
        this.descriptionText = (TextView) views[2];
        this.tagView = (TagView) views[3];
        this.emptyHint = (TextView) views[4];
        this.addLayout = (LinearLayout) views[5];
        this.chatIdInput = (EditText) views[6];
        this.secondaryInput = (EditText) views[7];
        this.addButton = (MaterialButton) views[8];
        this.helpButton = (ImageView) views[9];
        this.optionSwitch = (SwitchCompat) views[10];
        this.startButton = (MaterialButton) views[11];
        // Set to -1 and then to 1 under the lock; either way hasPendingUpdates is true until
        // updateViews sets 0.
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
