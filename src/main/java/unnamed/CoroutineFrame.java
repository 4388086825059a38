/*
 * Holds the suspended state of a call on FrameHost: resuming stores the incoming result, sets the
 * sign bit of bits, passes this frame back to the owner, and returns the suspended marker.
 */
package unnamed;

public final class CoroutineFrame extends x10 {
   public final FrameHost owner;
   public Object result;
   public int bits;
   public FrameHost host;
   public Object temp;
   public jv0 lastSelf;
   public FrameArgs lastArg;
   public pf1 continuation;

   public CoroutineFrame(FrameHost owner, v10 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object obj) {
      this.result = obj;
      // Sets only the sign bit, leaving the lower bits of bits unchanged.
      this.bits |= Integer.MIN_VALUE;
      this.owner.a(null, this);
      return z20.COROUTINE_SUSPENDED;
   }
}
