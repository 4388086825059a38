/*
 * Resumption frame for a suspended TopicsSource.load call, keeping the label and saved values
 * between suspensions. On resume it stores the result, sets the top bit of state and re-enters
 * load with itself.
 */
package unnamed;

public final class FlaggedResult extends ContinuationBase {
    public final TopicsSource scope;
    public int state;
    public TopicsSource parent;
    public Object payload;
    public SortKeyed callerFrame;
    public boolean complete;

    public FlaggedResult(TopicsSource source, ContinuationHandle continuation) {
        super(continuation);
        this.scope = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        this.state |= Integer.MIN_VALUE;
        return TopicsSource.load(this.scope, false, this);
    }
}
