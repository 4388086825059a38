// Stand-in for Play app-update's AppUpdateInfo (served) with the parts the code reads as fields.
// The library does not hand out the update intent, so it stays null and no flow starts from it.
package unnamed;

import android.app.PendingIntent;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class UpdateInfo {
    public final AppUpdateInfo info;
    public final int updateAvailability;
    public final int installStatus;
    public PendingIntent updateIntent;
    public boolean flowStarted;

    public UpdateInfo(AppUpdateInfo info) {
        this.info = info;
        this.updateAvailability = info.updateAvailability();
        this.installStatus = info.installStatus();
    }
}
