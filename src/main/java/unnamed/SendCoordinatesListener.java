/*
 * Serves both buttons of the send-position sheet: the help button opens the URL from the
 * telegram_url string resource, and the add button saves the typed chat id to AppSession and
 * redraws the chips.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;

/**
 * Buttons of the send-position sheet: kind 0 opens the help on finding a chat id, kind 1 adds the
 * typed chat id (at most 10 are kept).
 */
public final class SendCoordinatesListener implements View.OnClickListener {
    public final SendCoordinatesDialogBinding binding;
    public final MainActivity activity;
    public final int kind;

    public SendCoordinatesListener(SendCoordinatesDialogBinding binding, MainActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.telegram_url))));
            return;
        }
        String id = this.binding.chatIdInput.getText().toString().trim();
        // Blank input or any comma is ignored without a message: " 42 " is saved as "42", while
        // "1,2" is dropped.
        if (id.isEmpty() || id.contains(",")) {
            return;
        }
        AppSession.addChatId(id);
        this.binding.chatIdInput.setText("");
        // The chips are cleared before setData, so each saved id shows once, whatever was on
        // screen before.
        this.binding.tagView.getChoiceChipGroup().removeAllViews();
        this.binding.tagView.setData(AppSession.getChatIds());
        MainActivity.updateSendButtonState(this.binding);
        // The check runs after the add: with 9 ids saved, adding the tenth hides the add row.
        if (AppSession.getChatIds().size() >= 10) {
            this.binding.addLayout.setVisibility(View.GONE);
        }
    }
}
