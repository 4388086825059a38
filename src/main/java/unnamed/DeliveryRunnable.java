package unnamed;

/** Hands a parsed response to its request on the delivery thread, then runs the completion task. */
public final class DeliveryRunnable implements Runnable {
    public final NetworkRequest request;
    public final ParsedResponse response;
    public final CompletionTask task;
    public final int kind;
    public final boolean intermediate;

    public DeliveryRunnable(NetworkRequest request, ParsedResponse response, CompletionTask task, int kind, boolean intermediate) {
        this.request = request;
        this.response = response;
        this.task = task;
        this.kind = kind;
        this.intermediate = intermediate;
    }

    @Override
    public void run() {
        request.deliverResponse(response.result);
        request.addMarker(intermediate ? "intermediate-response" : "done");
        if (task != null) {
            task.run();
        }
    }
}
