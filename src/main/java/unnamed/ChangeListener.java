/*
 * Every callback names the position it concerns; only onScaleChanged also carries a scale.
 */
package unnamed;

/**
 * Told of position, page, scale and selection changes of a view.
 */
public interface ChangeListener {
    void onItemChanged(int position);

    void onPageScrolled(int position);

    void onScaleChanged(int position, float scale);

    void onSelectionChanged(int position);
}
