// Stand-in for Facebook Audience Network (not served): SDK start-up.
package com.facebook.ads;

/**
 * This stub has no initialize method, unlike the SDK's AudienceNetworkAds.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Told how start-up went. */
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    /** The outcome of start-up. */
    public static final class InitResult {
        public final boolean success;
        public final String message;

        public InitResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }
}
