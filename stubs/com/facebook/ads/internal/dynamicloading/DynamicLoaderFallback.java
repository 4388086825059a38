// Stand-in for Facebook Audience Network (not served): what stands in when the SDK code cannot be loaded: each SDK
// part is a proxy that does nothing (see b and ProxyInvocationHandler).
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFallback {
    private DynamicLoaderFallback() {
    }

    public static DynamicLoader makeFallbackLoader() {
        return (DynamicLoader) new b().a(DynamicLoader.class);
    }
}
