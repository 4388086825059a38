/*
 * Tracks a retry attempt count and the wall-clock time when the next attempt is due, computed at
 * construction from flag-configured delays.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class BackoffTimer {
    public final ServiceContext service;
    public int attempt;
    public long nextTimeMillis;

    public BackoffTimer(ServiceContext service) {
        this.service = service;
        this.attempt = 1;
        this.nextTimeMillis = computeNextTime();
    }

    // The delay doubles with every attempt and is capped at the configured maximum.
    public final long computeNextTime() {

        ServiceContext service = this.service;

        Preconditions.checkNotNull(service);

        long longValue = ((Long) FlagConstants.INITIAL_BACKOFF.get(null)).longValue();

        long longValue2 = ((Long) FlagConstants.MAX_BACKOFF.get(null)).longValue();

        // Example: initial 1000 and max 5000 at attempt 4 doubles to 2000, 4000, then 8000 and
        // stops; Math.min returns 5000.
        for (int i = 1; i < this.attempt; i++) {

            longValue += longValue;

            if (longValue >= longValue2) {
                break;
            }
        }

        service.getClock().getClass();

        return System.currentTimeMillis() + Math.min(longValue, longValue2);
    }
}
