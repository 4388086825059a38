/*
 * Routes an item click from a list to one of two owners, chosen by kind. Kind 0 treats the target
 * as an AdapterPopupDialog: it mirrors the choice onto the dialog's backing AdapterView and then
 * closes the dialog. Any other kind treats the target as an AutoCompleteView: it writes the chosen
 * item into the text, forwards the click to the view's own listener and closes its popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class AdapterItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * Selects the branch in onItemClick: 0 for the popup dialog, any other value for the
     * auto-complete view.
     */
    public final int kind;
    public final Object target;

    public AdapterItemClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AdapterPopupDialog adapterPopupDialog = (AdapterPopupDialog) obj;
                AdapterView adapterView2 = adapterPopupDialog.adapterView;
                adapterView2.setSelection(i);
                if (adapterView2.getOnItemClickListener() != null) {
                    adapterView2.performItemClick(view, i, adapterPopupDialog.adapter.getItemId(i));
                }
                adapterPopupDialog.dismiss();
                return;
            default:
                AutoCompleteView view2 = (AutoCompleteView) obj;
                PopupHelper popupHelper = view2.popupHelper;
                // A negative position means no row was clicked, so the popup's selected item is
                // used instead, or null when the popup is closed.
                Object item = i < 0 ? !popupHelper.popup.isShowing() ? null : popupHelper.list.getSelectedItem() : view2.getAdapter().getItem(i);
                view2.setText(AutoCompleteView.convertSelection(view2, item), false);
                AdapterView.OnItemClickListener onItemClickListener = view2.getOnItemClickListener();
                if (onItemClickListener != null) {
                    View view3 = null;
                    // Without a clicked row, report the popup's current selection
                    if (view == null || i < 0) {
                        if (popupHelper.popup.isShowing()) {
                            view3 = popupHelper.list.getSelectedView();
                        }
                        // With the popup closed, the listener gets position -1 and id
                        // Long.MIN_VALUE.
                        if (!popupHelper.popup.isShowing()) {
                            i = -1;
                        } else {
                            i = popupHelper.list.getSelectedItemPosition();
                        }
                        if (!popupHelper.popup.isShowing()) {
                            j = Long.MIN_VALUE;
                        } else {
                            j = popupHelper.list.getSelectedItemId();
                        }
                    } else {
                        view3 = view;
                    }
                    onItemClickListener.onItemClick(popupHelper.list, view3, i, j);
                }
                // Dismissal comes last because the steps above read popup state that changes once
                // the popup closes.
                popupHelper.dismiss();
                return;
        }
    }
}
