/*
 * A single-method callback that receives the tapped TagItem.
 */
package unnamed;

/**
 * Tap on a chip of a TagView.
 */
public interface OnItemClickListener {
    void onItemClick(TagItem item);
}
