// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt): an
// ad request and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** Extras that the app attaches to the request (such as a collapsible banner). */
    public final Bundle networkExtras;

    public AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public static class Builder {
        public final Bundle networkExtras = new Bundle();

        public Builder() {
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            // The adapter class is ignored, so all extras share one bundle, unlike the SDK's
            // bundle per adapter.
            networkExtras.putAll(extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
