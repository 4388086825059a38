// Stand-in for kotlinx.coroutines' internal marker symbols (private in the served library): each
// marks a slot that holds no value yet.
package unnamed;

public final class UninitializedSentinel {
    public static final UninitializedSentinel INSTANCE = new UninitializedSentinel("NULL");
    public static final UninitializedSentinel UNSET = new UninitializedSentinel("UNSET");
    public static final UninitializedSentinel UNINITIALIZED = new UninitializedSentinel("UNINITIALIZED");

    public final String name;

    private UninitializedSentinel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
