/*
 * Rebuilds a MediaView's media API when run. It removes all child views, drops the old component
 * API, loads a fresh MediaViewApi for the view's context, attaches it, and only then initializes
 * it with the stored constructor parameters and the view.
 */
package com.facebook.ads;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class f implements Runnable {
    public final MediaView s;

    public f(MediaView s) {
        this.s = s;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaView s = this.s;
        s.removeAllViews();
        s.mAdComponentViewApi = null;
        s.mMediaViewApi = DynamicLoaderFactory.makeLoader(s.mConstructorParams.getContext()).createMediaViewApi();
        s.attachAdComponentViewApi(s.mMediaViewApi);
        s.mMediaViewApi.initialize(s.mConstructorParams, s);
    }
}
