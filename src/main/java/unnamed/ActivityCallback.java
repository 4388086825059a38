/*
 * Passes target and tag straight to InterstitialCallback and adds one helper. asSnackbarCallback
 * builds an anonymous BaseCallback that overrides nothing, so its show and dismiss hooks run the
 * base class's empty defaults.
 */
package unnamed;

/** The interstitial load callback (see InterstitialCallback) under the name that its screens use. */
public final class ActivityCallback extends InterstitialCallback {
    public ActivityCallback(Object target, int tag) {
        super(target, tag);
    }

    /**
     * The same callback added to a snackbar of the target screen; the snackbar's show and dismiss
     * need no further step there.
     */
    public com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback<com.google.android.material.snackbar.Snackbar> asSnackbarCallback() {
        return new com.google.android.material.snackbar.BaseTransientBottomBar.BaseCallback<com.google.android.material.snackbar.Snackbar>() {
        };
    }
}
