/*
 * Single abstract method, so a lambda can supply the cutting rule.
 */
package unnamed;

import java.util.Iterator;

/** How a splitter cuts a text into parts. */
public interface SplitStrategy {
    Iterator split(ListenerRegistry splitter, CharSequence text);
}
