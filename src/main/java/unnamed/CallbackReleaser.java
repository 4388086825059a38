/*
 * Releases what a bound callback's receiver holds, and kind chooses the action. Kinds 0 and 1 both
 * call d() on an androidx.activity.b receiver. Every other kind shuts down a DatabaseConnection.
 * Each path that completes returns the shared m93.a value. The receiver comes from BoundCallback,
 * whose constructor takes the arity, owner, name, signature and flag arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackReleaser extends BoundCallback implements Releasable {
    public final int kind;

    public CallbackReleaser(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object releaseResources() {
        int kind = this.kind;
        m93 unit = m93.a;
        Object receiver = this.receiver;
        // kind is set once at construction, so an instance always takes the same branch. If the
        // receiver's type does not match that branch, the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((androidx.activity.b) receiver).d();
                return unit;
            case 1:
                ((androidx.activity.b) receiver).d();
                return unit;
            default:
                // Any kind other than 0 or 1, for example 2, treats the receiver as a
                // DatabaseConnection.
                DatabaseConnection database = (DatabaseConnection) receiver;
                TaskScope scope = database.coroutineScope;
                // Running work is cancelled before beforeClose and before the pool closes. A null
                // scope or manager calls Intrinsics.throwUninitializedPropertyAccessException with
                // the field name, and throw null raises NullPointerException if that returns.
                if (scope != null) {
                    JobHandles.cancel(scope);
                    database.beforeClose();
                    ConnectionManager manager = database.connectionManager;
                    if (manager != null) {
                        ((ConnectionPool) manager.pool).close();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
        }
    }
}
