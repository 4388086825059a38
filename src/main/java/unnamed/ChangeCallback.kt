/*
 * selfChange is ignored; every change launches a new coroutine in viewModelScope, so the reload is
 * cancelled when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Called by ChangeObserver when the device's images change: loads the photos again in the
 * repository's scope, as MainActivity.loadPhotoMapData starts the first load.
 */
class ChangeCallback(private val view: ImageRepository) : (Boolean) -> Unit {
    override fun invoke(selfChange: Boolean) {
        view.viewModelScope.launch { view.observeImagesTask() }
    }
}
