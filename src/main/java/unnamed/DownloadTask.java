package unnamed;

/**
 * One running download: its HTTP call, cancelled when the user stops it. activeTask is the
 * download now running.
 */
public final class DownloadTask {
    /**
     * A static, unsynchronized field: each new download replaces the previous reference.
     */
    public static DownloadTask activeTask;

    public okhttp3.Call call;
}
