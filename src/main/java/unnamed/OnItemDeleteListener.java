/*
 * A single-method callback that receives the TagItem whose close icon was tapped.
 */
package unnamed;

/**
 * Tap on the close icon of a chip of a TagView.
 */
public interface OnItemDeleteListener {
    void onItemDelete(TagItem item);
}
