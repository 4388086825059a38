/*
 * Declares one method that takes a reflected field, method or constructor and makes it accessible.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Makes a reflected member accessible, or reports why it cannot be.
 */
public interface AccessChecker {
    void makeAccessible(AccessibleObject member);
}
