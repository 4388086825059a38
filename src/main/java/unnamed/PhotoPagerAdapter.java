/*
 * A ViewPager adapter that shows one photo per page from a list of PhotoInfo, in two modes fixed
 * by the constructor. Each page is an inflated photo_item view filled by Glide with fitCenter,
 * added to the pager and returned as the page key. That lets isViewFromObject compare by identity
 * and destroyItem remove the same view. Mode 0 also shows the description text for items flagged
 * deleted; mode 1 picks how to load the image from the URI form and SDK level.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorvivel.tracks.MyPhotoActivity;
import com.dorvivel.tracks.PhotoActivity;
import com.dorvivel.tracks.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PhotoPagerAdapter extends PagerAdapter
{
    public final int mode;
    public BaseAppCompatActivity activity;
    public List items;
    public LayoutInflater inflater;

    public PhotoPagerAdapter ( final PhotoActivity activity , final ArrayList items ) {
        super();
        this.mode = 1;
        this.items = new ArrayList<PhotoInfo>();
        this.activity = activity;
        // Keeps the caller's list itself, so later changes to it are seen by getCount and
        // instantiateItem.
        this.items = items;
        // Looks up the layout inflater service by name and casts the result to LayoutInflater.
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    /**
     * Mode 0 leaves activity, items and inflater unset; they must be assigned before the pager
     * asks for pages, activity must be a MyPhotoActivity and items an ArrayList.
     */
    public PhotoPagerAdapter ( ) {
        super();
        this.mode = 0;
    }

    @Override
    public final void destroyItem ( final ViewGroup viewPager , final int n , final Object o ) {
        switch ( this.mode ) {
            default : {
                // Pages are cast to RelativeLayout, so photo_item's root must be one; both modes
                // remove the page the same way.
                viewPager.removeView((RelativeLayout)o);
                return;
            }
            case 0 : {
                viewPager.removeView((RelativeLayout)o);
                return;
            }
        }
    }

    @Override
    public final int getCount ( ) {
        switch ( this.mode ) {
            case 0 : {
                // Mode 0 needs an ArrayList; mode 1 accepts any List.
                return ((ArrayList<?>)this.items).size();
            }
            default : {
                return ((List<?>)this.items).size();
            }
        }
    }

    @Override
    public final Object instantiateItem ( final ViewGroup viewPager , final int n ) {
        switch ( this.mode ) {
            case 0 : {
                final View inflate = this.inflater.inflate(R.layout.photo_item, viewPager, false);
                final ImageView imageView = (ImageView) inflate.findViewById(R.id.photo_image);
                final TextView textView = (TextView)inflate.findViewById ( R.id.tvDesc );

                // Description shown only for deleted items: getDelFlag true makes it visible,
                // false hides it.
                if (((PhotoInfo) this.items.get(n)).getDelFlag()) {
                    textView.setVisibility(View.VISIBLE);
                }
                else {
                    textView.setVisibility(View.GONE);
                }

                final PhotoInfo photo = (PhotoInfo) this.items.get(n);
                // Uses the activity's application context, so the load is not tied to the
                // activity's lifecycle.
                com.bumptech.glide.Glide.with(((MyPhotoActivity) this.activity).getApplicationContext())
                        .load(((PhotoInfo) this.items.get(n)).getUri())
                        .fitCenter().into(imageView);
                // The inflated view is both added to the pager and returned, since it serves as
                // the page key.
                viewPager.addView(inflate, 0);
                return inflate;
            }
            default : {
                final PhotoActivity activity = (PhotoActivity) this.activity;
                final View inflate2 = this.inflater.inflate(R.layout.photo_item, viewPager, false);
                final ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.photo_image);
                final PhotoInfo photoItem = (PhotoInfo) this.items.get(n);
                if (Build.VERSION.SDK_INT >= 29 || photoItem.getUri().indexOf("content://") == 0) {
                    final String filePath = AppUtils.getFilePath(activity, Uri.parse(photoItem.getUri()));
                    if (filePath != null) {
                        com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(Uri.fromFile(new File(filePath))).fitCenter().into(imageView2);
                    }
                }
                else {
                    com.bumptech.glide.Glide.with(activity.getApplicationContext()).load("file://" + photoItem.getUri()).fitCenter().into(imageView2);
                }
                viewPager.addView(inflate2, 0);
                return inflate2;
            }
        }
    }

    @Override
    public final boolean isViewFromObject ( final View x , final Object y ) {
        switch ( this.mode ) {
            case 0 : {
                // Identity comparison works because instantiateItem returns the page view itself
                // as its key.
                return x == y;
            }
            default : {
                return x == y;
            }
        }
    }
}
