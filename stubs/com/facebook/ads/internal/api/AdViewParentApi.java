// Stand-in for Facebook Audience Network (not served): what an ad view's SDK part calls back on its view.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
