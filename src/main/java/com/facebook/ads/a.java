/*
 * Receives configuration changes from the ad view's parent API and passes the held AdView and the
 * new configuration to AdView.access$001.
 */
package com.facebook.ads;

import android.content.res.Configuration;

import com.facebook.ads.internal.api.AdViewParentApi;

public final class a implements AdViewParentApi {
    public final AdView s;

    public a(AdView s) {
        this.s = s;
    }

    @Override // com.facebook.ads.internal.api.AdViewParentApi
    public final void onConfigurationChanged(Configuration configuration) {
        AdView.access$001(s, configuration);
    }
}
