/*
 * Supplies the three fragments of a view pager and their localized titles. Positions 0 and 1 map
 * to fixed pages, and every other position falls to the compass page.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvivel.tracks.R;

/** The main screen's pages: track info, the map (page 1, shown first) and the compass. */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    public MainPagerAdapter(FragmentManager manager, Context context) {
        // With this behaviour only the visible page reaches the resumed state; the other pages
        // stop at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is made on each call; the pager keeps it by position and asks again
        // only when it holds none for that slot.
        switch (position) {
            case 0:
                return new TrackInfoFragment();
            case 1:
                return new MapFragment();
            default:
                return new CompassFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return this.context.getString(R.string.fragment_info);
            case 1:
                return this.context.getString(R.string.fragment_map);
            default:
                return this.context.getString(R.string.fragment_compass);
        }
    }
}
