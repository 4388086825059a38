/*
 * Resumption frame for ScopedLoader.resume, holding state, result, frame and offset. On resume it
 * stores the value, sets the top bit of state and re-enters resume with itself.
 */
package unnamed;

public final class ScopedResult extends ContinuationBase {
    public final ScopedLoader scope;
    public int state;
    public Object result;
    public FrameState frame;
    public long offset;

    public ScopedResult(ScopedLoader loader, ContinuationBase completion) {
        super(completion);
        this.scope = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ScopedLoader.resume(this.scope, this);
    }
}
