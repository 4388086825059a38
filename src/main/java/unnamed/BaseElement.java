/*
 * Abstract class implementing Element that declares no members of its own.
 */
package unnamed;

public abstract class BaseElement implements Element {
}
