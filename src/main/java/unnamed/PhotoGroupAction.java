/*
 * When invoked with the tapped view, it dismisses the fragment's photo dialog if one is open. It
 * then turns follow mode off, moves the camera to the marker and selects it, returning Unit as the
 * Action contract requires.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

/** The action button of a photo place's dialog: closes it and shows the place on the map. */
public final class PhotoGroupAction implements Action {
    public final MapFragment fragment;
    public final int groupId;
    public final MapMarker marker;

    public PhotoGroupAction(MapFragment fragment, int groupId, MapMarker marker) {
        this.fragment = fragment;
        this.groupId = groupId;
        this.marker = marker;
    }

    @Override
    public Object invoke(Object view) {
        if (this.fragment.photoDialog != null) {
            this.fragment.photoDialog.dismiss();
        }
        // Follow mode is turned off before the camera moves, so the map is left on the marker
        // instead of being tied to follow mode.
        this.fragment.setFollowMode(false);
        this.fragment.moveCamera(this.marker.getPosition(), true);
        this.marker.select();
        return Unit.INSTANCE;
    }
}
