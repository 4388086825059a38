/*
 * Creates a ContextualService from the default task executor and the wrapped ContextModule's
 * context, checking first that the executor is not null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ModuleFactory implements InstanceFactory
{
    public final InstanceSource delegate;

    public ModuleFactory(final ContextModule delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final ContextualService create() {
        final TaskExecutor executor = TaskExecutors.DEFAULT;
        Preconditions.checkNotNull(executor);
        return new ContextualService(executor, ((ContextModule)this.delegate).context(), 1);
    }
}
