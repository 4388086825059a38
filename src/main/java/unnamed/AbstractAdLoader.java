/*
 * Abstract base class that combines the AdLoaderBase implementation with the AdLoaderContract
 * interface and adds no members of its own.
 */
package unnamed;

public abstract class AbstractAdLoader extends AdLoaderBase implements AdLoaderContract
{
}
