/*
 * Routes clicks on the Google Earth screen's controls to one of several actions, chosen by the
 * actionType given at construction, so one listener class serves many views. Most types read a
 * label from the activity's view binding and open the activity's number picker with a code, two
 * numbers and the current value from AppSession.preferences or an AppSession getter. Type 0 builds
 * an AlertDialogBuilder for the activity's trackId, and type 8 finishes the activity. Every other
 * value starts an export with the typed video title. The binding must already be set on the
 * activity before any picker or export click arrives.
 */
package unnamed;

import android.view.View;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.GoogleEarthActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is created per view, and actionType fixes which branch of onClick runs for every
 * later click on that view.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final GoogleEarthActivity activity;

    public ActionClickListener(GoogleEarthActivity activity, int i) {
        this.actionType = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Picker codes do not follow actionType: type 4 passes code 6, type 5 passes code 4 and
        // type 6 passes code 5, so code that handles the picker result must key on these codes,
        // not on the action type.
        switch (this.actionType) {
            case 0: {
                GoogleEarthActivity activity = this.activity;
                // The dialog builder receives the track id and a ViewHolderAdapter created with 12
                // and the activity, and the new object is not kept here.
                new AlertDialogBuilder(activity, activity.trackId, new ViewHolderAdapter(12, activity));
                return;
            }
            case 1: {
                GoogleEarthActivity activity = this.activity;
                ActivityGoogleEarthBinding binding = activity.binding;
                if (binding == null) {
                    // The Kotlin helper throws UninitializedPropertyAccessException naming
                    // binding, so a click that arrives before the binding is set fails rather than
                    // reading a label. The throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = binding.playSecondsTitleText.getText().toString();
                // For example, with nothing stored under play_seconds the picker opens on 30, with
                // the arguments 10 and 600.
                activity.showNumberPicker(1, 10, 600, AppSession.preferences.getInt("play_seconds", 30), title);
                return;
            }
            case 2: {
                GoogleEarthActivity activity = this.activity;
                ActivityGoogleEarthBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = binding.viewHeightTitleText.getText().toString();
                activity.showNumberPicker(2, 300, 5000, AppSession.preferences.getInt("view_height", 2000), title);
                return;
            }
            case 3: {
                GoogleEarthActivity activity = this.activity;
                ActivityGoogleEarthBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = binding.viewAngelTitleText.getText().toString();
                // The view angle comes from an AppSession getter rather than being read from
                // preferences here.
                int viewAngel = AppSession.getViewAngel();
                activity.showNumberPicker(3, 15, 75, viewAngel, title);
                return;
            }
            case 4: {
                GoogleEarthActivity activity = this.activity;
                ActivityGoogleEarthBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = binding.headingAngelTitleText.getText().toString();
                int headingAngel = AppSession.getHeadingAngel();
                activity.showNumberPicker(6, 0, 360, headingAngel, title);
                return;
            }
            case 5: {
                GoogleEarthActivity activity = this.activity;
                ActivityGoogleEarthBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = binding.photoSecondsTitleText.getText().toString();
                activity.showNumberPicker(4, 1, 10, AppSession.preferences.getInt("photo_seconds", 3), title);
                return;
            }
            case 6: {
                GoogleEarthActivity activity = this.activity;
                ActivityGoogleEarthBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = binding.photoQualityText.getText().toString();
                activity.showNumberPicker(5, 60, 100, AppSession.preferences.getInt("photo_quality", 100), title);
                return;
            }
            case 7: {
                GoogleEarthActivity activity = this.activity;
                ActivityGoogleEarthBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String title = binding.playTrackWidthText.getText().toString();
                activity.showNumberPicker(7, 3, 10, AppSession.preferences.getInt("play_track_width", 4), title);
                return;
            }
            case 8: {
                int i = GoogleEarthActivity.DEFAULT_VALUE;
                // Closes the activity without reading or writing any setting.
                this.activity.finish();
                return;
            }
            // Reached for actionType 9 and for any other value not listed above.
            default: {
                GoogleEarthActivity activity = this.activity;
                ActivityGoogleEarthBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Appending an empty string turns the Editable text into a String. The false and
                // the two nulls are passed unchanged to the export call.
                String videoTitle = binding.videoTitleEdit.getText() + "";
                activity.showLoadingAndExport(videoTitle, false, null, null);
                return;
            }
        }
    }
}
