/*
 * Declares a binder-capable interface that mirrors the Android activity lifecycle. A host can
 * forward each lifecycle step, activity result, permission answer and saved-state bundle to an
 * implementation that may sit across an IInterface boundary.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ActivityCallbacks extends IInterface {
    /**
     * Returns a readiness flag; what counts as ready is left to each implementer.
     */
    public abstract boolean isReady();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * The host arrives wrapped in an IObjectWrapper, the Play services dynamic wrapper, not as a
     * direct reference.
     */
    public abstract void onAttach(IObjectWrapper host);

    public abstract void onBack();

    public abstract void onCreate();

    public abstract void onDestroy();

    public abstract void onFinish();

    public abstract void onNewIntent();

    public abstract void onPause();

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void onRestoreState(Bundle savedState);

    public abstract void onResume();

    public abstract void onSaveState(Bundle outState);

    public abstract void onStart();

    public abstract void onStop();
}
