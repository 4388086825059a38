/*
 * Maps a tapped row position back to the fan in the activity's list and starts FavoriteActivity
 * with that fan's id, name and photo as extras.
 */
package unnamed;

import android.content.Intent;

import com.dorvivel.tracks.FansActivity;
import com.dorvivel.tracks.FavoriteActivity;

/**
 * A tapped fan opens that user's page.
 */
public final class FanItemListener implements ScrollListener {
    public final FansActivity activity;

    public FanItemListener(FansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackSelected(int mode, int position) {
        // mode is ignored. position must index a loaded fan, not the null loading row, for the
        // getters below to work.
        ResponseGetFans.Fans.Data fan = (ResponseGetFans.Fans.Data) activity.fans.get(position);
        Intent intent = new Intent(activity, FavoriteActivity.class);
        intent.putExtra("target", fan.getFans());
        intent.putExtra("name", fan.getName());
        intent.putExtra("photo", fan.getPhoto());
        activity.startActivity(intent);
    }
}
