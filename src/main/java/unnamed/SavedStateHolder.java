/*
 * Keeps a bundle together with the owner whose registry controller should receive it. Restoring
 * goes from Owner through its Controller to performRestore. savedState is the only field that is
 * not final.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

/**
 * Saved state that is handed to its owner's registry once (BackgroundTask kind 14).
 */
public final class SavedStateHolder {
    /** The owner whose registry takes the state. */
    public static final class Owner {
        public final Controller savedStateController;

        public Owner(SavedStateRegistryController controller) {
            // Each Owner creates its own Controller around the given registry controller.
            this.savedStateController = new Controller(controller);
        }
    }

    /** Restores a saved bundle into the wrapped registry controller. */
    public static final class Controller {
        public final SavedStateRegistryController controller;

        public Controller(SavedStateRegistryController controller) {
            this.controller = controller;
        }

        public void restoreState(Bundle state) {
            this.controller.performRestore(state);
        }
    }

    public final Owner ownerRef;
    public Bundle savedState;

    public SavedStateHolder(Owner ownerRef, Bundle savedState) {
        this.ownerRef = ownerRef;
        this.savedState = savedState;
    }
}
