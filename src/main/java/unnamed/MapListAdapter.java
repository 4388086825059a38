/*
 * Fills the offline map list. Each row reads its MapFileEntry's file for the name, the size in
 * megabytes and the modification date. The legend button shows only when the entry has a manual.
 * Taps on the row, the legend button and the delete button all go through one click handler to
 * onItemClickListener. The owner fills dataList and sets the listener, and the adapter never
 * changes either.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Rows of the offline map screen: one MapFileEntry each, with its name, size and date, a legend
 * button when the map has a legend file and a delete button. Taps go to onItemClickListener with
 * the tapped view (the row, R.id.ivManual or R.id.ivDelete) and the row's position.
 */
public final class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.Holder> {

    /** Told which view of which row was tapped. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ListRowBinding binding;

        public Holder(ListRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * A raw list of MapFileEntry objects; onBindViewHolder casts each element, so any other type
     * throws ClassCastException.
     */
    public ArrayList dataList = new ArrayList();
    public OnItemClickListener onItemClickListener;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListRowBinding binding = (ListRowBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_row, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MapFileEntry entry = (MapFileEntry) dataList.get(position);
        File file = entry.getFile();
        ListRowBinding binding = holder.binding;
        binding.mapName.setText(file.getName());
        // Dividing the byte count by 1048576 gives megabytes to one decimal in the default locale:
        // 3670016 bytes shows as "3.5".
        String megabytes = String.format(Locale.getDefault(), "%.1f", file.length() / 1048576.0);
        String date = DateFormat.getDateInstance().format(new Date(file.lastModified()));
        binding.mapInfo.setText(binding.root.getContext().getString(R.string.map_file_info, megabytes, date));
        binding.manualButton.setVisibility(entry.getManual() != null ? View.VISIBLE : View.GONE);
        View.OnClickListener click = v -> {
            // The position is read when the tap happens, not when the row was bound, so a row that
            // has moved since binding reports where it is now; NO_POSITION, while a row is removed
            // or waiting for layout, drops the tap.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(v, current);
            }
        };
        // Listeners are set again on every bind because holders are recycled between rows.
        binding.root.setOnClickListener(click);
        binding.manualButton.setOnClickListener(click);
        binding.deleteButton.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
