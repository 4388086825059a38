/*
 * Keeps a flat list of tree nodes in which an open node's descendants follow it at deeper levels.
 * toggleItemsGroup edits that list in place and tells the adapter to redraw everything, so the
 * adapter and this view must share the list set by setItems.
 */
package com.dorvivel.tracks.view.multilevelview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.TreeNodeBase;

/**
 * A list of nodes that open under their parent: the shown rows are the list given to setItems,
 * and toggleItemsGroup inserts a node's children after it or takes its whole open subtree out.
 */
public final class MultiLevelRecyclerView extends RecyclerView {
    private List items;

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The rows shown; the adapter must show this same list. */
    public void setItems(List items) {
        this.items = items;
    }

    /** Opens the node at position, or closes it with every open node under it. */
    public void toggleItemsGroup(int position) {
        TreeNodeBase node = (TreeNodeBase) items.get(position);
        if (!node.hasChildren()) {
            return;
        }
        if (node.isExpanded()) {
            int end = position + 1;
            // Scans forward while rows are deeper than the node, closing each one. For example, a
            // level-0 node at 2, with rows 3 to 5 deeper and a level-0 row at 6, stops at 6 and
            // removes rows 3 to 5.
            while (end < items.size() && ((TreeNodeBase) items.get(end)).getLevel() > node.getLevel()) {
                ((TreeNodeBase) items.get(end)).setExpanded(false);
                end++;
            }
            items.subList(position + 1, end).clear();
            node.setExpanded(false);
        } else {
            // Only direct children are inserted, whatever their own expanded flags say.
            items.addAll(position + 1, node.getChildren());
            node.setExpanded(true);
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** Brings the row at position into view. */
    public void scrollTo(int position) {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }
}
