/*
 * Reports and queries whether a MenuBuilder is selected.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface SelectionListener {
    void onSelectionChanged(MenuBuilder tile, boolean selected);

    boolean isSelected(MenuBuilder tile);
}
