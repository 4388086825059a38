package unnamed;

/** The banner listener (see BannerAdListener) under the name that its screens use. */
public final class FansBannerListener extends BannerAdListener {
    public FansBannerListener(int tag, Object target) {
        super(tag, target);
    }

    public FansBannerListener(Object target, int tag) {
        super(tag, target);
    }

    public FansBannerListener(int tag) {
        super(tag);
    }
}
