/*
 * An immutable pairing of a FragmentView, a nested holder of just an android View, with the int
 * visibility that view must end in; neither value is checked.
 */
package unnamed;

/**
 * A fragment whose view must end in finalState (View.VISIBLE, INVISIBLE or GONE).
 */
public final class ViewEntry {
    /** The fragment side of an entry: its view. */
    public static final class FragmentView {
        public final android.view.View view;

        public FragmentView(android.view.View view) {
            this.view = view;
        }
    }

    public final FragmentView fragment;
    public final int finalState;

    public ViewEntry(FragmentView fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
