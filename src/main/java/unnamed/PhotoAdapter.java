package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** The photos of one photo place (groupId), as thumbnails; a tap hands the photo to onItemClick. */
public final class PhotoAdapter extends ListAdapterBase {
    public Context context;
    public ArrayList items = new ArrayList();
    public int groupId;
    public Action onItemClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setPadding(4, 4, 4, 4);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoInfo photo = (PhotoInfo) this.items.get(position);
        ImageView view = (ImageView) holder.itemView;
        Glide.with(this.context).load(Uri.parse(photo.getUri())).into(view);
        view.setOnClickListener(v -> {
            if (this.onItemClick != null) {
                this.onItemClick.invoke(photo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
