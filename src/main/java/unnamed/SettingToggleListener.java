/*
 * Handles toggle changes for the map activity's display options, with settingId choosing which
 * boolean preference to store. Ids 0 to 4 map to show_marker_name, show_ele_chart,
 * big_marker_size, vertical_marker and ending_animation, and any other id maps to
 * marker_animation. Each case saves the checked state and then calls invalidateAll on the
 * activity's binding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.GoogleEarthActivity;

public final class SettingToggleListener
	implements CompoundButton.OnCheckedChangeListener
{
	public final int settingId;
	public final GoogleEarthActivity activity;
	
	/**
	 * settingId is fixed for the life of this listener, so one class can back several toggles,
	 * each given its own id.
	 */
	public SettingToggleListener(GoogleEarthActivity activity, int settingId) {
		this.settingId = settingId;
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton symbol, boolean isChecked) {
		switch (settingId) {
			case 0: {
				int code = GoogleEarthActivity.DEFAULT_VALUE;
				AppSession.preferences.edit().putBoolean("show_marker_name", isChecked).apply();
				
				ActivityGoogleEarthBinding binding = activity.binding;
				
				// If the binding is still null, Kotlin's uninitialized-property exception is
				// thrown, but only after the preference has already been saved.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			case 1: {
				int code = GoogleEarthActivity.DEFAULT_VALUE;
				AppSession.preferences.edit().putBoolean("show_ele_chart", isChecked).apply();
				
				ActivityGoogleEarthBinding binding = activity.binding;
				
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			case 2: {
				int code = GoogleEarthActivity.DEFAULT_VALUE;
				AppSession.preferences.edit().putBoolean("big_marker_size", isChecked).apply();
				
				ActivityGoogleEarthBinding binding = activity.binding;
				
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			case 3: {
				int code = GoogleEarthActivity.DEFAULT_VALUE;
				AppSession.preferences.edit().putBoolean("vertical_marker", isChecked).apply();
				
				ActivityGoogleEarthBinding binding = activity.binding;
				
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			case 4: {
				int code = GoogleEarthActivity.DEFAULT_VALUE;
				AppSession.preferences.edit().putBoolean("ending_animation", isChecked).apply();
				
				ActivityGoogleEarthBinding binding = activity.binding;
				
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			// Any settingId other than 0 to 4 lands here, so an unexpected id still writes
			// marker_animation.
			default: {
				int code = GoogleEarthActivity.DEFAULT_VALUE;
				AppSession.preferences.edit().putBoolean("marker_animation", isChecked).apply();
				
				ActivityGoogleEarthBinding binding = activity.binding;
				
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				
				binding.invalidateAll();
			}
		}
	}
}
