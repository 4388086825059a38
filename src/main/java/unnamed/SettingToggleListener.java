package unnamed;

import android.widget.CompoundButton;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.GoogleEarthActivity;

public final class SettingToggleListener
	implements CompoundButton.OnCheckedChangeListener
{
	public final int settingId;
	public final GoogleEarthActivity activity;
	
	public SettingToggleListener(GoogleEarthActivity activity, int settingId) {
		this.settingId = settingId;
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton symbol, boolean isChecked) {
		switch (settingId) {
			case 0: {
				int code = GoogleEarthActivity.defaultCode;
				Utils.putBoolean(AppSession.preferences, "show_marker_name", isChecked);
				
				TrackSettingsBinding binding = activity.binding;
				
				if (binding == null) {
					ValueWriter.throwUninitialized("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			case 1: {
				int code = GoogleEarthActivity.defaultCode;
				Utils.putBoolean(AppSession.preferences, "show_ele_chart", isChecked);
				
				TrackSettingsBinding binding = activity.binding;
				
				if (binding == null) {
					ValueWriter.throwUninitialized("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			case 2: {
				int code = GoogleEarthActivity.defaultCode;
				Utils.putBoolean(AppSession.preferences, "big_marker_size", isChecked);
				
				TrackSettingsBinding binding = activity.binding;
				
				if (binding == null) {
					ValueWriter.throwUninitialized("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			case 3: {
				int code = GoogleEarthActivity.defaultCode;
				Utils.putBoolean(AppSession.preferences, "vertical_marker", isChecked);
				
				TrackSettingsBinding binding = activity.binding;
				
				if (binding == null) {
					ValueWriter.throwUninitialized("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			case 4: {
				int code = GoogleEarthActivity.defaultCode;
				Utils.putBoolean(AppSession.preferences, "ending_animation", isChecked);
				
				TrackSettingsBinding binding = activity.binding;
				
				if (binding == null) {
					ValueWriter.throwUninitialized("binding");
					throw null;
				}
				
				binding.invalidateAll();
				break;
			}
			default: {
				int code = GoogleEarthActivity.defaultCode;
				Utils.putBoolean(AppSession.preferences, "marker_animation", isChecked);
				
				TrackSettingsBinding binding = activity.binding;
				
				if (binding == null) {
					ValueWriter.throwUninitialized("binding");
					throw null;
				}
				
				binding.invalidateAll();
			}
		}
	}
}
