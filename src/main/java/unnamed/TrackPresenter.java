/*
 * One class serving two targets chosen by kind. onTracksFiltered casts target to MyTracksActivity
 * and onStepsLoaded casts it to TrackInfoFragment, so calling the method that does not match the
 * kind throws ClassCastException. parseSettings reads neither kind nor target.
 */
package unnamed;

import com.dorvivel.tracks.MyTracksActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged presenter. Kind 18: target is a MyTracksActivity, told the tracks that passed a filter.
 * Kind 14: target is a TrackInfoFragment, told the GPX steps to list. The settings parser reads
 * the crash-report settings JSON.
 */
public final class TrackPresenter implements TrackFilterTask.Listener {
    public final int kind;
    public final Object target;

    public TrackPresenter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The filtered list becomes both the activity's tracks and the adapter's items, and the flag
     * tells whether it is empty.
     */
    @Override
    public void onTracksFiltered(ArrayList tracks) {
        MyTracksActivity activity = (MyTracksActivity) this.target;
        // Activity and adapter end up holding the same list object, so a later change through one
        // is seen by the other.
        activity.tracks = tracks;
        TrackAdapter adapter = activity.adapter;
        if (adapter == null) {
            // Kotlin's lateinit check: an unset adapter throws
            // UninitializedPropertyAccessException. The throw null after it is never reached but
            // ends the branch for the compiler.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.items = tracks;
        adapter.notifyDataSetChanged();
        ActivityMyTracksBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The flag is true exactly when the filter left no tracks.
        binding.setFlag(tracks.isEmpty());
    }

    /** The GPX detail list is filled in place with the steps, then redrawn. */
    public void onStepsLoaded(List steps) {
        TrackInfoFragment fragment = (TrackInfoFragment) this.target;
        GpxDetailAdapter adapter = fragment.gpxDetailAdapter;
        // Steps that arrive before the fragment has made its adapter are dropped, not queued.
        if (adapter == null) {
            return;
        }
        ArrayList items = adapter.items;
        // Cleared and refilled in place so the adapter keeps the same list instance.
        items.clear();
        items.addAll(steps);
        adapter.refresh();
    }

    /**
     * expires_at wins when present; otherwise the settings expire cache_duration seconds (one hour
     * by default) from now.
     */
    public SettingsSnapshot parseSettings(JSONObject json) {
        // A missing cache_duration defaults to 3600 seconds. The fallback expiry is in
        // milliseconds: with cache_duration 600 it is now plus 600000 ms. optLong gives 0 when
        // expires_at is present but not a number.
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : System.currentTimeMillis() + cacheDuration * 1000L;
        return new SettingsSnapshot(expiresAt, cacheDuration);
    }
}
