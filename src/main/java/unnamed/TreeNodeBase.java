/*
 * Keeps one node's depth, its own child list and an expanded flag, so a list that shows nested
 * levels can tell whether to draw this node's children under it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a multi-level list: its depth, its children and whether they are shown under it.
 */
public class TreeNodeBase implements LevelItem {
    private final int level;
    /**
     * Raw, mutable list handed out as-is by getChildren, so callers that add or remove through it
     * change this node's children directly.
     */
    private final List children = new ArrayList();
    private boolean expanded;

    public TreeNodeBase(int level) {
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public List getChildren() {
        return children;
    }

    /**
     * Appends in the given order and keeps duplicates; an empty argument leaves hasChildren
     * unchanged.
     */
    public void addChildren(List nodes) {
        children.addAll(nodes);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
