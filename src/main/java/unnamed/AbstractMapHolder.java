package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models that the code makes through a ServiceProvider.
 */
public abstract class AbstractMapHolder extends ViewModel {
}
