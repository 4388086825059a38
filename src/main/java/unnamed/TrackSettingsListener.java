/*
 * Callbacks for choosing an item by position and for one action.
 */
package unnamed;

public interface TrackSettingsListener {
	void onItemSelected(final int position);

	void onAction();
}
