package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

/**
 * The Play services app set id service. That service is not served here, so every request fails
 * and callers fall back to the id kept by the app (ItemLoader).
 */
public final class CoreService {
    public final Context context;
    public final ProcessInfo processInfo;

    public CoreService(Context context, ProcessInfo processInfo) {
        this.context = context;
        this.processInfo = processInfo;
    }

    public ListenableTask requestId() {
        return new ListenableTask(Tasks.forException(new IllegalStateException("The app set id service is not available")));
    }
}
