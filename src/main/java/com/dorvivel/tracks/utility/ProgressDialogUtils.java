/*
 * Shows a modal spinner dialog with a message and returns it already showing; nothing here ever
 * dismisses it.
 */
package com.dorvivel.tracks.utility;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dorvivel.tracks.R;

import unnamed.LoadingDialogBinding;

/** Modal spinners shown while the file screens work; callers dismiss them. */
public final class ProgressDialogUtils {
    private ProgressDialogUtils() {
    }

    /** A spinner with the loading text. */
    public static AlertDialog showProgressDialog(Activity activity) {
        // The loading text comes from the given activity's resources, so it follows that
        // activity's locale.
        return showLoadingDialog(activity, activity.getString(R.string.loading));
    }

    /** A spinner with the given message; back cannot dismiss it. */
    public static AlertDialog showLoadingDialog(Activity activity, String message) {
        LoadingDialogBinding binding = (LoadingDialogBinding) DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.dialog_loading, null, false);
        binding.messageView.setText(message);
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.LoadingDialogTheme)
                .setView(binding.root)
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }
}
