// Stand-in for Credential Manager (androidx.credentials) internals: when the waiting coroutine is
// cancelled (kind 1), the provider's cancellation signal is cancelled too.
package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationHandlers implements Function1<Throwable, Unit> {
    public final int kind;
    public final CancellationSignal signal;

    public CancellationHandlers(int kind, CancellationSignal signal) {
        this.kind = kind;
        this.signal = signal;
    }

    @Override
    public Unit invoke(Throwable cause) {
        signal.cancel();
        return Unit.INSTANCE;
    }
}
