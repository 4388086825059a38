/*
 * Copies the names from TypeRegistry.INSTANCE into a set once, when the class is initialized.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedTypes {
    public static final HashSet names = new HashSet<>(Arrays.asList(TypeRegistry.INSTANCE.getNames()));
}
