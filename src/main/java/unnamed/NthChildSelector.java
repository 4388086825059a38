/*
 * CSS-style nth-child matcher: matches works out the node's 1-based position among its parent's
 * children, counted from the start or from the end and optionally limited to one element name,
 * then tests that position against step*n+offset. toString renders the same parameters in
 * nth-child notation.
 */
package unnamed;

import java.util.List;

public final class NthChildSelector implements Selector {
    public final String elementType;
    public final boolean fromStart;
    public final boolean ofType;
    public final int offset;
    public final int step;

    public NthChildSelector(int step, int offset, String elementType, boolean fromStart, boolean ofType) {
        this.step = step;
        this.offset = offset;
        this.fromStart = fromStart;
        this.ofType = ofType;
        this.elementType = elementType;
    }

    @Override
    public final boolean matches(SelectorNode node) {
        // When ofType is set and no element type was given, siblings are compared with the node's
        // own name; otherwise elementType is used, and a null one counts every sibling.
        String type = ofType && elementType == null ? node.getName() : elementType;

        // Position of the node among its (optionally same-typed) siblings.
        int index = 0;
        int count = 1;
        if (node.parent != null) {
            count = 0;
            for (SelectorChild child : (List<SelectorChild>) node.parent.getChildren()) {
                SelectorChild sibling = (SelectorNode) child;
                if (sibling == node) {
                    // index becomes the number of counted siblings before this node; count ends as
                    // the total counted.
                    index = count;
                }
                if (type == null || sibling.getName().equals(type)) {
                    count++;
                }
            }
        }
        int position;
        if (fromStart) {
            position = index + 1;
        } else {
            // Counting from the end, e.g. count 5 and index 1 give position 4.
            position = count - index;
        }
        if (this.step == 0) {
            if (position != this.offset) {
                return false;
            }
        } else {
            int diff = position - this.offset;
            if (diff % this.step != 0) {
                return false;
            }
            // A nonzero diff must have the step's sign so that n stays non-negative; e.g. step 2
            // with offset 3 accepts positions 3, 5 and 7 but rejects 1.
            if (Integer.signum(diff) != 0 && Integer.signum(diff) != Integer.signum(this.step)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        String str;
        if (fromStart) {
            str = "";
        } else {
            str = "last-";
        }
        if (ofType) {
            return String.format("nth-%schild(%dn%+d of type <%s>)", str, Integer.valueOf(step), Integer.valueOf(offset), elementType);
        }
        return String.format("nth-%schild(%dn%+d)", str, Integer.valueOf(step), Integer.valueOf(offset));
    }
}
