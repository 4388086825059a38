/*
 * Activity base that adds callback-first overloads of registerForActivityResult.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Launchers are registered with the callback first and the contract
 * second; like every launcher, they must be registered before the screen is created (in the
 * constructor or a field initializer).
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        // Swaps the arguments into the AndroidX order and returns the launcher that AndroidX
        // registers.
        return registerForActivityResult(contract, callback);
    }

    /**
     * Shares the AndroidX method's name but is told apart by argument types; it forwards in the
     * same way.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
