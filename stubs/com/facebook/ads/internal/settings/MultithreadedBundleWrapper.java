// Stand-in for Facebook Audience Network (not served): settings shared between threads.
package com.facebook.ads.internal.settings;

public final class MultithreadedBundleWrapper {
}
