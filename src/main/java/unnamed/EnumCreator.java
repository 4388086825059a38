/*
 * An ObjectFactory that checks the declared generic type on every get and returns a new empty enum
 * collection each time.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Makes an empty EnumSet (kind 0) or EnumMap (kind 1) for a declared type; the element or key type
 * must be given as the type's first argument and be an enum.
 */
public final class EnumCreator implements ObjectFactory {
    public final int kind;
    public final Type type;

    public EnumCreator(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object get() {
        // A raw EnumSet or EnumMap type carries no element class, so it is rejected with the same
        // message as a non-enum argument.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalStateException("Invalid " + (kind == 0 ? "EnumSet" : "EnumMap") + " type: " + type);
        }
        // Only the first type argument is read, so the value type of an EnumMap is never checked.
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(argument instanceof Class) || !((Class<?>) argument).isEnum()) {
            throw new IllegalStateException("Invalid " + (kind == 0 ? "EnumSet" : "EnumMap") + " type: " + type);
        }
        Class enumClass = (Class) argument;
        // For EnumSet<Color>, kind 0 gives an empty set over Color. For EnumMap<Color,String>,
        // kind 1 gives an empty map keyed by Color.
        return kind == 0 ? EnumSet.noneOf(enumClass) : new EnumMap(enumClass);
    }
}
