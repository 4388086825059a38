/*
 * RecyclerView adapter over a list of theme files. It inflates one data-bound row per file, shows
 * the file's name and reports taps by position to an optional listener. The list is read on every
 * bind and count, so changing it needs a notify call to keep the rows in step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;

import java.io.File;
import java.util.List;

/**
 * Rows of the offline map theme dialog: one per theme file, showing its name. A tap hands the
 * row's position to onThemeClick.
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.Holder> {

    /** Told which row was tapped. */
    public interface OnThemeClickListener {
        void onThemeClick(int position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ThemeItemBinding binding;

        public Holder(ThemeItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final List<File> themes;
    public OnThemeClickListener onThemeClick;

    public ThemeAdapter(List<File> themes) {
        this.themes = themes;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThemeItemBinding binding = (ThemeItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.adapter_theme, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // getName is only the last path segment, so two themes in different folders can show the
        // same text.
        holder.binding.tvName.setText(themes.get(position).getName());
        holder.binding.root.setOnClickListener(v -> {
            // Read when the tap happens rather than captured at bind time, so a row that has moved
            // since binding reports its current index; NO_POSITION during a pending layout is
            // ignored.
            int current = holder.getAdapterPosition();
            // A tap with no listener set does nothing.
            if (current != RecyclerView.NO_POSITION && onThemeClick != null) {
                onThemeClick.onThemeClick(current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}
