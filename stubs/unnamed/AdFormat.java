// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the format of an ad, by its number.
package unnamed;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD;

    public static AdFormat fromValue(int value) {
        AdFormat[] formats = values();
        return value >= 0 && value < formats.length ? formats[value] : null;
    }
}
