/*
 * onSuccess ignores the body, so a successful answer has no effect. kind is kept but does not
 * change what happens.
 */
package unnamed;

/**
 * Answers that need no handling: kind 0 the download counter of a shared track, kind 1 the
 * profile update after sign-in. Failures are only logged.
 */
public final class DownloadCountCallback extends ApiCallback<ResponseCommon> {
    public final int kind;

    public DownloadCountCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(ResponseCommon body) {
    }
}
