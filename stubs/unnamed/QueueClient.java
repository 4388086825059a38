// Stand-in for a Google data-transport internal (transport-runtime is served, but not in the form
// the code reaches): the client that queues events of this app. Nothing is uploaded.
package unnamed;

import android.content.Context;

public final class QueueClient {
    public final Context context;
    public final RequestQueue requestQueue;

    public QueueClient(Context context, RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }
}
