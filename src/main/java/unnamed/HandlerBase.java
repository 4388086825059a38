package unnamed;

/** Base of the handlers that receive a request's result. */
public class HandlerBase {
    /** Receives the result; the base keeps nothing of it. */
    public void accept(Object result) {
    }
}
