/*
 * A failed worker result whose output data is always EventPayload.EMPTY.
 */
package unnamed;

public final class FailureResult extends WorkerResult
{
    public final EventPayload outputData;
    
    public FailureResult() {
        this.outputData = EventPayload.EMPTY;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so subclasses and other result types never compare
        // equal.
        if (o == null || FailureResult.class != o.getClass()) {
            return false;
        }
        final FailureResult failureResult = (FailureResult)o;
        return this.outputData.equals(failureResult.outputData);
    }
    
    @Override
    public final int hashCode() {
        // Mixing in the class name keeps the hash apart from other result types that carry the
        // same payload.
        return 31 * FailureResult.class.getName().hashCode() + this.outputData.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
