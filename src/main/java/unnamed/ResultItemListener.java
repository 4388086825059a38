/*
 * Packs the tapped result's latitude, longitude and name into extras under those keys; kind is
 * never read.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorvivel.tracks.PoiActivity;

/**
 * A tapped POI result goes back to the map: its position and name are the result of PoiActivity,
 * which then closes. kind only tells the callers apart.
 */
public final class ResultItemListener implements PoiData.OnPoiClickListener {
    public final int kind;
    public final PoiActivity activity;

    public ResultItemListener(int kind, PoiActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPoiClick(PoiResult result) {
        Intent intent = new Intent();
        intent.putExtra("latitude", result.getLatitude());
        intent.putExtra("longitude", result.getLongitude());
        intent.putExtra("name", result.getName());
        // setResult comes before finish, so the result is already set when the activity closes and
        // goes back to the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
