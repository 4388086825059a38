package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Walks the leaves of a binary tree of ByteString nodes from left to right. The stack holds the
 * nodes whose right subtree has not been visited yet. The constructor descends the left spine to
 * the first leaf, and each next call returns the stored leaf and then searches ahead for the next
 * non-empty one. A root that is not a TreeNode is itself the only leaf, with no stack.
 */
public final class TreeLeafIterator implements Iterator<TreeLeaf> {
    public final ArrayDeque<TreeNode> stack;
    public TreeLeaf nextLeaf;

    public TreeLeafIterator(ByteString root) {
        if (root instanceof TreeNode) {
            TreeNode node = (TreeNode) root;
            // The node's depth sets the initial capacity, which bounds how many left-spine nodes
            // are stacked at once.
            this.stack = new ArrayDeque<>(node.depth);
            this.stack.push(node);
            root = node.left;

            while (root instanceof TreeNode) {
                node = (TreeNode) root;
                this.stack.push(node);
                root = node.left;
            }

            // The leftmost leaf is taken without a size check, so the first leaf returned can be
            // empty, unlike later ones.
            this.nextLeaf = (TreeLeaf) root;
        } else {
            this.stack = null;
            this.nextLeaf = (TreeLeaf) root;
        }

    }

    @Override
    public final boolean hasNext() {
        return this.nextLeaf != null;
    }

    @Override
    public final TreeLeaf next() {
        TreeLeaf result = this.nextLeaf;
        TreeLeaf found = null;
        if (result != null) {
            // Skip empty leaves until a non-empty one is found or the tree is exhausted.
            while (this.stack != null && !this.stack.isEmpty()) {
                ByteString byteStringRight;
                // Pop a node, move to its right child, then push that child's whole left spine so
                // the next leaf found is the leftmost one remaining.
                for (byteStringRight = this.stack.pop().right; byteStringRight instanceof TreeNode; byteStringRight = ((TreeNode)byteStringRight).left) {
                    TreeNode node = (TreeNode) byteStringRight;
                    this.stack.push(node);
                }

                TreeLeaf current = (TreeLeaf) byteStringRight;
                if (current.size() != 0) {
                    found = current;
                    break;
                }
            }

            // When the stack empties without finding a non-empty leaf, nextLeaf becomes null and
            // hasNext turns false.
            this.nextLeaf = found;
            return result;
        }
        // Calling next after the last leaf goes to Errors.fail.
        Errors.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
