// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// how long an ad load waits for its sources.
package unnamed;

public final class TimeoutConfig {
    public final Long primaryTimeout;
    public final Long secondaryTimeout;
    public final AdSettings settings;
    public final Object clock;

    public TimeoutConfig(Long primaryTimeout, Long secondaryTimeout, AdSettings settings, Object clock) {
        this.primaryTimeout = primaryTimeout;
        this.secondaryTimeout = secondaryTimeout;
        this.settings = settings;
        this.clock = clock;
    }
}
