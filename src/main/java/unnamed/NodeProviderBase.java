/*
 * Adapts the platform accessibility provider calls to a TaggedWrapper. Node creation and focus
 * lookup go through the wrapper and come back as compat nodes, which are unwrapped to platform
 * nodes here. Actions are forwarded to the wrapper unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** The platform node provider of an accessibility provider wrapper (TaggedWrapper kind 2). */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final TaggedWrapper compat;

    public NodeProviderBase(TaggedWrapper compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A null compat node means there is no node for this id, so null is returned instead of
        // being unwrapped.
        AccessibilityNodeInfoCompat info = compat.createNodeInfo(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The wrapper's boolean is returned as it is, and it tells the framework whether the
        // action was handled.
        return compat.handleExtraCommand(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The focus type goes to lookupFallback, and again null means nothing was found.
        AccessibilityNodeInfoCompat info = compat.lookupFallback(focus);
        return info == null ? null : info.unwrap();
    }
}
