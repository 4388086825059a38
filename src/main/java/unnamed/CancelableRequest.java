package unnamed;

public interface CancelableRequest<T> extends Cloneable {
    void cancel();

    /**
     * Declaring clone here makes every implementation expose a public clone.
     */
    CancelableRequest clone();

    Result2 getResult();

    boolean isDone();

    void setListener(Listener listener);
}
