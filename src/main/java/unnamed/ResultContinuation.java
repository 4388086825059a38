/*
 * Holds coroutine state for a suspending call in ResultHandler. invokeSuspend stores the resumed
 * value, sets the top bit of label and re-enters ResultHandler.resume with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationBase {
    public int label;
    public Object result;

    public final ResultHandler outer;
    public String tag;
    public TaskOwner owner;

    public ResultContinuation(ResultHandler resultJob, Continuation completion) {
        super(completion);
        this.outer = resultJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ResultHandler.resume(this.outer, null, null, this);
    }
}
