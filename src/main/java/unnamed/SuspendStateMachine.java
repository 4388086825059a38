/*
 * Resumption frame for StateOwner.h: resuming stores the result, sets the sign bit of label, and
 * re-enters h with this frame, returning whatever h returns.
 */
package unnamed;

public final class SuspendStateMachine extends x10 {
   public final StateOwner owner;
   public Object result;
   public int label;
   public Object lastArg;
   public jv0 continuation;

   public SuspendStateMachine(StateOwner owner, v10 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.h(null, this);
   }
}
