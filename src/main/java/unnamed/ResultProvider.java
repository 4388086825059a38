/*
 * Contract exposing a ServiceProvider and lifecycle CreationExtras through two getters.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface ResultProvider
{
	ServiceProvider getDisplay();

	CreationExtras getPresenter();
}
