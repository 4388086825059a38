/*
 * An immutable value of five settings, set once in the constructor and read through getters. The
 * class checks nothing, so a count or day number of zero or below passes through unchanged.
 */
package unnamed;

/**
 * The ad-removal settings that Remote Config gives (and that are kept in reward_config.json):
 * whether rewarded ads and the remove-all option are on, the ad unit, how many videos remove all
 * ads and for how many days.
 */
public final class RewardConfig {
    private final boolean enableRewardedAdMob;
    private final String removeAllAdUnit;
    private final boolean enableRemoveAllAd;
    /**
     * Held as a long. RewardCallback compares the watched count with AppSession's value of the
     * same name, not with this object directly.
     */
    private final long videoCountRemoveAllAd;
    private final long removeAllAdDays;

    public RewardConfig(boolean enableRewardedAdMob, String removeAllAdUnit, boolean enableRemoveAllAd,
            long videoCountRemoveAllAd, long removeAllAdDays) {
        this.enableRewardedAdMob = enableRewardedAdMob;
        this.removeAllAdUnit = removeAllAdUnit;
        this.enableRemoveAllAd = enableRemoveAllAd;
        this.videoCountRemoveAllAd = videoCountRemoveAllAd;
        this.removeAllAdDays = removeAllAdDays;
    }

    public boolean getEnableRewardedAdMob() {
        return enableRewardedAdMob;
    }

    public String getRemoveAllAdUnit() {
        return removeAllAdUnit;
    }

    public boolean getEnableRemoveAllAd() {
        return enableRemoveAllAd;
    }

    public long getVideoCountRemoveAllAd() {
        return videoCountRemoveAllAd;
    }

    public long getRemoveAllAdDays() {
        return removeAllAdDays;
    }
}
