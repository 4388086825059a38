/*
 * Continuation that, when resumed, stores the incoming result, flags bitField and calls
 * SuspendOwner.execute again, passing itself as the continuation.
 */
package unnamed;

public final class ResumeWrapper extends ContinuationBase
{
    public final SuspendOwner owner;
    public int bitField;
    public Object value;
    public Object result;

    public ResumeWrapper(SuspendOwner owner, ContinuationBase completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object result)
    {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits as they were.
        bitField |= Integer.MIN_VALUE;
        SuspendOwner suspendOwner = owner;
        return SuspendOwner.execute(suspendOwner, null, this);
    }
}
