// Stand-in for pieces of served and unserved libraries that the code reaches under one name, by
// kind: 3 and 14 pad a screen's root by the system bars (androidx.core insets listener); 15 to 17
// and others name the value a Firebase version entry reads (see TaskDispatcher); 21 and 22 are the
// Remote Config steps that drop a result (play-services-tasks SuccessContinuation).
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class Log2 implements OnApplyWindowInsetsListener, SuccessContinuation<Object, Object> {
    public final int kind;

    public Log2(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsHelper.padBySystemBars(view, insets);
    }

    @Override
    public Task<Object> then(Object unused) {
        return RequestFactory2.forResult(null);
    }

    /** Marks a binder call that was handled without a reply; there is nothing to record. */
    public static void trace() {
    }
}
