// Stand-in for Firebase Remote Config (not served): how many fetches failed in a row and until when
// the next one waits.
package unnamed;

import java.util.Date;

public final class BackoffInfo {
    public final int failedFetches;
    public final Date endTime;

    public BackoffInfo(int failedFetches, Date endTime) {
        this.failedFetches = failedFetches;
        this.endTime = endTime;
    }
}
