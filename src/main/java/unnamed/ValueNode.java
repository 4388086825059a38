/*
 * A singly linked node: value and next are mutable and start null, while kind is fixed at
 * construction.
 */
package unnamed;

/** One value of a linked list of values (a toString helper's entries); kind says which list. */
public final class ValueNode {
    public final int kind;
    public Object value;
    public ValueNode next;

    public ValueNode(int kind) {
        this.kind = kind;
    }
}
