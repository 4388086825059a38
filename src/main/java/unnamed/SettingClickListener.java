package unnamed;

import android.view.View;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.GoogleEarthActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

/**
 * Click handler for a settings dialog. It writes the picker's current value to the preferences key
 * chosen by settingType, marks the activity's binding dirty so it rebinds, and dismisses the
 * dialog. Types outside 1 to 7 write nothing but still rebind and dismiss.
 */
public final class SettingClickListener implements View.OnClickListener {
   public final AlertDialog dialog;
   public final GoogleEarthActivity activity;
   public final IntRef picker;
   public final int settingType;

   public SettingClickListener(int settingType, IntRef picker, GoogleEarthActivity activity, AlertDialog dialog) {
      this.settingType = settingType;
      this.picker = picker;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int defaultCode = GoogleEarthActivity.DEFAULT_VALUE;
      int type = this.settingType;
      // The value is read through the IntRef at click time, so changes the picker makes after
      // construction are saved.
      IntRef value = this.picker;
      switch(type) {
         case 1:
            // Keys are used exactly as spelled. Changing one would stop reading back values
            // already stored under the old key.
            ProtoUtil.putIntAndApply(AppSession.preferences, "play_seconds", value.value);
            break;
         case 2:
            ProtoUtil.putIntAndApply(AppSession.preferences, "view_height", value.value);
            break;
         case 3:
            ProtoUtil.putIntAndApply(AppSession.preferences, "view_angel", value.value);
            break;
         case 4:
            ProtoUtil.putIntAndApply(AppSession.preferences, "photo_seconds", value.value);
            break;
         case 5:
            ProtoUtil.putIntAndApply(AppSession.preferences, "photo_quality", value.value);
            break;
         case 6:
            ProtoUtil.putIntAndApply(AppSession.preferences, "heading_angel", value.value);
            break;
         case 7:
            ProtoUtil.putIntAndApply(AppSession.preferences, "play_track_width", value.value);
            break;
         default:
            break;
      }

      ActivityGoogleEarthBinding binding = this.activity.binding;
      // If the binding was never assigned, the Kotlin runtime exception is thrown before dismiss,
      // so the preference is saved but the dialog stays open.
      if(binding != null) {
         binding.setDirtyAndRequestRebind();
         this.dialog.dismiss();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
