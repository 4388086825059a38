/*
 * Continuation used when SuspendingCollector.invoke suspends: on resume it stores the result,
 * flags itself, and calls invoke again with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
   public Object result;
   public int bitField;
   public final SuspendingCollector delegate;
   public SuspendingCollector coroutine;
   public ResumeContinuation(SuspendingCollector delegate, Continuation continuation) {
      super(continuation);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the top bit, leaving the other bits as they were.
      this.bitField |= Integer.MIN_VALUE;
      Object value = this.delegate.invoke(null, this);
      return value;
   }
}
