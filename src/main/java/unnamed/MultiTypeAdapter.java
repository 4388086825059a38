package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvivel.tracks.R;

import java.io.Serializable;
import java.util.ArrayList;

public final class MultiTypeAdapter extends vc2
{
    public int selectedPosition;
    public Object tag;

    public final int viewType;
    public Object data;
    public Serializable payload;

    public MultiTypeAdapter ( final String s , final String[] array ) {
        super();
        this.viewType = 0;
        this.data = array;
        this.payload = s;
    }

    public MultiTypeAdapter() {
        super();
        this.viewType = 1;
    }

    @Override
    public final int a ( ) {
        switch ( this.viewType ) {
            case 0 : {
                return ( (String[]) this.data ).length;
            }
            default : {
                return ( (ArrayList<?>) this.payload).size();
            }
        }
    }

    @Override
    public final void i ( ud2 holder , int n ) {
        switch ( this.viewType ) {
            case 0 : {
                final ColorViewHolder colorHolder = (ColorViewHolder) holder;
                String s = ((String[]) this.data)[n];
                final ItemColorPickerBinding binding = colorHolder.binding;
                binding.colorCard.setCardBackgroundColor(Color.parseColor(s));
                if ( wd1.c ( s , (String) this.payload ) ) {
                    binding.selectedIndicator.setVisibility(0);
                    this.selectedPosition = jd.g0(s, (String[]) this.data);
                }
                else
                {
                    binding.selectedIndicator.setVisibility(8);
                }
                binding.colorCard.setOnClickListener(new ClickHandler(this, s, n, 0));
                break;
            }
            default : {
                final TrackViewHolder rowHolder = (TrackViewHolder) holder;
                final int selected = this.selectedPosition;
                final Context context = (Context) this.data;
                final View itemView = rowHolder.a;
                final ArrayList items = (ArrayList) this.payload;
                final PhotoInfo photo = (PhotoInfo) items.get(n);
                final ListPhotoRowBinding binding = rowHolder.binding;
                final TextView dateText = binding.datetimeText;
                final ImageView actionImage = binding.actionImage;
                dateText.setText(photo.getDatetime());
                binding.nameText.setText(photo.getName());
                if ( photo.getDelFlag() ) {
                    binding.deletedLabel.setVisibility(0);
                    actionImage.setVisibility(8);
                    final String[] args = new String[1];
                    final int mediaId = Integer.parseInt(photo.getMediaId());
                    final SQLiteDatabase database = PhotoDatabase.getDatabase(context);
                    args[0] = String.valueOf(mediaId);
                    database.delete("photoInfo", "_MEDIAID = ?", args);
                    if ( !PhotoDatabase.hasPhotos(context, selected) ) {
                        PhotoDatabase.getDatabase(context).delete("photoLatLong", "", new String[]{String.valueOf(selected)});
                    }
                }
                final int position = rowHolder.b();
                if ( position != -1 ) {
                    final PhotoInfo current = (PhotoInfo) items.get(position);
                    // low-resolution thumbnail shown while the full image loads
                    final ok thumbnail = com.bumptech.glide.Glide.e(itemView.getContext()).i(Drawable.class).s(0.33F);
                    final rg2 thumbnailRequest = (rg2) thumbnail;
                    final ok request = (rg2) ((rg2) com.bumptech.glide.Glide.e(itemView.getContext()).m(current.getUri()).K(thumbnailRequest).a(jh2.z())
                            .e(oh0.b)).t();
                    ((rg2) request.v(ck0.d, new rr())).G(new ThumbnailLoadListener(current, this, position)).F(binding.photoImage);
                }
                binding.c.setOnClickListener(new PhotoRowClickListener(this, position, 0));
                actionImage.setOnClickListener(new PhotoRowClickListener(this, position, 1));
                break;
            }
        }
    }

    @Override
    public final ud2 j ( final ViewGroup viewGroup , final int n ) {
        switch ( this.viewType ) {
            case 0 : {
                final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                final int bindingInit = ItemColorPickerBinding.n;
                final ItemColorPickerBinding binding = (ItemColorPickerBinding)o70.b(from, R.layout.item_color_picker, viewGroup, false);
                final ColorViewHolder viewHolder = new ColorViewHolder(binding.c);
                viewHolder.binding = binding;
                return viewHolder;
            }
            default : {
                final LayoutInflater from2 = LayoutInflater.from ( viewGroup.getContext() );
                final int rowBindingInit = ListPhotoRowBinding.q;
                final ListPhotoRowBinding binding2 = (ListPhotoRowBinding)o70.b(from2, R.layout.list_photo_row, viewGroup, false);
                final TrackViewHolder viewHolder2 = new TrackViewHolder(binding2.c);
                viewHolder2.binding = binding2;
                return viewHolder2;
            }
        }
    }
}
