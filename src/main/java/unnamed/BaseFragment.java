/*
 * Fragment base whose subclasses build their view without the saved state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A page fragment that builds its view from the inflater and container alone. */
public abstract class BaseFragment extends Fragment {
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped, so subclasses restore nothing through this path.
        return onCreateView(inflater, container);
    }

    public final Context hostContext() {
        // Throws IllegalStateException when the fragment is not attached to a context.
        return requireContext();
    }
}
