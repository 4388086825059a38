package unnamed;

/** The banner listener (see BannerAdListener) under the name that its screens use. */
public final class AdListenerImpl extends BannerAdListener {
    public AdListenerImpl(int tag, Object target) {
        super(tag, target);
    }

    public AdListenerImpl(Object target, int tag) {
        super(tag, target);
    }

    public AdListenerImpl(int tag) {
        super(tag);
    }
}
