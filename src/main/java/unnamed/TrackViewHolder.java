package unnamed;

import android.view.View;

public final class TrackViewHolder extends BaseViewHolder {
    public TrackItemBinding binding;

    public TrackViewHolder(View itemView) {
        super(itemView);
    }
}
