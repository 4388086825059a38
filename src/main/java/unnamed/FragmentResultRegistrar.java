/*
 * Registers an activity-result contract and callback for a fragment when launch runs, and stores
 * the handle returned by register in the shared AtomicReference. The registry comes from the
 * host's activity when a host is set, otherwise from requireActivity.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentResultRegistrar extends DeferredRegistration {
    public final HostedFragment fragment;
    public final EditorHolder host;
    public final AtomicReference resultHolder;
    public final ActivityResultContract registry;
    public final ActivityResultCallback callback;

    public FragmentResultRegistrar(HostedFragment fragment, EditorHolder host, AtomicReference resultHolder, ActivityResultContract registry, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.host = host;
        this.resultHolder = resultHolder;
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public final void launch() {
        HostedFragment fragment = this.fragment;
        // The key joins "fragment_", the fragment's who value and its counter; who "ab" with
        // counter 4 gives "fragment_ab4". getAndIncrement moves the counter on, so the next launch
        // uses a new number.
        String key = "fragment_" + fragment.who + "" + fragment.nextRequestCode.getAndIncrement();
        HostedFragment hostFragment = (HostedFragment) this.host.value;
        FragmentHost fragmentHost = hostFragment.host;
        this.resultHolder.set(((ActivityResultRegistry) (fragmentHost != null ? fragmentHost.activity.resultRegistry : hostFragment.requireActivity().resultRegistry)).register(key, this.fragment, this.registry, this.callback));
    }
}
