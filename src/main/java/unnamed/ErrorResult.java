/*
 * Pairs a sort key with a cause that must not be null; a null cause throws NullPointerException.
 */
package unnamed;

public final class ErrorResult
    extends SortKeyed
{
  public final Throwable cause;
  
  public ErrorResult(int key, Throwable cause)
  {
    super(key);
    if (cause != null)
    {
      this.cause = cause;
      return;
    }
    throw new NullPointerException();
  }
}
