/*
 * Immutable holder pairing a key class and a value class with a Listener.
 */
package unnamed;

public final class TypeBinding {

    public final Class keyType;
    public final Class valueType;
    public final Listener adapter;

    public TypeBinding(Class keyType, Class valueType, Listener adapter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.adapter = adapter;
    }

}
