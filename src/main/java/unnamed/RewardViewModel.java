package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of RewardedActivity; it keeps no state of its own.
 */
public final class RewardViewModel extends ViewModel {
}
