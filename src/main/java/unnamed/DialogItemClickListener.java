package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener
{
    public final DialogParams builder;
    public final AlertHolder holder;

    public DialogItemClickListener(DialogParams builder, AlertHolder holder)
    {
        this.builder = builder;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int which, long id)
    {
        DialogParams empty = builder;
        DialogInterface.OnClickListener listener = empty.itemClickListener;
        listener.onClick(holder.dialog, which);
        if (!empty.keepOpen)
        {
            holder.dialog.dismiss();
        }
    }
}
