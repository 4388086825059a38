/*
 * Looks up an AbstractMapHolder for a class, optionally using CreationExtras options.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ServiceProvider {
    AbstractMapHolder getService(Class<?> type);

    AbstractMapHolder getServiceWithOptions(Class<?> type, CreationExtras options);
}
