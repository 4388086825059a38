/*
 * Click handlers for close buttons and for the favourite screen's buttons. The runtime type of
 * target is checked first: a FavoriteActivity sends every click to onFavoriteClick, whatever the
 * kind. Any other target is finished as an Activity for kind 9 and dismissed as a dialog for all
 * other kinds. restart resets the list state and searches again from the first page.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.FavoriteActivity;
import com.dorvivel.tracks.LoginActivity;
import com.dorvivel.tracks.R;

import java.util.HashMap;
import android.content.DialogInterface;
import android.view.View;

/**
 * Close buttons. Kinds 0 to 3 dismiss the sheet or dialog they were given; kind 9 closes the
 * screen (the web page's back arrow). Given FavoriteActivity, the kinds are its buttons (see
 * onFavoriteClick).
 */
public final class ClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    /**
     * The two constructors take the same values in opposite order; both fill the same fields.
     */
    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ClickListener(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.target instanceof FavoriteActivity) {
            onFavoriteClick((FavoriteActivity) this.target);
            return;
        }
        // Any kind other than 9 casts target to DialogInterface, so such a target must be a dialog
        // or sheet, or the click throws ClassCastException.
        if (this.kind == 9) {
            ((Activity) this.target).finish();
        } else {
            ((DialogInterface) this.target).dismiss();
        }
    }

    /**
     * FavoriteActivity's buttons: 0 closes the screen, 1 searches from the first page, 2 opens the
     * sort sheet (the chosen order is kept in file_sort_item, as for the shared track lists), 3
     * follows the user, or opens the login screen first when no account is signed in.
     */
    public void onFavoriteClick(FavoriteActivity activity) {
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                restart(activity);
                return;
            case 2: {
                // The sort layout is inflated without a parent, because the sheet becomes its
                // container.
                DialogFilesSortBinding sortBinding = (DialogFilesSortBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_files_sort, null, false);
                Dialog dialog = AppUtils.showBottomSheet(activity, sortBinding.root);
                sortBinding.cancelButton.setOnClickListener(new BottomSheetDismissListener(dialog, 2));
                sortBinding.confirmButton.setOnClickListener(v -> {
                    dialog.dismiss();
                    RadioGroup group = sortBinding.sortGroup;
                    // The order is kept as the position of the checked button within the group,
                    // the same form file_sort_item is compared against.
                    int index = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
                    // Choosing the order already stored only closes the sheet. A different order
                    // is saved first and then reloads from the first page, so the new search reads
                    // the new value.
                    if (index != AppSession.getFileSortItem()) {
                        AppSession.preferences.edit().putInt("file_sort_item", index).apply();
                        restart(activity);
                    }
                });
                return;
            }
            // Kind 3 and every kind not named above land here.
            default: {
                // An empty stored e-mail means no signed-in account, so the login screen opens and
                // no request is sent.
                if (AppSession.getUserEmail().length() == 0) {
                    activity.loginLauncher.launch(new Intent(activity, LoginActivity.class), null);
                    return;
                }
                // The add button is disabled before the request goes out, so repeated taps cannot
                // send it twice while it is in flight.
                activity.binding.addButton.setEnabled(false);
                RequestInsertFavorite request = new RequestInsertFavorite(activity.getPackageName(), AppSession.getUserEmail(), activity.favorite.getTarget());
                // The request is turned into JSON and encrypted before sending. The call carries
                // an empty header map and an empty string alongside the encrypted body.
                String encrypted = AppUtils.encrypt(activity, new JsonConverter().toJson(request, RequestInsertFavorite.class));
                // FavoriteCheckCallback with kind 1 handles the server's answer.
                new FavoriteCheckCallback(activity, 1).enqueue(TracksHolder.tracksApi.insertFavorite(new HashMap<>(), "", encrypted));
                return;
            }
        }
    }

    /**
     * Empties FavoriteActivity's list and asks for the first page of the current search.
     */
    public static void restart(FavoriteActivity activity) {
        // The order matters: the list is emptied and offset set to 0 before searchTracks, so the
        // search asks for the first page and the adapter shows no old rows.
        activity.tracks.clear();
        activity.offset = 0;
        activity.adapter.reset();
        activity.searchTracks();
    }
}
