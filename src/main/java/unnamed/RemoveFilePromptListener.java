/*
 * Saves the opposite of the clicked checkbox's state in the remove_file_prompt preference: checked
 * stores false, unchecked stores true. The clicked view must be a CheckBox, or the cast fails.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.FileActivity;

public final class RemoveFilePromptListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    int defaultIndex = FileActivity.DEFAULT_INDEX;
    if (((CheckBox) view).isChecked()) {
      AppSession.preferences.edit().putBoolean("remove_file_prompt", false).apply();
    } else {
      AppSession.preferences.edit().putBoolean("remove_file_prompt", true).apply();
    }
  }

}
