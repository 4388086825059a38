package unnamed;

public final class ValueEmitter implements ValueCollector
{
    public final int index;
    public final StateCell owner;

    public ValueEmitter(final StateCell owner, final int index) {
        super();
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object emit(final Object value, final ResumeHandle continuation) {
        switch (this.index) {
            default: {
                this.owner.value = value;
                throw new AbortFlowSignal(this);
            }
            case 0: {
                this.owner.value = value;
                throw new AbortFlowSignal(this);
            }
        }
    }
}
