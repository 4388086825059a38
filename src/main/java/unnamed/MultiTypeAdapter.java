/*
 * A RecyclerView adapter with two modes fixed by the constructor. Mode 0 shows colour swatches
 * from a string array, marks the swatch equal to the current colour string and records its index
 * in selectedPosition. Mode 1 shows photo rows from an ArrayList of PhotoInfo with Glide-loaded
 * images, and binding a row flagged as deleted also deletes that photo's database records. The
 * fields data and payload hold different types in each mode, so every method branches on viewType
 * before casting.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter extends ListAdapterBase
{
    /**
     * Mode 0 sets it during binding to the matching colour's index; mode 1 reads it as the id
     * passed to TrackDatabase.hasPhotoInfo and the photoLatLong delete.
     */
    public int selectedPosition;
    /** The item click listener: the colour picker's (view type 0), a photo place's (1). */
    public Object tag;

    /**
     * 0 for colours, 1 for photos; final, so a single adapter never switches mode.
     */
    public final int viewType;
    /**
     * Mode 0: the colour strings. Mode 1: the Context used for database access.
     */
    public Object data;
    /**
     * Mode 0: the currently chosen colour string. Mode 1: the ArrayList of PhotoInfo rows.
     */
    public Serializable payload;

    public MultiTypeAdapter ( final String s , final String[] array ) {
        super();
        this.viewType = 0;
        this.data = array;
        this.payload = s;
    }

    public MultiTypeAdapter() {
        super();
        // Leaves data and payload null; they must be assigned before the adapter is queried, or
        // the casts below throw.
        this.viewType = 1;
    }

    @Override
    public final int getItemCount ( ) {
        switch ( this.viewType ) {
            case 0 : {
                // Mode 0 counts array entries; mode 1 requires payload to be a list.
                return ( (String[]) this.data ).length;
            }
            default : {
                return ( (ArrayList<?>) this.payload).size();
            }
        }
    }

    @Override
    public final void onBindViewHolder ( RecyclerView.ViewHolder holder , int n ) {
        switch ( this.viewType ) {
            case 0 : {
                final ColorViewHolder colorHolder = (ColorViewHolder) holder;
                String s = ((String[]) this.data)[n];
                final CheckableCardBinding binding = colorHolder.binding;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so every entry must be a valid colour such as #RRGGBB.
                binding.colorCard.setCardBackgroundColor(Color.parseColor(s));
                if ( Intrinsics.areEqual ( s , (String) this.payload ) ) {
                    binding.selectedIndicator.setVisibility(View.VISIBLE);
                    // indexOf returns the first match, so with duplicate colours selectedPosition
                    // points at the first copy even when a later one is bound.
                    this.selectedPosition = ArraysKt.indexOf((String[]) this.data, s);
                }
                else
                {
                    // Holders are recycled, so the indicator must be hidden explicitly or a reused
                    // swatch would keep a stale mark.
                    binding.selectedIndicator.setVisibility(View.GONE);
                }
                binding.colorCard.setOnClickListener(new ClickHandler(this, s, n, 0));
                break;
            }
            default : {
                final TrackViewHolder rowHolder = (TrackViewHolder) holder;
                final int selected = this.selectedPosition;
                final Context context = (Context) this.data;
                final View itemView = rowHolder.itemView;
                final ArrayList items = (ArrayList) this.payload;
                final PhotoInfo photo = (PhotoInfo) items.get(n);
                final ListPhotoRowBinding binding = rowHolder.binding;
                final TextView dateText = binding.datetimeText;
                final ImageView actionImage = binding.actionImage;
                dateText.setText(photo.getDatetime());
                binding.nameText.setText(photo.getName());
                // Binding a deleted row has side effects. The label is shown, the action icon
                // hidden, and photoInfo rows matching the media id are deleted. If
                // TrackDatabase.hasPhotoInfo is false for selectedPosition, a photoLatLong delete
                // follows.
                if ( photo.getDelFlag() ) {
                    binding.deletedLabel.setVisibility(View.VISIBLE);
                    actionImage.setVisibility(View.GONE);
                    final String[] args = new String[1];
                    // Integer.parseInt throws NumberFormatException unless the media id is a
                    // decimal integer.
                    final int mediaId = Integer.parseInt(photo.getMediaId());
                    final SQLiteDatabase database = TrackDatabase.getWritableDatabase2(context);
                    args[0] = String.valueOf(mediaId);
                    database.delete("photoInfo", "_MEDIAID = ?", args);
                    if ( !TrackDatabase.hasPhotoInfo(context, selected) ) {
                        TrackDatabase.getWritableDatabase2(context).delete("photoLatLong", "", new String[]{String.valueOf(selected)});
                    }
                }
                // getAdapterPosition returns -1 while the holder has no current position; the
                // image load is then skipped, but the click listeners below still receive -1.
                final int position = rowHolder.getAdapterPosition();
                if ( position != -1 ) {
                    final PhotoInfo current = (PhotoInfo) items.get(position);
                    // low-resolution thumbnail shown while the full image loads
                    final RequestBuilder thumbnail = Glide.with(itemView.getContext()).as(Drawable.class).sizeMultiplier(0.33F);
                    final RequestBuilder thumbnailRequest = thumbnail;
                    // Loads the full image from the item's URI with the one-third thumbnail shown
                    // first, caches both source and transformed data (DiskCacheStrategy.ALL) and
                    // centre-crops; the listener receives the item, the adapter and the position.
                    final RequestBuilder request = (RequestBuilder) Glide.with(itemView.getContext()).load(current.getUri()).thumbnail(thumbnailRequest)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
                    request.listener(new ThumbnailLoadListener(current, this, position)).into(binding.photoImage);
                }
                // Row click and action-icon click share one listener class, told apart by the last
                // argument, 0 or 1.
                binding.c.setOnClickListener(new PhotoRowClickListener(this, position, 0));
                actionImage.setOnClickListener(new PhotoRowClickListener(this, position, 1));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder ( final ViewGroup viewGroup , final int n ) {
        switch ( this.viewType ) {
            case 0 : {
                final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // attachToParent is false because RecyclerView adds the item view itself.
                final CheckableCardBinding binding = (CheckableCardBinding)DataBindingUtil.inflate(from, R.layout.item_color_picker, viewGroup, false);
                // The holder is built from binding.c and keeps the binding, so binding code
                // reaches the views without lookups.
                final ColorViewHolder viewHolder = new ColorViewHolder(binding.c);
                viewHolder.binding = binding;
                return viewHolder;
            }
            default : {
                final LayoutInflater from2 = LayoutInflater.from ( viewGroup.getContext() );
                final ListPhotoRowBinding binding2 = (ListPhotoRowBinding)DataBindingUtil.inflate(from2, R.layout.list_photo_row, viewGroup, false);
                // Same construction as the colour holder, using the photo-row layout and its
                // binding.
                final TrackViewHolder viewHolder2 = new TrackViewHolder(binding2.c);
                viewHolder2.binding = binding2;
                return viewHolder2;
            }
        }
    }
}
