/*
 * Lets an object answer with the reflected Type it carries, through one getter.
 */
package unnamed;

import java.lang.reflect.Type;

/** Holds a reflected type. */
public interface TypeHolder {
    Type getType();
}
