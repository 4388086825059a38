/*
 * A flow collector that stores the first emitted value in its StateCell and then throws
 * AbortFlowException to stop collection. Each collect therefore leaves one value in the cell, and
 * both index branches do the same thing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class ValueEmitter implements FlowCollector
{
    public final int index;
    public final StateCell owner;

    public ValueEmitter(final StateCell owner, final int index) {
        super();
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        switch (this.index) {
            default: {
                this.owner.value = value;
                // The exception carries this collector, which lets the collecting side recognize
                // its own abort.
                throw new AbortFlowException(this);
            }
            case 0: {
                this.owner.value = value;
                throw new AbortFlowException(this);
            }
        }
    }
}
