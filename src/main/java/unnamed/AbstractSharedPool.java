/*
 * Abstract ContextElement base exposing one static ObserverFactory shared by every subclass and
 * caller.
 */
package unnamed;

public abstract class AbstractSharedPool implements ContextElement
{
    public static final ObserverFactory sharedPool = new ObserverFactory(4);
}
