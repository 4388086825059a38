/*
 * Routes one compound-button checked change to one of three behaviours chosen by `kind`, casting
 * `target` to the type that behaviour needs. Kind 0 forwards the change to a tag chip's own
 * listener, and kind 1 stores the new state in an InitFlag. Every other kind drives the map
 * fragment's routing toggle. There, checking binds the routing service and enables the mode
 * spinner only if the external routing app package is installed; otherwise it shows an install
 * dialog and leaves the spinner alone.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksDetailActivity;
import com.dorvivel.tracks.R;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
  
  /**
   * Chooses the branch in onCheckedChanged; a target whose type does not match that branch fails
   * with ClassCastException.
   */
  public final int kind;
  public final Object target;

  public CheckedChangeDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0: {
        // A tag chip: its ChipGroup keeps the selection itself, so only the chip's own listener
        // is told.
        TagChip chip = (TagChip) target;
        CompoundButton.OnCheckedChangeListener listener = chip.checkListener;
        if (listener != null) {
          listener.onCheckedChanged(buttonView, isChecked);
        }
        break;
      }
      case 1: {
        InitFlag initFlag = (InitFlag) target;
        String liteMode = DownloadTracksDetailActivity.apiBaseUrl;
        // Null check on the button: a null view throws before the flag is written.
        buttonView.getClass();
        initFlag.enabled = isChecked;
        break;
      }
      default: {
        MapFragment fragment = (MapFragment) target;
        Resources resources = MapFragment.appResources;
        buttonView.getClass();
        if (isChecked) {
          Context activityContext = fragment.requireActivityContext();
          try {
            PackageManager packageManager = activityContext.getPackageManager();
            // Throws NameNotFoundException when the package is absent, which skips the binding and
            // spinner lines and jumps to the dialog.
            packageManager.getPackageInfo("btools.routingapp", 0);
            AppSession.bindBRouterService(fragment.activity);
            DistanceCardBinding binding = fragment.tripPlanningBinding;
            binding.modeSpinner.setEnabled(true);
            binding.modeSpinner.setClickable(true);
          } catch (PackageManager.NameNotFoundException e) {
            FragmentActivity activity = fragment.activity;
            String context = fragment.requireActivityContext().getString(R.string.brouter_title);
            String message = fragment.requireActivityContext().getString(R.string.brouter_message);
            BRouterInstallListener listener = new BRouterInstallListener(fragment, 0);
            // The dialog's title and message come from string resources, and its OK button runs a
            // listener built with this fragment and code 0.
            AlertDialogBuilder builder = new AlertDialogBuilder(activity, 1, (byte) 0);
            AlertParams params = (AlertParams) builder.params;
            params.title = context;
            params.message = message;
            builder.setPositiveButton(R.string.ok, listener);
            builder.show();
          }
        } else {
          // Unchecking always leaves the mode spinner neither enabled nor clickable.
          DistanceCardBinding binding = fragment.tripPlanningBinding;
          binding.modeSpinner.setEnabled(false);
          binding.modeSpinner.setClickable(false);
        }
        break;
      }
    }
  }

}
