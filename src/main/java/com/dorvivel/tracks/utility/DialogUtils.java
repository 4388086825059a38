/*
 * Builds and shows small dialogs in the app's themes, and forwards toasts and directory creation
 * to AppUtils. Each dialog method shows the dialog before returning it, so the caller gets a
 * visible dialog it may dismiss later.
 */
package com.dorvivel.tracks.utility;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorvivel.tracks.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.AppUtils;

/** Small dialogs shared by the file screens; toasts and folders go through AppUtils. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Shows view in a plain dialog and returns it. */
    public static AlertDialog showDialog(Activity activity, View view) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setView(view).create();
        dialog.show();
        return dialog;
    }

    /** A message with an OK button. */
    public static AlertDialog showMessage(Activity activity, String message) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }

    /** position "bottom" shows the toast at the bottom, anything else in the centre. */
    public static void showToast(Activity activity, String message, String position) {
        AppUtils.showToast(activity, message, position);
    }

    public static Boolean createDirectory(String path) {
        // Returns whatever AppUtils.ensureDirectory reports for path, boxed.
        return AppUtils.ensureDirectory(path);
    }

    /** Shows view in a bottom sheet with the given cancel rules and returns the sheet. */
    public static BottomSheetDialog bottomSheetDialog(Activity activity, View view, Boolean cancelable,
                                                      Boolean cancelOnTouchOutside) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(view);
        // Both flags are unboxed, so a null Boolean throws NullPointerException.
        dialog.setCancelable(cancelable);
        // Runs after setCancelable because true here also makes the sheet cancelable: cancelable
        // false with cancelOnTouchOutside true leaves both back and outside taps closing it.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return dialog;
    }
}
