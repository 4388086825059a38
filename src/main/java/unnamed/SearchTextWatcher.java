/*
 * Enables the upload dialog's confirm button only while the text, trimmed of surrounding
 * whitespace, is non-empty, and dims it to half opacity otherwise.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The upload sheet can be confirmed only while its name is not blank.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final DialogUploadBinding binding;

    public SearchTextWatcher(int kind, DialogUploadBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: "  " trims to "" and disables the button, while " a " enables it.
        boolean enabled = s.toString().trim().length() > 0;
        binding.confirmButton.setEnabled(enabled);
        binding.confirmButton.setAlpha(enabled ? 1.0f : 0.5f);
    }
}
