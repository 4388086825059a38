package unnamed;

/** Told the result of an app update check. */
public interface UpdateResultListener {
    void handleUpdateResult(Object result);
}
