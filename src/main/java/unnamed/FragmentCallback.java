/*
 * One Action class serves three map-page callbacks, and kind selects the branch inside invoke.
 * Every branch returns Unit, so an instance can stand in for a Kotlin function of one argument.
 * The branches that touch the fragment's views do so only while isAttached is true, so a result
 * arriving after the page has gone is dropped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * Callbacks of the map page; kind picks one: 13 a photo of a photo place was tapped (value the
 * photo), 16 the figures of a loaded track arrived (value a RecordingInfo), 17 the position text
 * of a photo place is ready (value a String).
 */
public final class FragmentCallback implements Action {
    public final int kind;
    public final MapFragment fragment;
    public final int groupId;
    public final MapMarker marker;

    public FragmentCallback(MapFragment fragment, int groupId, MapMarker marker, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.groupId = groupId;
        this.marker = marker;
    }

    public FragmentCallback(int kind, MapFragment fragment) {
        // Passes 0 and null for groupId and marker.
        this(fragment, 0, null, kind);
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 13: {
                // Opens the photo in the gallery app.
                PhotoInfo photo = (PhotoInfo) value;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(photo.getUri()), "image/*");
                // Gives the viewing app read access to the content URI, which it could not open
                // without this grant.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.fragment.startActivity(intent);
                break;
            }
            case 16:
                // Without this check, a track result arriving after the page detached would write
                // to a view model and a view that are no longer shown.
                if (this.fragment.isAttached()) {
                    this.fragment.mapViewModel.refreshed.setValue(value);
                    this.fragment.loadingView.setVisibility(android.view.View.GONE);
                }
                break;
            default:
                // Any kind other than 13 and 16 ends up here, not only 17. A null
                // photoDialogBinding means no photo dialog is showing, so the text is not set.
                if (this.fragment.isAttached() && this.fragment.photoDialogBinding != null) {
                    this.fragment.photoDialogBinding.positionText.setText((String) value);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
