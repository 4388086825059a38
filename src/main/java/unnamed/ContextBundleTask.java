/*
 * Adds nothing to BaseTask: the constructor passes every argument through unchanged and in the
 * same order.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ContextBundleTask extends BaseTask {

  public ContextBundleTask(Context context, String tag, Bundle params, int requiredNetwork, int backendName, String priority) {
    super(context, tag, params, requiredNetwork, backendName, priority);
  }

}
