/*
 * Holds the hosting activity's side as an Owner that wraps its ActivityResultRegistry. Fragments
 * reach the registry through activity.resultRegistry to register launches that return results.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

/**
 * The activity side that hosts fragments: its result registry, through which fragments launch
 * activities for results.
 */
public final class FragmentHost {
    /**
     * Carries only the registry, set once through the constructor.
     */
    public static final class Owner {
        public final ActivityResultRegistry resultRegistry;

        public Owner(ActivityResultRegistry resultRegistry) {
            this.resultRegistry = resultRegistry;
        }
    }

    public final Owner activity;

    public FragmentHost(Owner activity) {
        this.activity = activity;
    }
}
