// Stand-in for Facebook Audience Network (not served): settings shared between threads.
package com.facebook.ads.internal.settings;

import android.os.Bundle;

public final class MultithreadedBundleWrapper {
    private final Bundle bundle = new Bundle();

    public synchronized Bundle toBundle() {
        return new Bundle(bundle);
    }
}
