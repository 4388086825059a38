/*
 * Wraps a binder and its interface descriptor, passing both with the third argument straight to
 * AidlStubBase.
 */
package unnamed;

import android.os.IBinder;

/** Client side of the renderer's IUiSettingsDelegate. */
public final class UiSettingsProxy extends AidlStubBase {
    public UiSettingsProxy(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}
