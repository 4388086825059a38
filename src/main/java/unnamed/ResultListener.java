package unnamed;

/** Receives the answer of a request. */
public interface ResultListener {
    void onResult(Object result);
}
