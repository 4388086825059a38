/*
 * Forwards a list-item click in an alert to the params' item click listener, passing the holder's
 * dialog and the item index. It then closes the dialog unless the params set keepOpen.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener
{
    public final AlertParams builder;
    public final AlertHolder holder;

    public DialogItemClickListener(AlertParams builder, AlertHolder holder)
    {
        this.builder = builder;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int which, long id)
    {
        AlertParams empty = builder;
        DialogInterface.OnClickListener listener = empty.itemClickListener;
        listener.onClick(holder.dialog, which);
        // Dismissal comes after the callback, so the listener runs while the dialog is still open.
        if (!empty.keepOpen)
        {
            holder.dialog.dismiss();
        }
    }
}
