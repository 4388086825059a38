/*
 * A Kotlin Continuation with two shared instances, chosen by kind. COMPLETED (kind 0) throws
 * IllegalStateException from both resumeWith and getContext, and its toString gives the same
 * message. IDLE (kind 1) discards every result and reports the empty coroutine context. Any kind
 * other than 0 behaves like IDLE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {

    public final int kind;

    public EmptyContinuation(int kind) {
        this.kind = kind;
    }

    private final void ignore(Object result) {
    }

    @Override
    public final void resumeWith(Object result) {
        switch (this.kind) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default:
                return;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0: {
                throw new IllegalStateException("This continuation is already complete");
            }
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                return "This continuation is already complete";
            }
            default:
                return super.toString();
        }
    }

    static {
        // Both constants are built here; their fields are declared below but are still assigned
        // once, at class load.
        EmptyContinuation emptyContinuation = new EmptyContinuation(0);
        COMPLETED = emptyContinuation;
        EmptyContinuation emptyContinuation2 = new EmptyContinuation(1);
        IDLE = emptyContinuation2;
    }

    public static final EmptyContinuation COMPLETED;
    public static final EmptyContinuation IDLE;
}
